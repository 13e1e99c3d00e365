// View binding for res/layout/include_titlebar.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Typed handle on include_titlebar: a FrameLayout root holding a single required ImageView,
 * ivLeftBack.
 */
public final class IncludeTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Reached only from bind after the image view has been found.
   */
  private IncludeTitlebarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLeftBack) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the FrameLayout itself; it is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitlebarBinding bind(@NonNull View rootView) {
    // With a single lookup, a break here always means iv_left_back is absent from the view tree.
    int id;
    missingId: {
      id = R.id.iv_left_back;
      ImageView ivLeftBack = rootView.findViewById(id);
      if (ivLeftBack == null) {
        break missingId;
      }

      // Casting requires the root view to be a FrameLayout.
      return new IncludeTitlebarBinding((FrameLayout) rootView, ivLeftBack);
    }
    // Turns the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
