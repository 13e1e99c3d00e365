// View binding for res/layout/banner.xml, written the way the view-binding generator writes it.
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
import com.galririo.fyjcrm.R;

/**
 * Binds banner.xml: a LinearLayout root with one ImageView and four TextViews, all required.
 */
public final class BannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPinyinSpeaker;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvPosition;

  /**
   * Parameters follow the same order as the lookups in bind. Four of them share the TextView type,
   * so swapping two arguments would still compile while binding the wrong views.
   */
  private BannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPinyinSpeaker, @NonNull TextView textView10, @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.imgPinyinSpeaker = imgPinyinSpeaker;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters without the root being attached. The root is added
   * afterwards only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on a break it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.img_pinyin_speaker;
      ImageView imgPinyinSpeaker = rootView.findViewById(id);
      if (imgPinyinSpeaker == null) {
        break missingId;
      }

      // The order is textView10, then textView7, then textView9. If textView7 and textView9 are
      // both absent, textView7 is the one reported.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // All five views exist; the root must be a LinearLayout or the cast throws.
      return new BannerBinding((LinearLayout) rootView, imgPinyinSpeaker, textView10, textView7, textView9, tvPosition);
    }
    // The message carries the full resource name of id, naming the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
