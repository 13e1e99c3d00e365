// View binding for res/layout/act_demo.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Holds the root LinearLayout of act_demo and its two required child views, each looked up once in
 * bind and kept in a final field.
 */
public final class ActDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerBox;

  @NonNull
  public final Button btn;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActDemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bannerBox, @NonNull Button btn) {
    this.rootView = rootView;
    this.bannerBox = bannerBox;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * for the root. The root is then added only when attachToParent is true, and in that case parent
   * must be non-null.
   */
  @NonNull
  public static ActDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDemoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before testing the result, so a break leaves id naming the
    // first view not found. For example, if bannerBox is present but btn is not, id holds R.id.btn
    // when control reaches the throw.
    missingId: {
      id = R.id.bannerBox;
      LinearLayoutCompat bannerBox = rootView.findViewById(id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new ActDemoBinding((LinearLayout) rootView, bannerBox, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
