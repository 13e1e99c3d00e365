// View binding for res/layout/activity_main2.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_main2: a LinearLayout root with a bottom container, a BottomNavigationView and an
 * AppCompat Toolbar.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLinearCompat;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Typed as the AppCompat Toolbar, which is a different class from android.widget.Toolbar. A
   * platform Toolbar under this ID would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bottomLinearCompat, @NonNull BottomNavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLinearCompat = bottomLinearCompat;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root only if attachToParent is true;
   * a null parent is allowed only when it is false.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view, and id then tells the code after it which
    // ID to report.
    missingId: {
      id = R.id.bottom_linear_compat;
      LinearLayoutCompat bottomLinearCompat = rootView.findViewById(id);
      if (bottomLinearCompat == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast to succeed.
      return new ActivityMain2Binding((LinearLayout) rootView, bottomLinearCompat, navView, toolbar);
    }
    // Example: if bottom_linear_compat is found but nav_view is not, id is R.id.nav_view and the
    // thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
