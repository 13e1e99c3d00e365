// View binding for res/layout/fragment_my.xml, written the way the view-binding generator writes it.
package com.galririo.fyjcrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.galririo.fyjcrm.R;

/**
 * Typed handle on fragment_my: the root ScrollView plus nine required children (eight TextViews
 * and one ImageView). Instances come only from bind, which checks every child first, so each
 * public field is non-null for the life of the object.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out by getRoot typed as ScrollView rather than plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final TextView opinionReport;

  @NonNull
  public final TextView personalAd;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView reputation;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView userProtocol;

  /**
   * Private, so the only way in is bind, after every lookup has succeeded.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull TextView aboutUs, @NonNull ImageView imgPortrait, @NonNull TextView opinionReport, @NonNull TextView personalAd, @NonNull TextView privacyPolicy, @NonNull TextView reputation, @NonNull TextView textUserName, @NonNull TextView tvUserId, @NonNull TextView userProtocol) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.imgPortrait = imgPortrait;
    this.opinionReport = opinionReport;
    this.personalAd = personalAd;
    this.privacyPolicy = privacyPolicy;
    this.reputation = reputation;
    this.textUserName = textUserName;
    this.tvUserId = tvUserId;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; with no parent, the root's layout_ attributes
   * from the XML have nothing to be resolved against.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand. When attaching,
    // LayoutInflater returns the parent instead of the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // parent is marked nullable, but it must be non-null whenever attachToParent is true, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. When a lookup returns null, break leaves the
    // labelled block with id still naming that view. The checks run in field order, so the first
    // absent ID in that order is the one reported.
    int id;
    missingId: {
      id = R.id.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      ImageView imgPortrait = rootView.findViewById(id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.opinion_report;
      TextView opinionReport = rootView.findViewById(id);
      if (opinionReport == null) {
        break missingId;
      }

      id = R.id.personal_ad;
      TextView personalAd = rootView.findViewById(id);
      if (personalAd == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.reputation;
      TextView reputation = rootView.findViewById(id);
      if (reputation == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      TextView userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the layout root to be a
      // ScrollView; binding any other view type throws ClassCastException.
      return new FragmentMyBinding((ScrollView) rootView, aboutUs, imgPortrait, opinionReport, personalAd, privacyPolicy, reputation, textUserName, tvUserId, userProtocol);
    }
    // Reached only through a break. getResourceName turns the int ID into its package-qualified
    // name; for a layout lacking user_protocol, the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
