// View binding for res/layout/act_splash.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Wraps the FrameLayout root of act_splash. No child views are looked up, so the binding holds
 * only the root.
 */
public final class ActSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActSplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must not be
   * null in that case.
   */
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just "rootView". Without
    // this check, the cast below would let null through and produce a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other view type fails this cast with a
    // ClassCastException.
    return new ActSplashBinding((FrameLayout) rootView);
  }
}
