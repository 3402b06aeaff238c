/*
 * Gives typed access to the views of the fragment_order_pay layout: a LinearLayout root and
 * fourteen required child views, among them a MultipleStatusLayout, an XRecyclerView and several
 * image, text and layout views. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up every child by id and only then builds the instance through the private
 * constructor. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.garrora.xes.business.purchase.databinding;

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

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.purchase.R;

/**
 * The constructor is private and bind calls it only after every lookup returns non-null, so each
 * public field of an instance refers to a view found under the root.
 */
public final class FragmentOrderPayBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the LinearLayout it was cast to and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsTypeImg;

  @NonNull
  public final LinearLayout goodsTypeLayout;

  @NonNull
  public final TextView goodsTypeText;

  @NonNull
  public final LinearLayout orderCourse;

  @NonNull
  public final MultipleStatusLayout orderCoursePay;

  @NonNull
  public final ConstraintLayout rootFilterView;

  @NonNull
  public final XRecyclerView rvPayOrder;

  @NonNull
  public final ImageView subjectImg;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final ImageView termImg;

  @NonNull
  public final LinearLayout termLayout;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView tvOrderKindReminder;

  private FragmentOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsTypeImg,
      @NonNull LinearLayout goodsTypeLayout, @NonNull TextView goodsTypeText,
      @NonNull LinearLayout orderCourse, @NonNull MultipleStatusLayout orderCoursePay,
      @NonNull ConstraintLayout rootFilterView, @NonNull XRecyclerView rvPayOrder,
      @NonNull ImageView subjectImg, @NonNull LinearLayout subjectLayout,
      @NonNull TextView subjectText, @NonNull ImageView termImg, @NonNull LinearLayout termLayout,
      @NonNull TextView termText, @NonNull TextView tvOrderKindReminder) {
    this.rootView = rootView;
    this.goodsTypeImg = goodsTypeImg;
    this.goodsTypeLayout = goodsTypeLayout;
    this.goodsTypeText = goodsTypeText;
    this.orderCourse = orderCourse;
    this.orderCoursePay = orderCoursePay;
    this.rootFilterView = rootFilterView;
    this.rvPayOrder = rvPayOrder;
    this.subjectImg = subjectImg;
    this.subjectLayout = subjectLayout;
    this.subjectText = subjectText;
    this.termImg = termImg;
    this.termLayout = termLayout;
    this.termText = termText;
    this.tvOrderKindReminder = tvOrderKindReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching, the same as calling the three-argument
    // overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the inflater uses parent only to build the root's
    // layout parameters; attaching, if asked for, is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_order_pay, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPayBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    // Reassigned before each lookup, so when a null check breaks out it still names the field
    // whose view was absent; id tracks the matching resource id, but the message uses only the
    // name.
    String missingId;
    // Every null check breaks out of this labeled block to the throw below, while passing all
    // fourteen checks returns from inside it, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.goods_type_img;
      missingId = "goodsTypeImg";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      ImageView goodsTypeImg = rootView.findViewById(id);
      if (goodsTypeImg == null) {
        break missingId;
      }

      id = R.id.goods_type_layout;
      missingId = "goodsTypeLayout";
      LinearLayout goodsTypeLayout = rootView.findViewById(id);
      if (goodsTypeLayout == null) {
        break missingId;
      }

      id = R.id.goods_type_text;
      missingId = "goodsTypeText";
      TextView goodsTypeText = rootView.findViewById(id);
      if (goodsTypeText == null) {
        break missingId;
      }

      id = R.id.order_course;
      missingId = "orderCourse";
      LinearLayout orderCourse = rootView.findViewById(id);
      if (orderCourse == null) {
        break missingId;
      }

      id = R.id.order_course_pay;
      missingId = "orderCoursePay";
      // Example: if order_course_pay is absent, the four lookups above succeed, this one returns
      // null, and bind throws with the message Missing required view with ID: orderCoursePay.
      MultipleStatusLayout orderCoursePay = rootView.findViewById(id);
      if (orderCoursePay == null) {
        break missingId;
      }

      id = R.id.root_filter_view;
      missingId = "rootFilterView";
      ConstraintLayout rootFilterView = rootView.findViewById(id);
      if (rootFilterView == null) {
        break missingId;
      }

      id = R.id.rv_pay_order;
      missingId = "rvPayOrder";
      XRecyclerView rvPayOrder = rootView.findViewById(id);
      if (rvPayOrder == null) {
        break missingId;
      }

      id = R.id.subject_img;
      missingId = "subjectImg";
      ImageView subjectImg = rootView.findViewById(id);
      if (subjectImg == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      missingId = "subjectLayout";
      LinearLayout subjectLayout = rootView.findViewById(id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subject_text;
      missingId = "subjectText";
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.term_img;
      missingId = "termImg";
      ImageView termImg = rootView.findViewById(id);
      if (termImg == null) {
        break missingId;
      }

      id = R.id.term_layout;
      missingId = "termLayout";
      LinearLayout termLayout = rootView.findViewById(id);
      if (termLayout == null) {
        break missingId;
      }

      id = R.id.term_text;
      missingId = "termText";
      TextView termText = rootView.findViewById(id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.tv_order_kind_reminder;
      missingId = "tvOrderKindReminder";
      TextView tvOrderKindReminder = rootView.findViewById(id);
      if (tvOrderKindReminder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout, even
      // if every child was found.
      return new FragmentOrderPayBinding((LinearLayout) rootView, goodsTypeImg, goodsTypeLayout,
          goodsTypeText, orderCourse, orderCoursePay, rootFilterView, rvPayOrder, subjectImg,
          subjectLayout, subjectText, termImg, termLayout, termText, tvOrderKindReminder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
