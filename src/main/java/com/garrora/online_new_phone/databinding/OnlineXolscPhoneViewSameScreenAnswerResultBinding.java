/*
 * Gives typed, non-null access to the ten child views of the same-screen answer result layout,
 * which include two recycler views and an animation container. The binding is built either by
 * inflating the layout or by binding an existing view. Both inflate methods end in bind, which
 * looks up each child in a fixed order. Bind stops at the first one missing and throws with that
 * id's resource name, so a layout change that drops or renames any of these ids breaks at bind
 * time, not at first use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscPhoneViewSameScreenAnswerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDizuo;

  /**
   * A Guideline is a child of ConstraintLayout like any other, so a layout that lacks it fails
   * bind just as it would for a visible view.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LottieParentView lottie;

  @NonNull
  public final RecyclerView recyclerViewHistogram;

  /**
   * txt1, txt2 and txtGroup are typed only as View. Callers get no text-specific methods from them
   * without a cast of their own.
   */
  @NonNull
  public final View txt1;

  @NonNull
  public final View txt2;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final View txtGroup;

  @NonNull
  public final RecyclerView vpStu;

  private OnlineXolscPhoneViewSameScreenAnswerResultBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imgDizuo, @NonNull Guideline line,
      @NonNull LinearLayout ll, @NonNull LottieParentView lottie,
      @NonNull RecyclerView recyclerViewHistogram, @NonNull View txt1, @NonNull View txt2,
      @NonNull TextView txtCount, @NonNull View txtGroup, @NonNull RecyclerView vpStu) {
    this.rootView = rootView;
    this.imgDizuo = imgDizuo;
    this.line = line;
    this.ll = ll;
    this.lottie = lottie;
    this.recyclerViewHistogram = recyclerViewHistogram;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtCount = txtCount;
    this.txtGroup = txtGroup;
    this.vpStu = vpStu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSameScreenAnswerResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSameScreenAnswerResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done below.
    // When attachToParent is true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_same_screen_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSameScreenAnswerResultBinding bind(@NonNull View rootView) {
    int id;
    // The id is reassigned before every lookup. If, for example, lottie is missing, id still
    // equals R.id.lottie at the break, the message names it, and recyclerView_histogram and the
    // later ids are not checked.
    missingId: {
      id = R.id.img_dizuo;
      ImageView imgDizuo = rootView.findViewById(id);
      if (imgDizuo == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieParentView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.recyclerView_histogram;
      RecyclerView recyclerViewHistogram = rootView.findViewById(id);
      if (recyclerViewHistogram == null) {
        break missingId;
      }

      id = R.id.txt1;
      // findViewById with a plain View type accepts a view of any class under this id; only the
      // null check applies.
      View txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      View txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_group;
      View txtGroup = rootView.findViewById(id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.vp_stu;
      RecyclerView vpStu = rootView.findViewById(id);
      if (vpStu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws a
      // ClassCastException here.
      return new OnlineXolscPhoneViewSameScreenAnswerResultBinding((ConstraintLayout) rootView,
          imgDizuo, line, ll, lottie, recyclerViewHistogram, txt1, txt2, txtCount, txtGroup, vpStu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
