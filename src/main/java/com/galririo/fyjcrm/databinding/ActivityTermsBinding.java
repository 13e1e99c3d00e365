// View binding for res/layout/activity_terms.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Binds activity_terms: a LinearLayout root with a bottom container, a SwipeRefreshLayout, a
 * RecyclerView and a TitleBar from the xui library.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLinearCompat;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView termsRecycler;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only instances are those bind builds after confirming each view is non-null.
   */
  private ActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bottomLinearCompat, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView termsRecycler, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearCompat = bottomLinearCompat;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termsRecycler = termsRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the inflater only uses parent for the root's layout parameters. The
   * addView below is the sole attach step, and it needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so that after a break the reported name matches the
    // lookup that failed.
    int id;
    missingId: {
      // The checks run bottom_linear_compat, swipe_refresh_layout, terms_recycler, title_bar. For
      // example, if swipe_refresh_layout and title_bar are both missing, only swipe_refresh_layout
      // appears in the message.
      id = R.id.bottom_linear_compat;
      LinearLayoutCompat bottomLinearCompat = rootView.findViewById(id);
      if (bottomLinearCompat == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.terms_recycler;
      RecyclerView termsRecycler = rootView.findViewById(id);
      if (termsRecycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after four successful lookups; the root must be a LinearLayout for the cast.
      return new ActivityTermsBinding((LinearLayout) rootView, bottomLinearCompat, swipeRefreshLayout, termsRecycler, titleBar);
    }
    // Converts id to its full resource name so the exception identifies the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
