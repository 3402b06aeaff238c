/*
 * Binds the user center header layout to typed references to its views. inflate turns the layout
 * resource into a view tree, bind searches that tree for twenty-seven child views by id, and the
 * private constructor stores them in public final fields beside the root. Both inflate overloads
 * end in bind, so a binding exists only once every child has been found and cast to its declared
 * type. The fields are set once and never reassigned, so callers read them directly for as long as
 * the view tree lives. Any absent child stops bind with a NullPointerException before an object is
 * built.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.CubeCarouselView;
import com.garrora.xes.business.ucenter.widget.NewMarqueeView;
import com.garrora.xes.business.ucenter.widget.UserCenterHeadView;

public final class XesFragmentUsercenterHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classBotTitle;

  @NonNull
  public final TextView classTopTitle;

  @NonNull
  public final ConstraintLayout container;

  /**
   * One of three CubeCarouselView fields, with myclassImage and userCenterBannerMine; each comes
   * from its own id, so the three are separate views.
   */
  @NonNull
  public final CubeCarouselView cuba;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final LinearLayout layoutServiceCenter;

  @NonNull
  public final ConstraintLayout layoutStudyRight;

  @NonNull
  public final LinearLayout llMineBannerIndicator;

  @NonNull
  public final NewMarqueeView marqueeViewNew;

  @NonNull
  public final ConstraintLayout myClass;

  @NonNull
  public final CubeCarouselView myclassImage;

  @NonNull
  public final ConstraintLayout rlUserCenterActivity;

  @NonNull
  public final ConstraintLayout rlUserCenterBanner;

  @NonNull
  public final LinearLayoutCompat textGroup;

  @NonNull
  public final TextView tvMenuFollow;

  @NonNull
  public final TextView tvMenuKuabao;

  @NonNull
  public final TextView tvMenuTiaoke;

  @NonNull
  public final TextView tvMenuZhuanban;

  @NonNull
  public final AppCompatTextView tvStudyRight;

  @NonNull
  public final ImageView updateImage;

  @NonNull
  public final CubeCarouselView userCenterBannerMine;

  @NonNull
  public final AppCompatTextView userCenterInputNameTv;

  @NonNull
  public final ConstraintLayout userCenterInputRl;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewServiceCutline;

  /**
   * Last in lookup order, so it is checked only after all twenty-six other children were found.
   */
  @NonNull
  public final UserCenterHeadView viewTopHead;

  /**
   * Private, so bind is the only way to build an instance, and every argument is a view bind has
   * already tested against null.
   */
  private XesFragmentUsercenterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView classBotTitle, @NonNull TextView classTopTitle,
      @NonNull ConstraintLayout container, @NonNull CubeCarouselView cuba,
      @NonNull TextView imageText, @NonNull LinearLayout indicatorLayout,
      @NonNull LinearLayout layoutCustomer, @NonNull LinearLayout layoutServiceCenter,
      @NonNull ConstraintLayout layoutStudyRight, @NonNull LinearLayout llMineBannerIndicator,
      @NonNull NewMarqueeView marqueeViewNew, @NonNull ConstraintLayout myClass,
      @NonNull CubeCarouselView myclassImage, @NonNull ConstraintLayout rlUserCenterActivity,
      @NonNull ConstraintLayout rlUserCenterBanner, @NonNull LinearLayoutCompat textGroup,
      @NonNull TextView tvMenuFollow, @NonNull TextView tvMenuKuabao, @NonNull TextView tvMenuTiaoke,
      @NonNull TextView tvMenuZhuanban, @NonNull AppCompatTextView tvStudyRight,
      @NonNull ImageView updateImage, @NonNull CubeCarouselView userCenterBannerMine,
      @NonNull AppCompatTextView userCenterInputNameTv,
      @NonNull ConstraintLayout userCenterInputRl, @NonNull View viewServiceCutline,
      @NonNull UserCenterHeadView viewTopHead) {
    // Plain assignments with no null checks; the @NonNull promise rests on the checks bind makes
    // before calling here.
    this.rootView = rootView;
    this.classBotTitle = classBotTitle;
    this.classTopTitle = classTopTitle;
    this.container = container;
    this.cuba = cuba;
    this.imageText = imageText;
    this.indicatorLayout = indicatorLayout;
    this.layoutCustomer = layoutCustomer;
    this.layoutServiceCenter = layoutServiceCenter;
    this.layoutStudyRight = layoutStudyRight;
    this.llMineBannerIndicator = llMineBannerIndicator;
    this.marqueeViewNew = marqueeViewNew;
    this.myClass = myClass;
    this.myclassImage = myclassImage;
    this.rlUserCenterActivity = rlUserCenterActivity;
    this.rlUserCenterBanner = rlUserCenterBanner;
    this.textGroup = textGroup;
    this.tvMenuFollow = tvMenuFollow;
    this.tvMenuKuabao = tvMenuKuabao;
    this.tvMenuTiaoke = tvMenuTiaoke;
    this.tvMenuZhuanban = tvMenuZhuanban;
    this.tvStudyRight = tvStudyRight;
    this.updateImage = updateImage;
    this.userCenterBannerMine = userCenterBannerMine;
    this.userCenterInputNameTv = userCenterInputNameTv;
    this.userCenterInputRl = userCenterInputRl;
    this.viewServiceCutline = viewServiceCutline;
    this.viewTopHead = viewTopHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view bind received, so a caller that inflated through this class uses this
    // value as the view to show or attach.
    return rootView;
  }

  @NonNull
  public static XesFragmentUsercenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container; use the three-argument form when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesFragmentUsercenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while leaving the view detached, so the addView below alone decides attachment.
    View root = inflater.inflate(R.layout.xes_fragment_usercenter_header, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated view goes through bind, so both inflate overloads share its lookups and its
    // failure path.
    return bind(root);
  }

  @NonNull
  public static XesFragmentUsercenterHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its field name.
    int id;
    // Assigned only right before a break, so whenever the throw is reached it holds the field name
    // of the child that was not found.
    String missingId;
    // Labeled block used as the single exit for failures: any break jumps past the return to the
    // throw, while a full pass returns from inside the block.
    missingId: {
      // Lookups run in field order, so if both classBotTitle and container are absent, only
      // classBotTitle is named in the exception.
      id = R.id.classBotTitle;
      // findViewById is generic over its return type, so a view under this id that is not a
      // TextView raises ClassCastException here rather than the missing-view error.
      TextView classBotTitle = rootView.findViewById(id);
      if (classBotTitle == null) {
        missingId = "classBotTitle";
        break missingId;
      }

      id = R.id.classTopTitle;
      TextView classTopTitle = rootView.findViewById(id);
      if (classTopTitle == null) {
        missingId = "classTopTitle";
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      id = R.id.cuba;
      CubeCarouselView cuba = rootView.findViewById(id);
      if (cuba == null) {
        missingId = "cuba";
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        missingId = "imageText";
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        missingId = "indicatorLayout";
        break missingId;
      }

      // The message uses the camelCase field name, not the resource name: if R.id.layout_customer
      // is absent, the exception reads "Missing required view with ID: layoutCustomer".
      id = R.id.layout_customer;
      LinearLayout layoutCustomer = rootView.findViewById(id);
      if (layoutCustomer == null) {
        missingId = "layoutCustomer";
        break missingId;
      }

      id = R.id.layout_service_center;
      LinearLayout layoutServiceCenter = rootView.findViewById(id);
      if (layoutServiceCenter == null) {
        missingId = "layoutServiceCenter";
        break missingId;
      }

      id = R.id.layout_study_right;
      ConstraintLayout layoutStudyRight = rootView.findViewById(id);
      if (layoutStudyRight == null) {
        missingId = "layoutStudyRight";
        break missingId;
      }

      id = R.id.ll_mine_banner_indicator;
      LinearLayout llMineBannerIndicator = rootView.findViewById(id);
      if (llMineBannerIndicator == null) {
        missingId = "llMineBannerIndicator";
        break missingId;
      }

      id = R.id.marqueeView_new;
      NewMarqueeView marqueeViewNew = rootView.findViewById(id);
      if (marqueeViewNew == null) {
        missingId = "marqueeViewNew";
        break missingId;
      }

      id = R.id.myClass;
      ConstraintLayout myClass = rootView.findViewById(id);
      if (myClass == null) {
        missingId = "myClass";
        break missingId;
      }

      id = R.id.myclassImage;
      CubeCarouselView myclassImage = rootView.findViewById(id);
      if (myclassImage == null) {
        missingId = "myclassImage";
        break missingId;
      }

      id = R.id.rl_user_center_activity;
      ConstraintLayout rlUserCenterActivity = rootView.findViewById(id);
      if (rlUserCenterActivity == null) {
        missingId = "rlUserCenterActivity";
        break missingId;
      }

      id = R.id.rl_user_center_banner;
      ConstraintLayout rlUserCenterBanner = rootView.findViewById(id);
      if (rlUserCenterBanner == null) {
        missingId = "rlUserCenterBanner";
        break missingId;
      }

      id = R.id.textGroup;
      LinearLayoutCompat textGroup = rootView.findViewById(id);
      if (textGroup == null) {
        missingId = "textGroup";
        break missingId;
      }

      id = R.id.tv_menu_follow;
      TextView tvMenuFollow = rootView.findViewById(id);
      if (tvMenuFollow == null) {
        missingId = "tvMenuFollow";
        break missingId;
      }

      id = R.id.tv_menu_kuabao;
      TextView tvMenuKuabao = rootView.findViewById(id);
      if (tvMenuKuabao == null) {
        missingId = "tvMenuKuabao";
        break missingId;
      }

      id = R.id.tv_menu_tiaoke;
      TextView tvMenuTiaoke = rootView.findViewById(id);
      if (tvMenuTiaoke == null) {
        missingId = "tvMenuTiaoke";
        break missingId;
      }

      id = R.id.tv_menu_zhuanban;
      TextView tvMenuZhuanban = rootView.findViewById(id);
      if (tvMenuZhuanban == null) {
        missingId = "tvMenuZhuanban";
        break missingId;
      }

      id = R.id.tv_study_right;
      AppCompatTextView tvStudyRight = rootView.findViewById(id);
      if (tvStudyRight == null) {
        missingId = "tvStudyRight";
        break missingId;
      }

      id = R.id.updateImage;
      ImageView updateImage = rootView.findViewById(id);
      if (updateImage == null) {
        missingId = "updateImage";
        break missingId;
      }

      id = R.id.user_center_banner_mine;
      CubeCarouselView userCenterBannerMine = rootView.findViewById(id);
      if (userCenterBannerMine == null) {
        missingId = "userCenterBannerMine";
        break missingId;
      }

      id = R.id.user_center_input_name_tv;
      AppCompatTextView userCenterInputNameTv = rootView.findViewById(id);
      if (userCenterInputNameTv == null) {
        missingId = "userCenterInputNameTv";
        break missingId;
      }

      id = R.id.user_center_input_rl;
      ConstraintLayout userCenterInputRl = rootView.findViewById(id);
      if (userCenterInputRl == null) {
        missingId = "userCenterInputRl";
        break missingId;
      }

      id = R.id.view_service_cutline;
      View viewServiceCutline = rootView.findViewById(id);
      if (viewServiceCutline == null) {
        missingId = "viewServiceCutline";
        break missingId;
      }

      id = R.id.view_top_head;
      UserCenterHeadView viewTopHead = rootView.findViewById(id);
      if (viewTopHead == null) {
        missingId = "viewTopHead";
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new XesFragmentUsercenterHeaderBinding((RelativeLayout) rootView, classBotTitle,
          classTopTitle, container, cuba, imageText, indicatorLayout, layoutCustomer,
          layoutServiceCenter, layoutStudyRight, llMineBannerIndicator, marqueeViewNew, myClass,
          myclassImage, rlUserCenterActivity, rlUserCenterBanner, textGroup, tvMenuFollow,
          tvMenuKuabao, tvMenuTiaoke, tvMenuZhuanban, tvStudyRight, updateImage, userCenterBannerMine,
          userCenterInputNameTv, userCenterInputRl, viewServiceCutline, viewTopHead);
    }
    // Every path to this line assigns missingId before its break, so concat always receives a
    // non-null name and the message always ends with a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
