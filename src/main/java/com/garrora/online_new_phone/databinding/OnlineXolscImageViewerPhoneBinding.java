/*
 * Binds the views of an image-viewer layout that is inflated directly into a caller-supplied
 * parent, which then serves as the binding's root. inflate rejects a null parent, adds the
 * layout's content to the parent and binds that same parent. bind looks up six views in order: a
 * ViewPager, two images, a LinearLayout and two text views. It builds the binding only when all
 * six are found, and otherwise throws an exception naming the first missing ID.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrora.online_new_phone.R;

public final class OnlineXolscImageViewerPhoneBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, so it is typed as a
   * plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * The androidx ViewPager, which shows pages only once a PagerAdapter is set on it.
   */
  @NonNull
  public final ViewPager imgViewpager;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSpin;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvQuestionSingleIndex;

  private OnlineXolscImageViewerPhoneBinding(@NonNull View rootView,
      @NonNull ViewPager imgViewpager, @NonNull ImageView ivClose, @NonNull ImageView ivSpin,
      @NonNull LinearLayout llIndex, @NonNull TextView tvQuestionNum,
      @NonNull TextView tvQuestionSingleIndex) {
    this.rootView = rootView;
    this.imgViewpager = imgViewpager;
    this.ivClose = ivClose;
    this.ivSpin = ivSpin;
    this.llIndex = llIndex;
    this.tvQuestionNum = tvQuestionNum;
    this.tvQuestionSingleIndex = tvQuestionSingleIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscImageViewerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing to inflate into or bind, so null is rejected at once with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches the content to it; the returned view is not needed because
    // bind searches parent.
    inflater.inflate(R.layout.online_xolsc_image_viewer_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscImageViewerPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If only iv_spin is missing, img_viewpager and iv_close resolve, id becomes R.id.iv_spin,
      // and the exception message names that ID.
      id = R.id.img_viewpager;
      ViewPager imgViewpager = rootView.findViewById(id);
      if (imgViewpager == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_spin;
      ImageView ivSpin = rootView.findViewById(id);
      if (ivSpin == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = rootView.findViewById(id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = rootView.findViewById(id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_question_single_index;
      TextView tvQuestionSingleIndex = rootView.findViewById(id);
      if (tvQuestionSingleIndex == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type is accepted as the root.
      return new OnlineXolscImageViewerPhoneBinding(rootView, imgViewpager, ivClose, ivSpin,
          llIndex, tvQuestionNum, tvQuestionSingleIndex);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
