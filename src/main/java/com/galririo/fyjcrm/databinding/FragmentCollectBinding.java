// View binding for res/layout/fragment_collect.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Binds fragment_collect, whose root is itself a RecyclerView, plus a RecyclerView found under
 * R.id.ry.
 */
public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Obtained by findViewById on the root, which checks the root's own ID before its children. This
   * field can therefore be the same object as rootView if the root carries that ID.
   */
  @NonNull
  public final RecyclerView ry;

  private FragmentCollectBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView ry) {
    this.rootView = rootView;
    this.ry = ry;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters only, attaching afterwards if attachToParent is
   * true; a null parent is fine only when it is false.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ry;
      RecyclerView ry = rootView.findViewById(id);
      if (ry == null) {
        break missingId;
      }

      // The root must be a RecyclerView, or this cast throws ClassCastException.
      return new FragmentCollectBinding((RecyclerView) rootView, ry);
    }
    // Only one ID is checked, so a missing-view exception here always names ry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
