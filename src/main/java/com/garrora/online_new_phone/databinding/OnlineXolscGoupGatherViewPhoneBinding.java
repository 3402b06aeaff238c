/*
 * Binds the views of a FrameLayout-rooted layout that pairs a ViewPager with award and medal
 * images, a LinearLayout and two text views. The inflate overloads create the layout detached from
 * any parent, add it to one only when asked, and then hand the root to bind. bind finds six views
 * by ID in a set order and returns a binding only if all of them are present. Otherwise it throws
 * an exception naming the first missing ID.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrora.online_new_phone.R;

public final class OnlineXolscGoupGatherViewPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final TextView tvAwardNum;

  @NonNull
  public final TextView tvGroupText;

  /**
   * The androidx ViewPager, not ViewPager2, so it shows pages only once a PagerAdapter is set on
   * it.
   */
  @NonNull
  public final ViewPager vpGroupPager;

  private OnlineXolscGoupGatherViewPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAward, @NonNull ImageView ivMedal, @NonNull LinearLayout llMedal,
      @NonNull TextView tvAwardNum, @NonNull TextView tvGroupText,
      @NonNull ViewPager vpGroupPager) {
    this.rootView = rootView;
    this.ivAward = ivAward;
    this.ivMedal = ivMedal;
    this.llMedal = llMedal;
    this.tvAwardNum = tvAwardNum;
    this.tvGroupText = tvGroupText;
    this.vpGroupPager = vpGroupPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscGoupGatherViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is not attached anywhere and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscGoupGatherViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view joins parent only through the explicit addView
    // below; parent still supplies layout params when given. attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.online_xolsc_goup_gather_view_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscGoupGatherViewPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order written; if ll_medal is missing, iv_award and iv_medal are found
    // first and id is left as R.id.ll_medal when the block is left.
    missingId: {
      id = R.id.iv_award;
      ImageView ivAward = rootView.findViewById(id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = rootView.findViewById(id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = rootView.findViewById(id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.tv_award_num;
      TextView tvAwardNum = rootView.findViewById(id);
      if (tvAwardNum == null) {
        break missingId;
      }

      id = R.id.tv_group_text;
      TextView tvGroupText = rootView.findViewById(id);
      if (tvGroupText == null) {
        break missingId;
      }

      id = R.id.vp_group_pager;
      ViewPager vpGroupPager = rootView.findViewById(id);
      if (vpGroupPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a root of the wrong type raises ClassCastException.
      return new OnlineXolscGoupGatherViewPhoneBinding((FrameLayout) rootView, ivAward, ivMedal,
          llMedal, tvAwardNum, tvGroupText, vpGroupPager);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
