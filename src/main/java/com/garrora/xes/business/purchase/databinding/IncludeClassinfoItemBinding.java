/*
 * Binds the views of the include_classinfo_item layout to typed public fields, so callers reach
 * each child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which pass the new root on to bind, or hands an already inflated root straight
 * to bind. bind looks up every child by resource ID in a fixed order, stops at the first one it
 * cannot find and throws. An instance therefore only exists with every child field set. The object
 * keeps no state beyond these final references.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.widget.GroupView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * final, so a binding points at the same views for its whole life.
 */
public final class IncludeClassinfoItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view bind received, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final ImageView buyImage;

  @NonNull
  public final LinearLayout classDateLayout;

  @NonNull
  public final LinearLayout classTimeLayout;

  @NonNull
  public final ConstraintLayout classTypeView;

  @NonNull
  public final ImageView classinfoTeacherIconIv;

  @NonNull
  public final LinearLayout classinfoTeacherLl;

  @NonNull
  public final ImageView ivRefundClass;

  @NonNull
  public final RelativeLayout layoutMaincontent;

  /**
   * Found by ID like the other children; because findViewById also checks the view it is called
   * on, this would be the root itself only if the root carried the layoutall ID.
   */
  @NonNull
  public final RelativeLayout layoutall;

  @NonNull
  public final LinearLayout llClassCountRange;

  @NonNull
  public final LinearLayout llSelectCourseListClassAdress;

  @NonNull
  public final TextView moneySigle;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final RelativeLayout rlTopRl;

  @NonNull
  public final ConstraintLayout shoppingPriceLayout;

  @NonNull
  public final TextView tvAddPurchaseLabel;

  @NonNull
  public final TextView tvClassBuyType;

  @NonNull
  public final TextView tvClassCountRange;

  @NonNull
  public final TextView tvClassTimeRange;

  @NonNull
  public final TextView tvCourseListClassAdress;

  @NonNull
  public final TextView tvCourseTvTrialRule;

  @NonNull
  public final ImageView tvCourseTvTrialRuleIcon;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReplayBuyType;

  @NonNull
  public final TextView tvSelectCourseListClassAdress;

  @NonNull
  public final TextView tvSelectCourseListClassAdressForshopping;

  @NonNull
  public final TextView tvSelectCourseListClassMajorTeacher;

  @NonNull
  public final TextView tvSelectCourseListClassName;

  /**
   * Declared as CommonKtxCourseLabel rather than TextView, so bind casts to that class, and a
   * plain TextView with this ID would make bind fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final CommonKtxCourseLabel tvSelectCourseListClassName1;

  @NonNull
  public final TextView tvSelectCourseListClassNav;

  @NonNull
  public final TextView tvSelectCourseListClassOnlinePay;

  @NonNull
  public final TextView tvSelectCourseListClassPriceShopping;

  @NonNull
  public final TextView tvSelectCourseListClassTime;

  @NonNull
  public final TextView tvSelectCourseListClassTutorTeacher;

  @NonNull
  public final TextView tvSelectCourseListClassType;

  @NonNull
  public final TextView tvTvBuyTypeExtend;

  @NonNull
  public final GroupView typeGroup;

  /**
   * Only stores references and checks nothing itself; the non-null contract on every argument is
   * enforced by bind before this is called.
   */
  private IncludeClassinfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnImg,
      @NonNull ImageView buyImage, @NonNull LinearLayout classDateLayout,
      @NonNull LinearLayout classTimeLayout, @NonNull ConstraintLayout classTypeView,
      @NonNull ImageView classinfoTeacherIconIv, @NonNull LinearLayout classinfoTeacherLl,
      @NonNull ImageView ivRefundClass, @NonNull RelativeLayout layoutMaincontent,
      @NonNull RelativeLayout layoutall, @NonNull LinearLayout llClassCountRange,
      @NonNull LinearLayout llSelectCourseListClassAdress, @NonNull TextView moneySigle,
      @NonNull TextView replayText, @NonNull RelativeLayout rlTopRl,
      @NonNull ConstraintLayout shoppingPriceLayout, @NonNull TextView tvAddPurchaseLabel,
      @NonNull TextView tvClassBuyType, @NonNull TextView tvClassCountRange,
      @NonNull TextView tvClassTimeRange, @NonNull TextView tvCourseListClassAdress,
      @NonNull TextView tvCourseTvTrialRule, @NonNull ImageView tvCourseTvTrialRuleIcon,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvReplayBuyType,
      @NonNull TextView tvSelectCourseListClassAdress,
      @NonNull TextView tvSelectCourseListClassAdressForshopping,
      @NonNull TextView tvSelectCourseListClassMajorTeacher,
      @NonNull TextView tvSelectCourseListClassName,
      @NonNull CommonKtxCourseLabel tvSelectCourseListClassName1,
      @NonNull TextView tvSelectCourseListClassNav,
      @NonNull TextView tvSelectCourseListClassOnlinePay,
      @NonNull TextView tvSelectCourseListClassPriceShopping,
      @NonNull TextView tvSelectCourseListClassTime,
      @NonNull TextView tvSelectCourseListClassTutorTeacher,
      @NonNull TextView tvSelectCourseListClassType, @NonNull TextView tvTvBuyTypeExtend,
      @NonNull GroupView typeGroup) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.buyImage = buyImage;
    this.classDateLayout = classDateLayout;
    this.classTimeLayout = classTimeLayout;
    this.classTypeView = classTypeView;
    this.classinfoTeacherIconIv = classinfoTeacherIconIv;
    this.classinfoTeacherLl = classinfoTeacherLl;
    this.ivRefundClass = ivRefundClass;
    this.layoutMaincontent = layoutMaincontent;
    this.layoutall = layoutall;
    this.llClassCountRange = llClassCountRange;
    this.llSelectCourseListClassAdress = llSelectCourseListClassAdress;
    this.moneySigle = moneySigle;
    this.replayText = replayText;
    this.rlTopRl = rlTopRl;
    this.shoppingPriceLayout = shoppingPriceLayout;
    this.tvAddPurchaseLabel = tvAddPurchaseLabel;
    this.tvClassBuyType = tvClassBuyType;
    this.tvClassCountRange = tvClassCountRange;
    this.tvClassTimeRange = tvClassTimeRange;
    this.tvCourseListClassAdress = tvCourseListClassAdress;
    this.tvCourseTvTrialRule = tvCourseTvTrialRule;
    this.tvCourseTvTrialRuleIcon = tvCourseTvTrialRuleIcon;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReplayBuyType = tvReplayBuyType;
    this.tvSelectCourseListClassAdress = tvSelectCourseListClassAdress;
    this.tvSelectCourseListClassAdressForshopping = tvSelectCourseListClassAdressForshopping;
    this.tvSelectCourseListClassMajorTeacher = tvSelectCourseListClassMajorTeacher;
    this.tvSelectCourseListClassName = tvSelectCourseListClassName;
    this.tvSelectCourseListClassName1 = tvSelectCourseListClassName1;
    this.tvSelectCourseListClassNav = tvSelectCourseListClassNav;
    this.tvSelectCourseListClassOnlinePay = tvSelectCourseListClassOnlinePay;
    this.tvSelectCourseListClassPriceShopping = tvSelectCourseListClassPriceShopping;
    this.tvSelectCourseListClassTime = tvSelectCourseListClassTime;
    this.tvSelectCourseListClassTutorTeacher = tvSelectCourseListClassTutorTeacher;
    this.tvSelectCourseListClassType = tvSelectCourseListClassType;
    this.tvTvBuyTypeExtend = tvTvBuyTypeExtend;
    this.typeGroup = typeGroup;
  }

  /**
   * Returns the view bind received, already typed as RelativeLayout, so callers can add it to a
   * hierarchy without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static IncludeClassinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build the root's layout parameters even though
   * attaching is done separately below; attachToParent true needs a non-null parent, since addView
   * is then called on it.
   */
  @NonNull
  public static IncludeClassinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout's own top view; with
    // true, inflate would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.include_classinfo_item, parent, false);
    if (attachToParent) {
      // Appended as parent's last child, using the layout parameters built from parent during
      // inflation.
      parent.addView(root);
    }
    // The view is already attached at this point, so if bind throws for a missing child, parent
    // still holds the new view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required IDs; each lookup is cast to its field's
   * type, so a view with the right ID but another class fails with ClassCastException, not with
   * the missing-view exception.
   */
  @NonNull
  public static IncludeClassinfoItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // Labeled block: each failed lookup breaks out to the throw after the block and skips the
    // constructor, so reaching the return at its end proves every view was found. For example, if
    // btnImg and buyImage are found but class_date_layout is absent, the break happens while
    // missingName is classDateLayout.
    missingId: {
      // missingName is set before each lookup, so at any break it names exactly the view whose
      // lookup just failed.
      missingName = "btnImg";
      ImageView btnImg = (ImageView) rootView.findViewById(R.id.btnImg);
      if (btnImg == null) {
        break missingId;
      }

      missingName = "buyImage";
      ImageView buyImage = (ImageView) rootView.findViewById(R.id.buyImage);
      if (buyImage == null) {
        break missingId;
      }

      missingName = "classDateLayout";
      // The message reports the field name classDateLayout, not the resource name
      // class_date_layout; the two differ in form for most children here.
      LinearLayout classDateLayout = (LinearLayout) rootView.findViewById(R.id.class_date_layout);
      if (classDateLayout == null) {
        break missingId;
      }

      missingName = "classTimeLayout";
      LinearLayout classTimeLayout = (LinearLayout) rootView.findViewById(R.id.class_time_layout);
      if (classTimeLayout == null) {
        break missingId;
      }

      missingName = "classTypeView";
      ConstraintLayout classTypeView = (ConstraintLayout) rootView.findViewById(R.id.classTypeView);
      if (classTypeView == null) {
        break missingId;
      }

      missingName = "classinfoTeacherIconIv";
      ImageView classinfoTeacherIconIv = (ImageView) rootView.findViewById(R.id.classinfo_teacher_icon_iv);
      if (classinfoTeacherIconIv == null) {
        break missingId;
      }

      missingName = "classinfoTeacherLl";
      LinearLayout classinfoTeacherLl = (LinearLayout) rootView.findViewById(R.id.classinfo_teacher_ll);
      if (classinfoTeacherLl == null) {
        break missingId;
      }

      missingName = "ivRefundClass";
      ImageView ivRefundClass = (ImageView) rootView.findViewById(R.id.iv_refund_class);
      if (ivRefundClass == null) {
        break missingId;
      }

      missingName = "layoutMaincontent";
      RelativeLayout layoutMaincontent = (RelativeLayout) rootView.findViewById(R.id.layout_maincontent);
      if (layoutMaincontent == null) {
        break missingId;
      }

      missingName = "layoutall";
      RelativeLayout layoutall = (RelativeLayout) rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        break missingId;
      }

      missingName = "llClassCountRange";
      LinearLayout llClassCountRange = (LinearLayout) rootView.findViewById(R.id.ll_class_count_range);
      if (llClassCountRange == null) {
        break missingId;
      }

      missingName = "llSelectCourseListClassAdress";
      LinearLayout llSelectCourseListClassAdress = (LinearLayout) rootView.findViewById(R.id.ll_select_course_list_class_adress);
      if (llSelectCourseListClassAdress == null) {
        break missingId;
      }

      missingName = "moneySigle";
      TextView moneySigle = (TextView) rootView.findViewById(R.id.money_sigle);
      if (moneySigle == null) {
        break missingId;
      }

      missingName = "replayText";
      TextView replayText = (TextView) rootView.findViewById(R.id.replayText);
      if (replayText == null) {
        break missingId;
      }

      missingName = "rlTopRl";
      RelativeLayout rlTopRl = (RelativeLayout) rootView.findViewById(R.id.rl_top_rl);
      if (rlTopRl == null) {
        break missingId;
      }

      missingName = "shoppingPriceLayout";
      ConstraintLayout shoppingPriceLayout = (ConstraintLayout) rootView.findViewById(R.id.shopping_price_layout);
      if (shoppingPriceLayout == null) {
        break missingId;
      }

      missingName = "tvAddPurchaseLabel";
      TextView tvAddPurchaseLabel = (TextView) rootView.findViewById(R.id.tv_add_purchase_label);
      if (tvAddPurchaseLabel == null) {
        break missingId;
      }

      missingName = "tvClassBuyType";
      TextView tvClassBuyType = (TextView) rootView.findViewById(R.id.tv_class_buy_type);
      if (tvClassBuyType == null) {
        break missingId;
      }

      missingName = "tvClassCountRange";
      TextView tvClassCountRange = (TextView) rootView.findViewById(R.id.tv_class_count_range);
      if (tvClassCountRange == null) {
        break missingId;
      }

      missingName = "tvClassTimeRange";
      TextView tvClassTimeRange = (TextView) rootView.findViewById(R.id.tv_class_time_range);
      if (tvClassTimeRange == null) {
        break missingId;
      }

      missingName = "tvCourseListClassAdress";
      TextView tvCourseListClassAdress = (TextView) rootView.findViewById(R.id.tv_course_list_class_adress);
      if (tvCourseListClassAdress == null) {
        break missingId;
      }

      missingName = "tvCourseTvTrialRule";
      TextView tvCourseTvTrialRule = (TextView) rootView.findViewById(R.id.tvCourseTvTrialRule);
      if (tvCourseTvTrialRule == null) {
        break missingId;
      }

      missingName = "tvCourseTvTrialRuleIcon";
      ImageView tvCourseTvTrialRuleIcon = (ImageView) rootView.findViewById(R.id.tvCourseTvTrialRuleIcon);
      if (tvCourseTvTrialRuleIcon == null) {
        break missingId;
      }

      missingName = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingName = "tvReplayBuyType";
      TextView tvReplayBuyType = (TextView) rootView.findViewById(R.id.tv_replay_buy_type);
      if (tvReplayBuyType == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassAdress";
      TextView tvSelectCourseListClassAdress = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_adress);
      if (tvSelectCourseListClassAdress == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassAdressForshopping";
      TextView tvSelectCourseListClassAdressForshopping = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_adress_forshopping);
      if (tvSelectCourseListClassAdressForshopping == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassMajorTeacher";
      TextView tvSelectCourseListClassMajorTeacher = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_major_teacher);
      if (tvSelectCourseListClassMajorTeacher == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassName";
      TextView tvSelectCourseListClassName = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_name);
      if (tvSelectCourseListClassName == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassName1";
      CommonKtxCourseLabel tvSelectCourseListClassName1 = (CommonKtxCourseLabel) rootView.findViewById(R.id.tv_select_course_list_class_name1);
      if (tvSelectCourseListClassName1 == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassNav";
      TextView tvSelectCourseListClassNav = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_nav);
      if (tvSelectCourseListClassNav == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassOnlinePay";
      TextView tvSelectCourseListClassOnlinePay = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_online_pay);
      if (tvSelectCourseListClassOnlinePay == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassPriceShopping";
      TextView tvSelectCourseListClassPriceShopping = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_price_shopping);
      if (tvSelectCourseListClassPriceShopping == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassTime";
      TextView tvSelectCourseListClassTime = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_time);
      if (tvSelectCourseListClassTime == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassTutorTeacher";
      TextView tvSelectCourseListClassTutorTeacher = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_tutor_teacher);
      if (tvSelectCourseListClassTutorTeacher == null) {
        break missingId;
      }

      missingName = "tvSelectCourseListClassType";
      TextView tvSelectCourseListClassType = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_type);
      if (tvSelectCourseListClassType == null) {
        break missingId;
      }

      missingName = "tvTvBuyTypeExtend";
      TextView tvTvBuyTypeExtend = (TextView) rootView.findViewById(R.id.tvTvBuyTypeExtend);
      if (tvTvBuyTypeExtend == null) {
        break missingId;
      }

      missingName = "typeGroup";
      // Cast to GroupView, so this ID must belong to that widget class or the cast fails before
      // the null check is reached.
      GroupView typeGroup = (GroupView) rootView.findViewById(R.id.typeGroup);
      if (typeGroup == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast here, so a root that is not a
      // RelativeLayout fails with ClassCastException only after all the children were found.
      return new IncludeClassinfoItemBinding((RelativeLayout) rootView, btnImg, buyImage,
          classDateLayout, classTimeLayout, classTypeView, classinfoTeacherIconIv,
          classinfoTeacherLl, ivRefundClass, layoutMaincontent, layoutall, llClassCountRange,
          llSelectCourseListClassAdress, moneySigle, replayText, rlTopRl, shoppingPriceLayout,
          tvAddPurchaseLabel, tvClassBuyType, tvClassCountRange, tvClassTimeRange,
          tvCourseListClassAdress, tvCourseTvTrialRule, tvCourseTvTrialRuleIcon, tvOrderStatus,
          tvReplayBuyType, tvSelectCourseListClassAdress, tvSelectCourseListClassAdressForshopping,
          tvSelectCourseListClassMajorTeacher, tvSelectCourseListClassName,
          tvSelectCourseListClassName1, tvSelectCourseListClassNav, tvSelectCourseListClassOnlinePay,
          tvSelectCourseListClassPriceShopping, tvSelectCourseListClassTime,
          tvSelectCourseListClassTutorTeacher, tvSelectCourseListClassType, tvTvBuyTypeExtend,
          typeGroup);
    }
    // Carries the field name recorded last; for example, if only the final lookup fails, the
    // message ends with typeGroup. Despite the wording, it is the field name, not a numeric
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
