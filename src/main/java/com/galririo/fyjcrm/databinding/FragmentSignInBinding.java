// View binding for res/layout/fragment_sign_in.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Typed handle on fragment_sign_in: the root LinearLayout and its two required TextViews,
 * textView4 and tvSignQd.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSignQd;

  /**
   * Called only from bind once both views are known to exist.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView textView4, @NonNull TextView tvSignQd) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.tvSignQd = tvSignQd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view; when attachToParent is true,
    // it is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break reports exactly the view that was missing:
    // textView4 is checked first, then tv_sign_qd.
    int id;
    missingId: {
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_sign_qd;
      TextView tvSignQd = rootView.findViewById(id);
      if (tvSignQd == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root must be a LinearLayout.
      return new FragmentSignInBinding((LinearLayout) rootView, textView4, tvSignQd);
    }
    // Names the missing ID in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
