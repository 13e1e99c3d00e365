// View binding for res/layout/fragment_phonetic.xml, written the way the view-binding generator writes it.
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
import com.youth.banner.Banner;

/**
 * Typed handle on fragment_phonetic: the root LinearLayout and five required children, namely a
 * Banner, a RecyclerView, a Toolbar and two TextViews. All are guaranteed present once bind
 * returns.
 */
public final class FragmentPhoneticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upper;

  /**
   * Only bind constructs this, after confirming each of the five views exists.
   */
  private FragmentPhoneticBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull TextView next, @NonNull RecyclerView ry, @NonNull Toolbar toolbar, @NonNull TextView upper) {
    this.rootView = rootView;
    this.banner = banner;
    this.next = next;
    this.ry = ry;
    this.toolbar = toolbar;
    this.upper = upper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneticBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the returned view is the layout root, which bind casts.
    // Attaching is done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phonetic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneticBinding bind(@NonNull View rootView) {
    // Lookups run in the order banner, next, ry, toolbar, upper. The first null exits the block
    // with id still set to that view's ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = rootView.findViewById(id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upper;
      TextView upper = rootView.findViewById(id);
      if (upper == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new FragmentPhoneticBinding((LinearLayout) rootView, banner, next, ry, toolbar, upper);
    }
    // Converts the missing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
