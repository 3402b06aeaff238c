/*
 * Binds a course list item layout whose root is a SwipeMenuLayout to typed references for its
 * twenty child views. The inflate overloads turn the layout resource into a view tree and hand it
 * to bind, which looks up each child by id in field order and passes them all to the private
 * constructor. A binding exists only when every child was found with the expected type; otherwise
 * bind throws before construction. The fields are public and final, so callers read them directly
 * to fill the item.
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
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garrora.xes.business.ucenter.R;
import com.elbevio.business.widget.calendar.view.CourseLableView;

public final class XesItemSelectCourseListBinding implements ViewBinding {
  /**
   * Declared with the fully qualified name while the same class is also imported; both spellings
   * name one type, and bind casts the given view to it.
   */
  @NonNull
  private final com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivSymbolClassInvalid;

  @NonNull
  public final RelativeLayout layoutMaincontent;

  @NonNull
  public final RelativeLayout llSelectClassRooView;

  @NonNull
  public final LinearLayout llSelectCourseListClassAdress;

  @NonNull
  public final LinearLayout llSelectCourseListClassCapacity;

  @NonNull
  public final LinearLayout llSelectCourseListClassTime;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final RelativeLayout rlTopRl;

  /**
   * Shares its type with the root; findViewById also matches the view it is called on, so if the
   * root itself carries the sml_item_main id, this field and getRoot() are the same object.
   */
  @NonNull
  public final SwipeMenuLayout smlItemMain;

  @NonNull
  public final TextView tvBtnOpe;

  @NonNull
  public final TextView tvCancelAttention;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSelectCourseListClassAdress;

  @NonNull
  public final TextView tvSelectCourseListClassCapacity;

  /**
   * A view under this id of any other class makes bind fail with ClassCastException rather than
   * the missing-view NullPointerException.
   */
  @NonNull
  public final CourseLableView tvSelectCourseListClassName;

  @NonNull
  public final TextView tvSelectCourseListClassPrice;

  @NonNull
  public final TextView tvSelectCourseListClassTime;

  @NonNull
  public final ImageView xesCheckedImgBg;

  @NonNull
  public final LinearLayout xesCourseChecked;

  @NonNull
  public final TextView xesStatusText;

  /**
   * Private, so instances come only from bind, and every argument is a view that bind has already
   * checked against null.
   */
  private XesItemSelectCourseListBinding(
      @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView,
      @NonNull ImageView ivSymbolClassInvalid, @NonNull RelativeLayout layoutMaincontent,
      @NonNull RelativeLayout llSelectClassRooView,
      @NonNull LinearLayout llSelectCourseListClassAdress,
      @NonNull LinearLayout llSelectCourseListClassCapacity,
      @NonNull LinearLayout llSelectCourseListClassTime, @NonNull TextView moneyLabel,
      @NonNull RelativeLayout rlTopRl, @NonNull SwipeMenuLayout smlItemMain,
      @NonNull TextView tvBtnOpe, @NonNull TextView tvCancelAttention,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvSelectCourseListClassAdress,
      @NonNull TextView tvSelectCourseListClassCapacity,
      @NonNull CourseLableView tvSelectCourseListClassName,
      @NonNull TextView tvSelectCourseListClassPrice, @NonNull TextView tvSelectCourseListClassTime,
      @NonNull ImageView xesCheckedImgBg, @NonNull LinearLayout xesCourseChecked,
      @NonNull TextView xesStatusText) {
    // Stores references only and never queries the tree again, so changes made through any field
    // show directly on the live view.
    this.rootView = rootView;
    this.ivSymbolClassInvalid = ivSymbolClassInvalid;
    this.layoutMaincontent = layoutMaincontent;
    this.llSelectClassRooView = llSelectClassRooView;
    this.llSelectCourseListClassAdress = llSelectCourseListClassAdress;
    this.llSelectCourseListClassCapacity = llSelectCourseListClassCapacity;
    this.llSelectCourseListClassTime = llSelectCourseListClassTime;
    this.moneyLabel = moneyLabel;
    this.rlTopRl = rlTopRl;
    this.smlItemMain = smlItemMain;
    this.tvBtnOpe = tvBtnOpe;
    this.tvCancelAttention = tvCancelAttention;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSelectCourseListClassAdress = tvSelectCourseListClassAdress;
    this.tvSelectCourseListClassCapacity = tvSelectCourseListClassCapacity;
    this.tvSelectCourseListClassName = tvSelectCourseListClassName;
    this.tvSelectCourseListClassPrice = tvSelectCourseListClassPrice;
    this.tvSelectCourseListClassTime = tvSelectCourseListClassTime;
    this.xesCheckedImgBg = xesCheckedImgBg;
    this.xesCourseChecked = xesCourseChecked;
    this.xesStatusText = xesStatusText;
  }

  @Override
  @NonNull
  public com.mcxtzhang.swipemenulib.SwipeMenuLayout getRoot() {
    // Returns the SwipeMenuLayout that bind received, which is the view callers attach or display.
    return rootView;
  }

  @NonNull
  public static XesItemSelectCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container; when the
    // item will sit inside a ViewGroup, the three-argument form with that group as parent supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesItemSelectCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so layout parameters come from parent while attachment is
    // left to the flag below.
    View root = inflater.inflate(R.layout.xes_item_select_course_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesItemSelectCourseListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    // Failures break out of this block to the throw; the success path returns from inside it, so
    // the throw is reached only after missingId has been assigned.
    missingId: {
      // Checks run in field order; if ivSymbolClassInvalid and tvBtnOpe are both absent, only
      // ivSymbolClassInvalid is named.
      id = R.id.iv_symbol_class_invalid;
      ImageView ivSymbolClassInvalid = rootView.findViewById(id);
      if (ivSymbolClassInvalid == null) {
        missingId = "ivSymbolClassInvalid";
        break missingId;
      }

      id = R.id.layout_maincontent;
      RelativeLayout layoutMaincontent = rootView.findViewById(id);
      if (layoutMaincontent == null) {
        missingId = "layoutMaincontent";
        break missingId;
      }

      id = R.id.ll_select_class_roo_view;
      RelativeLayout llSelectClassRooView = rootView.findViewById(id);
      if (llSelectClassRooView == null) {
        missingId = "llSelectClassRooView";
        break missingId;
      }

      // The message carries the field name rather than the resource name: without
      // R.id.ll_select_course_list_class_adress, the exception text ends in
      // "llSelectCourseListClassAdress".
      id = R.id.ll_select_course_list_class_adress;
      LinearLayout llSelectCourseListClassAdress = rootView.findViewById(id);
      if (llSelectCourseListClassAdress == null) {
        missingId = "llSelectCourseListClassAdress";
        break missingId;
      }

      id = R.id.ll_select_course_list_class_capacity;
      LinearLayout llSelectCourseListClassCapacity = rootView.findViewById(id);
      if (llSelectCourseListClassCapacity == null) {
        missingId = "llSelectCourseListClassCapacity";
        break missingId;
      }

      id = R.id.ll_select_course_list_class_time;
      LinearLayout llSelectCourseListClassTime = rootView.findViewById(id);
      if (llSelectCourseListClassTime == null) {
        missingId = "llSelectCourseListClassTime";
        break missingId;
      }

      id = R.id.money_label;
      TextView moneyLabel = rootView.findViewById(id);
      if (moneyLabel == null) {
        missingId = "moneyLabel";
        break missingId;
      }

      id = R.id.rl_top_rl;
      RelativeLayout rlTopRl = rootView.findViewById(id);
      if (rlTopRl == null) {
        missingId = "rlTopRl";
        break missingId;
      }

      // Looked up like every other child; as noted on the field, this search can return the root
      // itself when the root carries this id.
      id = R.id.sml_item_main;
      SwipeMenuLayout smlItemMain = rootView.findViewById(id);
      if (smlItemMain == null) {
        missingId = "smlItemMain";
        break missingId;
      }

      id = R.id.tv_btn_ope;
      TextView tvBtnOpe = rootView.findViewById(id);
      if (tvBtnOpe == null) {
        missingId = "tvBtnOpe";
        break missingId;
      }

      id = R.id.tv_cancel_attention;
      TextView tvCancelAttention = rootView.findViewById(id);
      if (tvCancelAttention == null) {
        missingId = "tvCancelAttention";
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        missingId = "tvOrderStatus";
        break missingId;
      }

      id = R.id.tv_select_course_list_class_adress;
      TextView tvSelectCourseListClassAdress = rootView.findViewById(id);
      if (tvSelectCourseListClassAdress == null) {
        missingId = "tvSelectCourseListClassAdress";
        break missingId;
      }

      id = R.id.tv_select_course_list_class_capacity;
      TextView tvSelectCourseListClassCapacity = rootView.findViewById(id);
      if (tvSelectCourseListClassCapacity == null) {
        missingId = "tvSelectCourseListClassCapacity";
        break missingId;
      }

      id = R.id.tv_select_course_list_class_name;
      CourseLableView tvSelectCourseListClassName = rootView.findViewById(id);
      if (tvSelectCourseListClassName == null) {
        missingId = "tvSelectCourseListClassName";
        break missingId;
      }

      id = R.id.tv_select_course_list_class_price;
      TextView tvSelectCourseListClassPrice = rootView.findViewById(id);
      if (tvSelectCourseListClassPrice == null) {
        missingId = "tvSelectCourseListClassPrice";
        break missingId;
      }

      id = R.id.tv_select_course_list_class_time;
      TextView tvSelectCourseListClassTime = rootView.findViewById(id);
      if (tvSelectCourseListClassTime == null) {
        missingId = "tvSelectCourseListClassTime";
        break missingId;
      }

      id = R.id.xes_checked_img_bg;
      ImageView xesCheckedImgBg = rootView.findViewById(id);
      if (xesCheckedImgBg == null) {
        missingId = "xesCheckedImgBg";
        break missingId;
      }

      id = R.id.xes_course_checked;
      LinearLayout xesCourseChecked = rootView.findViewById(id);
      if (xesCourseChecked == null) {
        missingId = "xesCourseChecked";
        break missingId;
      }

      id = R.id.xes_status_text;
      TextView xesStatusText = rootView.findViewById(id);
      if (xesStatusText == null) {
        missingId = "xesStatusText";
        break missingId;
      }

      // The cast requires the layout root to be a SwipeMenuLayout; any other root class throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new XesItemSelectCourseListBinding((SwipeMenuLayout) rootView, ivSymbolClassInvalid,
          layoutMaincontent, llSelectClassRooView, llSelectCourseListClassAdress,
          llSelectCourseListClassCapacity, llSelectCourseListClassTime, moneyLabel, rlTopRl,
          smlItemMain, tvBtnOpe, tvCancelAttention, tvOrderStatus, tvSelectCourseListClassAdress,
          tvSelectCourseListClassCapacity, tvSelectCourseListClassName, tvSelectCourseListClassPrice,
          tvSelectCourseListClassTime, xesCheckedImgBg, xesCourseChecked, xesStatusText);
    }
    // missingId is assigned on every path to this line, so concat gets a non-null name and builds
    // the full message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
