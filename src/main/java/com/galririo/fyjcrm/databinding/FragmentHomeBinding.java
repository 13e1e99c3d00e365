// View binding for res/layout/fragment_home.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Binds fragment_home: a LinearLayout root with eight required views, namely a RecyclerView, an
 * AppCompat Toolbar and six TextViews.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvXx;

  /**
   * Six parameters are TextViews and are assigned purely by position. The call in bind must keep
   * the same order, because a swap would compile and silently bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView rightTextView, @NonNull RecyclerView ry, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Toolbar toolbar, @NonNull TextView tvDaily, @NonNull TextView tvQd, @NonNull TextView tvXx) {
    this.rootView = rootView;
    this.rightTextView = rightTextView;
    this.ry = ry;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvDaily = tvDaily;
    this.tvQd = tvQd;
    this.tvXx = tvXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the parent only provides layout parameters. The root is added to it
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared without a value but assigned before every lookup, so it is definitely set at the
    // throw and identifies the failed lookup.
    int id;
    missingId: {
      // Eight lookups run in this fixed order, from rightTextView to tv_xx. For example, if
      // everything up to toolbar is present but tv_daily and tv_xx are missing, the break occurs
      // at tv_daily and only that ID is reported.
      id = R.id.rightTextView;
      TextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = rootView.findViewById(id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById's generic result is cast to the AppCompat Toolbar, so a different view class
      // under this ID throws ClassCastException instead of breaking out.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      TextView tvDaily = rootView.findViewById(id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = rootView.findViewById(id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = rootView.findViewById(id);
      if (tvXx == null) {
        break missingId;
      }

      // Every one of the eight lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new FragmentHomeBinding((LinearLayout) rootView, rightTextView, ry, textView, textView2, toolbar, tvDaily, tvQd, tvXx);
    }
    // getResourceName expands id into a full resource name so the NullPointerException tells which
    // of the eight views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
