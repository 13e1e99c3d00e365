// View binding for res/layout/activity_clock_in.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galririo.fyjcrm.R;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Binds activity_clock_in: a LinearLayout root with seven views found directly, plus one included
 * title bar exposed through its own binding class.
 */
public final class ActivityClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btSignIn;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds the binding built from the included title-bar view rather than the raw view, so that
   * layout's children are reached through this object's fields.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityClockInBinding(@NonNull LinearLayout rootView, @NonNull TextView btSignIn, @NonNull CalendarView calendarView, @NonNull IncludeTitlebarBinding includeTitleBar, @NonNull ImageView ivDateLeft, @NonNull ImageView ivDateRight, @NonNull TabLayout tabLayout, @NonNull TextView tvDate, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btSignIn = btSignIn;
    this.calendarView = calendarView;
    this.includeTitleBar = includeTitleBar;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true. Parent must be non-null in that case.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // Holds the ID most recently searched for. It is assigned before every possible break, so
    // after the labeled block it names the view whose lookup returned null.
    int id;
    missingId: {
      // Lookups run in a fixed order, from bt_sign_in to viewPager2. When several views are
      // absent, only the earliest one in this sequence is reported.
      id = R.id.bt_sign_in;
      TextView btSignIn = rootView.findViewById(id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      // Found as a plain View because the include is wrapped by IncludeTitlebarBinding.bind below
      // instead of being stored directly.
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind is attempted even if a later view
      // such as tv_date turns out to be missing.
      IncludeTitlebarBinding binding_includeTitleBar = IncludeTitlebarBinding.bind(includeTitleBar);

      id = R.id.iv_date_left;
      ImageView ivDateLeft = rootView.findViewById(id);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = R.id.iv_date_right;
      ImageView ivDateRight = rootView.findViewById(id);
      if (ivDateRight == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the cast still requires the root to be a
      // LinearLayout.
      return new ActivityClockInBinding((LinearLayout) rootView, btSignIn, calendarView, binding_includeTitleBar, ivDateLeft, ivDateRight, tabLayout, tvDate, viewPager2);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
