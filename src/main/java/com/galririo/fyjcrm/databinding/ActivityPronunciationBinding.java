// View binding for res/layout/activity_pronunciation.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;
import com.youth.banner.Banner;

/**
 * Binds activity_pronunciation: a LinearLayout root with a Banner from the youth banner library, a
 * bottom container, two TextViews and an ImageView.
 */
public final class ActivityPronunciationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat bottomLinearCompat;

  @NonNull
  public final TextView textStroke;

  @NonNull
  public final TextView textWrite;

  /**
   * In this layout the toolbar ID is bound as an ImageView, so callers can use it only as an image
   * view, not as a Toolbar.
   */
  @NonNull
  public final ImageView toolbar;

  private ActivityPronunciationBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull LinearLayoutCompat bottomLinearCompat, @NonNull TextView textStroke, @NonNull TextView textWrite, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLinearCompat = bottomLinearCompat;
    this.textStroke = textStroke;
    this.textWrite = textWrite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPronunciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching happens in a
   * separate step when attachToParent is true, and that step requires a non-null parent.
   */
  @NonNull
  public static ActivityPronunciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pronunciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPronunciationBinding bind(@NonNull View rootView) {
    // Always assigned before its lookup, so it is definitely set at the throw and points at the
    // failed lookup.
    int id;
    missingId: {
      // The order banner, bottom_linear_compat, text_stroke, text_write, toolbar decides which ID
      // is named when more than one is missing. For example, with text_write and toolbar both
      // absent, only text_write is reported.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_linear_compat;
      LinearLayoutCompat bottomLinearCompat = rootView.findViewById(id);
      if (bottomLinearCompat == null) {
        break missingId;
      }

      id = R.id.text_stroke;
      TextView textStroke = rootView.findViewById(id);
      if (textStroke == null) {
        break missingId;
      }

      id = R.id.text_write;
      TextView textWrite = rootView.findViewById(id);
      if (textWrite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to ImageView; a view of an unrelated class under this ID throws
      // ClassCastException instead of reaching the null check.
      ImageView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every view was found; the root must be a LinearLayout or this cast fails.
      return new ActivityPronunciationBinding((LinearLayout) rootView, banner, bottomLinearCompat, textStroke, textWrite, toolbar);
    }
    // The resource name looked up for id makes the NullPointerException say which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
