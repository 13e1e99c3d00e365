// View binding for res/layout/fragment_course.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Binds fragment_course: a LinearLayout root with a RecyclerView, an ImageView, an AppCompat
 * Toolbar and two TextViews.
 */
public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNow;

  /**
   * Private; reached only from bind, after each view has passed its null check. The two TextView
   * parameters share a type, so their order must match bind's call.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView courseRecycler, @NonNull ImageView imgHome, @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvWatchNow) {
    this.rootView = rootView;
    this.courseRecycler = courseRecycler;
    this.imgHome = imgHome;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only shapes layout parameters, then attaches the root
   * when asked; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      // Lookups run course_recycler, img_home, toolbar, tv_title, tv_watch_now. With both tv_title
      // and tv_watch_now absent, the break happens at tv_title and only that ID is reported.
      id = R.id.course_recycler;
      RecyclerView courseRecycler = rootView.findViewById(id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar; a view of another class under this ID fails the implicit
      // cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      TextView tvWatchNow = rootView.findViewById(id);
      if (tvWatchNow == null) {
        break missingId;
      }

      // All five views were found; the root must be a LinearLayout for this cast.
      return new FragmentCourseBinding((LinearLayout) rootView, courseRecycler, imgHome, toolbar, tvTitle, tvWatchNow);
    }
    // Turns id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
