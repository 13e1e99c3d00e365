// View binding for res/layout/yb_banner.xml, written the way the view-binding generator writes it.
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
 * Typed handle on yb_banner: a LinearLayout root with one ImageView, imgPinyinSpeaker, and two
 * TextViews, textView7 and textView9, all required.
 */
public final class YbBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPinyinSpeaker;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Private; bind is the single caller and runs only once all three children exist.
   */
  private YbBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPinyinSpeaker, @NonNull TextView textView7, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imgPinyinSpeaker = imgPinyinSpeaker;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's top view rather than the parent.
    // The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YbBannerBinding bind(@NonNull View rootView) {
    // Checks run as img_pinyin_speaker, textView7, textView9. A null result breaks out with id
    // pointing at that view.
    int id;
    missingId: {
      id = R.id.img_pinyin_speaker;
      ImageView imgPinyinSpeaker = rootView.findViewById(id);
      if (imgPinyinSpeaker == null) {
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

      // All three views were found; the root must be a LinearLayout for this cast.
      return new YbBannerBinding((LinearLayout) rootView, imgPinyinSpeaker, textView7, textView9);
    }
    // Resolves the missing ID's name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
