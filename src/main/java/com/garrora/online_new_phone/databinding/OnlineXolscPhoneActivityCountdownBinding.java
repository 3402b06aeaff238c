/*
 * Holds final references to the children of R.layout.online_xolsc_phone_activity_countdown, whose
 * outer element is a ScrollView, so callers can update those views without finding them again.
 * Either inflate overload builds the tree and passes it to bind, and bind can also be called
 * directly on a tree that was inflated elsewhere. bind checks each child id in turn and throws as
 * soon as one is absent, so an instance never holds a null reference. getRoot returns the
 * ScrollView.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * The fields are final and assigned once in the constructor, so each instance stays tied to one
 * inflated tree.
 */
public final class OnlineXolscPhoneActivityCountdownBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout countdownContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivDescribeLeft;

  @NonNull
  public final ImageView ivDescribeRight;

  @NonNull
  public final ImageView ivStationery;

  @NonNull
  public final ImageView ivWashroom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCup;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvMin1;

  @NonNull
  public final TextView tvMin2;

  @NonNull
  public final TextView tvSecond1;

  @NonNull
  public final TextView tvSecond2;

  @NonNull
  public final TextView tvSignDescribe;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvStationery;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWashroom;

  /**
   * Only bind calls this, after all lookups have succeeded; its arguments must arrive in the same
   * order bind passes them.
   */
  private OnlineXolscPhoneActivityCountdownBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout countdownContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivCup, @NonNull ImageView ivDescribeLeft,
      @NonNull ImageView ivDescribeRight, @NonNull ImageView ivStationery,
      @NonNull ImageView ivWashroom, @NonNull LinearLayout llTitle, @NonNull TextView tvClassName,
      @NonNull TextView tvCup, @NonNull TextView tvHour1, @NonNull TextView tvHour2,
      @NonNull TextView tvMin1, @NonNull TextView tvMin2, @NonNull TextView tvSecond1,
      @NonNull TextView tvSecond2, @NonNull TextView tvSignDescribe, @NonNull TextView tvSignTime,
      @NonNull TextView tvStationery, @NonNull TextView tvTitle, @NonNull TextView tvWashroom) {
    this.rootView = rootView;
    this.countdownContainer = countdownContainer;
    this.ivBack = ivBack;
    this.ivCup = ivCup;
    this.ivDescribeLeft = ivDescribeLeft;
    this.ivDescribeRight = ivDescribeRight;
    this.ivStationery = ivStationery;
    this.ivWashroom = ivWashroom;
    this.llTitle = llTitle;
    this.tvClassName = tvClassName;
    this.tvCup = tvCup;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMin1 = tvMin1;
    this.tvMin2 = tvMin2;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvSignDescribe = tvSignDescribe;
    this.tvSignTime = tvSignTime;
    this.tvStationery = tvStationery;
    this.tvTitle = tvTitle;
    this.tvWashroom = tvWashroom;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's parent-dependent layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the ScrollView itself for bind to
    // cast; the parent argument only shapes the layout params.
    View root = inflater.inflate(R.layout.online_xolsc_phone_activity_countdown, parent, false);
    if (attachToParent) {
      // The view is attached by hand here, and a null parent with attachToParent true throws
      // NullPointerException at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneActivityCountdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup either falls through to the next one or breaks out with id left at the value
    // that failed. For example, if only tv_min2 is absent, the lookups from countdown_container
    // through tv_min1 succeed, the break fires at tv_min2, the exception below names it, and the
    // views after it are never searched.
    missingId: {
      id = R.id.countdown_container;
      // findViewById checks the root itself and then its descendants, so a matching view is found
      // at any depth.
      RelativeLayout countdownContainer = rootView.findViewById(id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_describe_left;
      ImageView ivDescribeLeft = rootView.findViewById(id);
      if (ivDescribeLeft == null) {
        break missingId;
      }

      id = R.id.iv_describe_right;
      ImageView ivDescribeRight = rootView.findViewById(id);
      if (ivDescribeRight == null) {
        break missingId;
      }

      id = R.id.iv_stationery;
      ImageView ivStationery = rootView.findViewById(id);
      if (ivStationery == null) {
        break missingId;
      }

      id = R.id.iv_washroom;
      ImageView ivWashroom = rootView.findViewById(id);
      if (ivWashroom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_cup;
      TextView tvCup = rootView.findViewById(id);
      if (tvCup == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      // The typed assignment casts the result, so an id that resolves to a view other than a
      // TextView throws ClassCastException instead of being reported as missing.
      TextView tvHour1 = rootView.findViewById(id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      TextView tvHour2 = rootView.findViewById(id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_min1;
      TextView tvMin1 = rootView.findViewById(id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.tv_min2;
      TextView tvMin2 = rootView.findViewById(id);
      if (tvMin2 == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      TextView tvSecond1 = rootView.findViewById(id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      TextView tvSecond2 = rootView.findViewById(id);
      if (tvSecond2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_describe;
      TextView tvSignDescribe = rootView.findViewById(id);
      if (tvSignDescribe == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_stationery;
      TextView tvStationery = rootView.findViewById(id);
      if (tvStationery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_washroom;
      TextView tvWashroom = rootView.findViewById(id);
      if (tvWashroom == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong type is
      // detected only when all the children exist.
      return new OnlineXolscPhoneActivityCountdownBinding((ScrollView) rootView, countdownContainer,
          ivBack, ivCup, ivDescribeLeft, ivDescribeRight, ivStationery, ivWashroom, llTitle,
          tvClassName, tvCup, tvHour1, tvHour2, tvMin1, tvMin2, tvSecond1, tvSecond2, tvSignDescribe,
          tvSignTime, tvStationery, tvTitle, tvWashroom);
    }
    // getResourceName maps the integer id in id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, and the text after the colon is the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
