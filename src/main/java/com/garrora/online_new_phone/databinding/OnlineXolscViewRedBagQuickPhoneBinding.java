/*
 * Binds the online_xolsc_view_red_bag_quick_phone layout into a container the caller already owns.
 * inflate adds the layout's views straight into the given parent and then binds against that
 * parent, so getRoot returns the caller's container. bind resolves ten child views by id in a
 * fixed order, and the first one absent stops it and is named in the exception. There is no
 * detached inflate variant, because a parent is always required.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscViewRedBagQuickPhoneBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to inflate, or whatever view
   * was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout contentAnimation;

  @NonNull
  public final ConstraintLayout contentRecord;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgInit;

  /**
   * Declared as TextView, so the view under img_sure must be a TextView or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final TextView imgSure;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView redBagOpenTxtNum;

  @NonNull
  public final RecyclerView redBagRy;

  @NonNull
  public final TextView titleImg;

  private OnlineXolscViewRedBagQuickPhoneBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentAnimation, @NonNull ConstraintLayout contentRecord,
      @NonNull ImageView imgBg, @NonNull ImageView imgInit, @NonNull TextView imgSure,
      @NonNull LinearLayout llNum, @NonNull ProgressBar progressBar,
      @NonNull TextView redBagOpenTxtNum, @NonNull RecyclerView redBagRy,
      @NonNull TextView titleImg) {
    this.rootView = rootView;
    this.contentAnimation = contentAnimation;
    this.contentRecord = contentRecord;
    this.imgBg = imgBg;
    this.imgInit = imgInit;
    this.imgSure = imgSure;
    this.llNum = llNum;
    this.progressBar = progressBar;
    this.redBagOpenTxtNum = redBagOpenTxtNum;
    this.redBagRy = redBagRy;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewRedBagQuickPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it receives the inflated views and becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so these views join parent's
    // existing children. Its return value is unused because bind works on parent.
    inflater.inflate(R.layout.online_xolsc_view_red_bag_quick_phone, parent);
    // Binding against parent makes getRoot return the caller's container rather than a view from
    // the layout.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewRedBagQuickPhoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both img_bg and title_img are absent, the
      // message names img_bg.
      id = R.id.content_animation;
      ConstraintLayout contentAnimation = rootView.findViewById(id);
      if (contentAnimation == null) {
        break missingId;
      }

      id = R.id.content_record;
      ConstraintLayout contentRecord = rootView.findViewById(id);
      if (contentRecord == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_init;
      ImageView imgInit = rootView.findViewById(id);
      if (imgInit == null) {
        break missingId;
      }

      id = R.id.img_sure;
      TextView imgSure = rootView.findViewById(id);
      if (imgSure == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Unlike the other ids, this one is camel-case (progressBar), so its resource name in an
      // error reads :id/progressBar.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.red_bag_open_txt_num;
      TextView redBagOpenTxtNum = rootView.findViewById(id);
      if (redBagOpenTxtNum == null) {
        break missingId;
      }

      id = R.id.red_bag_ry;
      RecyclerView redBagRy = rootView.findViewById(id);
      if (redBagRy == null) {
        break missingId;
      }

      id = R.id.title_img;
      TextView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View that contains all ten ids.
      return new OnlineXolscViewRedBagQuickPhoneBinding(rootView, contentAnimation, contentRecord,
          imgBg, imgInit, imgSure, llNum, progressBar, redBagOpenTxtNum, redBagRy, titleImg);
    }
    // id holds the first failed lookup. A missing red_bag_ry yields "Missing required view with
    // ID: " followed by the package name and :id/red_bag_ry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
