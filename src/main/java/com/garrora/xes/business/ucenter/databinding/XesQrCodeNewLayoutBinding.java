/*
 * Holds typed references to the nine child views of the xes_qr_code_new_layout resource plus its
 * RelativeLayout root. inflate creates the tree, attaching it to a parent only through addView,
 * then always delegates to bind. bind looks each id up in a fixed order under the given root and
 * either builds the holder or throws. Callers reach the children through the public final fields
 * and the root through getRoot.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xes.business.ucenter.R;

public final class XesQrCodeNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout qrdecoderviewCodeFlayout;

  @NonNull
  public final ImageView qrdecoderviewCodeImg;

  @NonNull
  public final ImageView qrdecoderviewContentBg;

  @NonNull
  public final ImageView qrdecoderviewPageBackImg;

  @NonNull
  public final RelativeLayout qrdecoderviewTitleLayout;

  @NonNull
  public final TextView qrdecoderviewUserGrade;

  @NonNull
  public final CircleImageView qrdecoderviewUserHead;

  @NonNull
  public final TextView qrdecoderviewUserName;

  @NonNull
  public final TextView qrdecoderviewWarnBottomTv;

  /**
   * Private so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private XesQrCodeNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout qrdecoderviewCodeFlayout, @NonNull ImageView qrdecoderviewCodeImg,
      @NonNull ImageView qrdecoderviewContentBg, @NonNull ImageView qrdecoderviewPageBackImg,
      @NonNull RelativeLayout qrdecoderviewTitleLayout, @NonNull TextView qrdecoderviewUserGrade,
      @NonNull CircleImageView qrdecoderviewUserHead, @NonNull TextView qrdecoderviewUserName,
      @NonNull TextView qrdecoderviewWarnBottomTv) {
    this.rootView = rootView;
    this.qrdecoderviewCodeFlayout = qrdecoderviewCodeFlayout;
    this.qrdecoderviewCodeImg = qrdecoderviewCodeImg;
    this.qrdecoderviewContentBg = qrdecoderviewContentBg;
    this.qrdecoderviewPageBackImg = qrdecoderviewPageBackImg;
    this.qrdecoderviewTitleLayout = qrdecoderviewTitleLayout;
    this.qrdecoderviewUserGrade = qrdecoderviewUserGrade;
    this.qrdecoderviewUserHead = qrdecoderviewUserHead;
    this.qrdecoderviewUserName = qrdecoderviewUserName;
    this.qrdecoderviewWarnBottomTv = qrdecoderviewWarnBottomTv;
  }

  /**
   * Returns the narrowed RelativeLayout type rather than View, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesQrCodeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the result is detached and
    // its root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesQrCodeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching is done by the
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.xes_qr_code_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesQrCodeNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and the first id not found under rootView ends the block, so only
    // that one name reaches the exception. For example, a layout lacking qrdecoderview_user_head
    // reports "qrdecoderviewUserHead" and never checks the two text views after it.
    missingId: {
      id = R.id.qrdecoderview_code_flayout;
      FrameLayout qrdecoderviewCodeFlayout = rootView.findViewById(id);
      if (qrdecoderviewCodeFlayout == null) {
        missingId = "qrdecoderviewCodeFlayout";
        break missingId;
      }

      id = R.id.qrdecoderview_code_img;
      ImageView qrdecoderviewCodeImg = rootView.findViewById(id);
      if (qrdecoderviewCodeImg == null) {
        missingId = "qrdecoderviewCodeImg";
        break missingId;
      }

      id = R.id.qrdecoderview_content_bg;
      ImageView qrdecoderviewContentBg = rootView.findViewById(id);
      if (qrdecoderviewContentBg == null) {
        missingId = "qrdecoderviewContentBg";
        break missingId;
      }

      id = R.id.qrdecoderview_page_back_img;
      ImageView qrdecoderviewPageBackImg = rootView.findViewById(id);
      if (qrdecoderviewPageBackImg == null) {
        missingId = "qrdecoderviewPageBackImg";
        break missingId;
      }

      id = R.id.qrdecoderview_title_layout;
      RelativeLayout qrdecoderviewTitleLayout = rootView.findViewById(id);
      if (qrdecoderviewTitleLayout == null) {
        missingId = "qrdecoderviewTitleLayout";
        break missingId;
      }

      id = R.id.qrdecoderview_user_grade;
      TextView qrdecoderviewUserGrade = rootView.findViewById(id);
      if (qrdecoderviewUserGrade == null) {
        missingId = "qrdecoderviewUserGrade";
        break missingId;
      }

      id = R.id.qrdecoderview_user_head;
      // The view with this id must be a CircleImageView or a subclass; otherwise the assignment
      // throws ClassCastException instead of reporting the view as missing.
      CircleImageView qrdecoderviewUserHead = rootView.findViewById(id);
      if (qrdecoderviewUserHead == null) {
        missingId = "qrdecoderviewUserHead";
        break missingId;
      }

      id = R.id.qrdecoderview_user_name;
      TextView qrdecoderviewUserName = rootView.findViewById(id);
      if (qrdecoderviewUserName == null) {
        missingId = "qrdecoderviewUserName";
        break missingId;
      }

      id = R.id.qrdecoderview_warn_bottom_tv;
      TextView qrdecoderviewWarnBottomTv = rootView.findViewById(id);
      if (qrdecoderviewWarnBottomTv == null) {
        missingId = "qrdecoderviewWarnBottomTv";
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root class
      // throws ClassCastException after all lookups have succeeded.
      return new XesQrCodeNewLayoutBinding((RelativeLayout) rootView, qrdecoderviewCodeFlayout,
          qrdecoderviewCodeImg, qrdecoderviewContentBg, qrdecoderviewPageBackImg,
          qrdecoderviewTitleLayout, qrdecoderviewUserGrade, qrdecoderviewUserHead,
          qrdecoderviewUserName, qrdecoderviewWarnBottomTv);
    }
    // Reached only through a break, so missingId always holds the field name of the absent view
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
