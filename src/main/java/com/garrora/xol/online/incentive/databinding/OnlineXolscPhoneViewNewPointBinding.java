/*
 * Binds the layout online_xolsc_phone_view_new_point, whose root is a ConstraintLayout, to sixteen
 * child views: three plain Views, three ConstraintLayouts, an ImageView, a LinearLayout, two
 * LottieParentViews and six TextViews. inflate inflates the layout and passes the root to bind.
 * bind looks up the children in constructor-parameter order and throws on the first missing ID.
 * Every field is final and non-null, and the root is reachable only through getRoot.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscPhoneViewNewPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bg2;

  @NonNull
  public final ConstraintLayout group1;

  @NonNull
  public final ConstraintLayout group2;

  @NonNull
  public final ConstraintLayout group3;

  @NonNull
  public final ImageView imgPoint2;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LottieParentView lottiePoint;

  @NonNull
  public final LottieParentView playBackLottiePoint;

  @NonNull
  public final TextView playBackTxt1;

  @NonNull
  public final TextView playBackTxt2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final View vBg;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private OnlineXolscPhoneViewNewPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull View bg2, @NonNull ConstraintLayout group1,
      @NonNull ConstraintLayout group2, @NonNull ConstraintLayout group3,
      @NonNull ImageView imgPoint2, @NonNull LinearLayout llHead,
      @NonNull LottieParentView lottiePoint, @NonNull LottieParentView playBackLottiePoint,
      @NonNull TextView playBackTxt1, @NonNull TextView playBackTxt2, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull View vBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg2 = bg2;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imgPoint2 = imgPoint2;
    this.llHead = llHead;
    this.lottiePoint = lottiePoint;
    this.playBackLottiePoint = playBackLottiePoint;
    this.playBackTxt1 = playBackTxt1;
    this.playBackTxt2 = playBackTxt2;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewNewPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewNewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root; the parent, when given, is
    // used here only for layout params.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_new_point, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewNewPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: success returns from inside it, and any miss breaks out with id naming the
    // view that was not found.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.group1;
      ConstraintLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      ConstraintLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      ConstraintLayout group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.img_point2;
      ImageView imgPoint2 = rootView.findViewById(id);
      if (imgPoint2 == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.lottie_point;
      LottieParentView lottiePoint = rootView.findViewById(id);
      if (lottiePoint == null) {
        break missingId;
      }

      id = R.id.play_back_lottie_point;
      LottieParentView playBackLottiePoint = rootView.findViewById(id);
      if (playBackLottiePoint == null) {
        break missingId;
      }

      id = R.id.play_back_txt1;
      TextView playBackTxt1 = rootView.findViewById(id);
      if (playBackTxt1 == null) {
        break missingId;
      }

      id = R.id.play_back_txt2;
      TextView playBackTxt2 = rootView.findViewById(id);
      if (playBackTxt2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      // txt1 to txt4 are checked after the play_back_ pair, so if play_back_txt2 and txt3 are both
      // missing, the error names play_back_txt2.
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = rootView.findViewById(id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new OnlineXolscPhoneViewNewPointBinding((ConstraintLayout) rootView, bg, bg2, group1,
          group2, group3, imgPoint2, llHead, lottiePoint, playBackLottiePoint, playBackTxt1,
          playBackTxt2, txt1, txt2, txt3, txt4, vBg);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message, for example one ending in id/v_bg when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
