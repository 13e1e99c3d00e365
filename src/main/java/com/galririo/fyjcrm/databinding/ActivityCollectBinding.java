// View binding for res/layout/activity_collect.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galririo.fyjcrm.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_collect: a LinearLayout root with a bottom container, a TabLayout, a TextView and
 * a ViewPager2, all required.
 */
public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLinearCompat;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bottomLinearCompat, @NonNull TabLayout tabLayout, @NonNull TextView tvQuan, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomLinearCompat = bottomLinearCompat;
    this.tabLayout = tabLayout;
    this.tvQuan = tvQuan;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The root is added to it
   * afterwards only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID in turn and returns once all four are found. The first null result leaves the
   * labeled block with id still set to that view's ID.
   */
  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_linear_compat;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view under this ID of an unrelated class therefore throws
      // ClassCastException here instead of breaking out.
      LinearLayoutCompat bottomLinearCompat = rootView.findViewById(id);
      if (bottomLinearCompat == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = rootView.findViewById(id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityCollectBinding((LinearLayout) rootView, bottomLinearCompat, tabLayout, tvQuan, viewPager2);
    }
    // Example: if bottom_linear_compat and tabLayout are found but tv_quan is not, id equals
    // R.id.tv_quan here and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
