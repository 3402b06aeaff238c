/*
 * Gives typed access to the views of a course card layout: title label, coupon group, price and
 * discount texts, venue and time texts, a star bar, a teacher list and two divider views. inflate
 * puts the layout's views directly into the given parent and binds against that parent, so the
 * parent is the root returned by getRoot. bind finds all eighteen children by id, one after
 * another, and only when each lookup succeeds does it pass them, in the same order, to the private
 * constructor; the first failed lookup ends the search with an exception naming that view.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.business.search.R;

public final class SearchCourseCardLayoutBinding implements ViewBinding {
  /**
   * Typed only as View, since after inflate it is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonKtxCourseLabel cclCourseTitle;

  /**
   * A ConstraintLayout Group holds no children of its own; it refers to other views by id, and
   * visibility set on it is applied to those referenced views.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final ConstraintLayout layClass;

  @NonNull
  public final StarBar rbSchoolLevel;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvClassCapacityLabel;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvNumCourseTime;

  @NonNull
  public final TextView tvSchoolLevelLabel;

  @NonNull
  public final TextView tvSearchKeyWord;

  @NonNull
  public final TextView tvVenue;

  /**
   * Declared as plain View, so only base View methods are available on this field and
   * vSearchKeyWordLine without a cast.
   */
  @NonNull
  public final View vPriceLine;

  @NonNull
  public final View vSearchKeyWordLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private SearchCourseCardLayoutBinding(@NonNull View rootView,
      @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull Group couponGroup,
      @NonNull ConstraintLayout layClass, @NonNull StarBar rbSchoolLevel,
      @NonNull RecyclerView rvTeacherList, @NonNull TextView tvApplyState,
      @NonNull TextView tvClassCapacityLabel, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponTag, @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTime,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvNumCourseTime,
      @NonNull TextView tvSchoolLevelLabel, @NonNull TextView tvSearchKeyWord,
      @NonNull TextView tvVenue, @NonNull View vPriceLine, @NonNull View vSearchKeyWordLine) {
    this.rootView = rootView;
    this.cclCourseTitle = cclCourseTitle;
    this.couponGroup = couponGroup;
    this.layClass = layClass;
    this.rbSchoolLevel = rbSchoolLevel;
    this.rvTeacherList = rvTeacherList;
    this.tvApplyState = tvApplyState;
    this.tvClassCapacityLabel = tvClassCapacityLabel;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTag = tvCouponTag;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTime = tvCourseTime;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvNumCourseTime = tvNumCourseTime;
    this.tvSchoolLevelLabel = tvSchoolLevelLabel;
    this.tvSearchKeyWord = tvSearchKeyWord;
    this.tvVenue = tvVenue;
    this.vPriceLine = vPriceLine;
    this.vSearchKeyWordLine = vSearchKeyWordLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a real parent: the views are attached to it by the two-argument inflate, and it then
   * serves as the root for every lookup.
   */
  @NonNull
  public static SearchCourseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, so nothing is added to any view tree when this check fails.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_course_card_layout, parent);
    // Binding against the parent means lookups cover everything the parent holds, not only the
    // views just inflated.
    return bind(parent);
  }

  /**
   * Order matters only for the error: the lookups run from cclCourseTitle down to
   * vSearchKeyWordLine, and the message reports the first one absent even if later ones are
   * missing too.
   */
  @NonNull
  public static SearchCourseCardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.cclCourseTitle;
      missingName = "cclCourseTitle";
      CommonKtxCourseLabel cclCourseTitle = rootView.findViewById(id);
      if (cclCourseTitle == null) {
        break missingId;
      }

      id = R.id.couponGroup;
      missingName = "couponGroup";
      Group couponGroup = rootView.findViewById(id);
      if (couponGroup == null) {
        break missingId;
      }

      // The resource id is lay_class while the reported name is the field name layClass, so a
      // message saying layClass points to the lay_class entry in the layout.
      id = R.id.lay_class;
      missingName = "layClass";
      ConstraintLayout layClass = rootView.findViewById(id);
      if (layClass == null) {
        break missingId;
      }

      id = R.id.rbSchoolLevel;
      missingName = "rbSchoolLevel";
      StarBar rbSchoolLevel = rootView.findViewById(id);
      if (rbSchoolLevel == null) {
        break missingId;
      }

      // The same split applies here: a failure reports rvTeacherList for the view whose id is
      // rv_teacher_list.
      id = R.id.rv_teacher_list;
      missingName = "rvTeacherList";
      RecyclerView rvTeacherList = rootView.findViewById(id);
      if (rvTeacherList == null) {
        break missingId;
      }

      id = R.id.tvApplyState;
      missingName = "tvApplyState";
      TextView tvApplyState = rootView.findViewById(id);
      if (tvApplyState == null) {
        break missingId;
      }

      id = R.id.tvClassCapacityLabel;
      missingName = "tvClassCapacityLabel";
      TextView tvClassCapacityLabel = rootView.findViewById(id);
      if (tvClassCapacityLabel == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      missingName = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponTag;
      missingName = "tvCouponTag";
      TextView tvCouponTag = rootView.findViewById(id);
      if (tvCouponTag == null) {
        break missingId;
      }

      id = R.id.tvCoursePrice;
      missingName = "tvCoursePrice";
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tvCourseTime;
      missingName = "tvCourseTime";
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      missingName = "tvDiscountLabel";
      TextView tvDiscountLabel = rootView.findViewById(id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvNumCourseTime;
      missingName = "tvNumCourseTime";
      TextView tvNumCourseTime = rootView.findViewById(id);
      if (tvNumCourseTime == null) {
        break missingId;
      }

      id = R.id.tvSchoolLevelLabel;
      missingName = "tvSchoolLevelLabel";
      TextView tvSchoolLevelLabel = rootView.findViewById(id);
      if (tvSchoolLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvSearchKeyWord;
      missingName = "tvSearchKeyWord";
      TextView tvSearchKeyWord = rootView.findViewById(id);
      if (tvSearchKeyWord == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      missingName = "tvVenue";
      TextView tvVenue = rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      id = R.id.vPriceLine;
      missingName = "vPriceLine";
      View vPriceLine = rootView.findViewById(id);
      if (vPriceLine == null) {
        break missingId;
      }

      id = R.id.vSearchKeyWordLine;
      missingName = "vSearchKeyWordLine";
      View vSearchKeyWordLine = rootView.findViewById(id);
      if (vSearchKeyWordLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the argument order must match the
      // constructor's parameter order, since many arguments share the type TextView and a swap
      // would still compile.
      return new SearchCourseCardLayoutBinding(rootView, cclCourseTitle, couponGroup, layClass,
          rbSchoolLevel, rvTeacherList, tvApplyState, tvClassCapacityLabel, tvCouponPrice,
          tvCouponTag, tvCoursePrice, tvCourseTime, tvDiscountLabel, tvNumCourseTime,
          tvSchoolLevelLabel, tvSearchKeyWord, tvVenue, vPriceLine, vSearchKeyWordLine);
    }
    // missingName holds the name assigned just before the lookup that broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
