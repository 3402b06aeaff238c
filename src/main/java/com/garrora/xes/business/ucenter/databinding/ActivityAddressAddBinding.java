/*
 * Holds typed references to the sixteen views of the activity_address_add layout, rooted at a
 * LinearLayout. inflate creates the tree and passes it to bind. bind resolves each ID in field
 * order and throws a NullPointerException naming the first absent one; the private constructor
 * then stores the results in final fields. The layout mixes seven TextViews with three EditTexts,
 * a Switch, two RelativeLayouts, an ImageView and two untyped View fields.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.Switch, so a view of any other class under this ID fails the cast in
   * bind.
   */
  @NonNull
  public final Switch addressSwitch;

  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RelativeLayout rlShowAddressPicker;

  @NonNull
  public final TextView setDefaultAddress;

  @NonNull
  public final TextView tvChoseShengShiXian;

  @NonNull
  public final TextView tvContactInfomation;

  @NonNull
  public final TextView tvDelAddress;

  /**
   * Typed EditText, as are tvEditTel and tvReceiverName, so typed input is read from these three
   * fields.
   */
  @NonNull
  public final EditText tvEditFullAddress;

  @NonNull
  public final EditText tvEditTel;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvLocationNow;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final EditText tvReceiverName;

  /**
   * Declared as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Parameters follow field order, and bind must pass them in exactly this order. Seven of them
   * are TextView, so swapping two would still compile but wire the wrong views.
   */
  private ActivityAddressAddBinding(@NonNull LinearLayout rootView,
      @NonNull Switch addressSwitch, @NonNull RelativeLayout defaultLayout,
      @NonNull ImageView ivLocation, @NonNull RelativeLayout rlShowAddressPicker,
      @NonNull TextView setDefaultAddress, @NonNull TextView tvChoseShengShiXian,
      @NonNull TextView tvContactInfomation, @NonNull TextView tvDelAddress,
      @NonNull EditText tvEditFullAddress, @NonNull EditText tvEditTel,
      @NonNull TextView tvFullAddress, @NonNull TextView tvLocationNow,
      @NonNull TextView tvReceiverAddress, @NonNull EditText tvReceiverName,
      @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.addressSwitch = addressSwitch;
    this.defaultLayout = defaultLayout;
    this.ivLocation = ivLocation;
    this.rlShowAddressPicker = rlShowAddressPicker;
    this.setDefaultAddress = setDefaultAddress;
    this.tvChoseShengShiXian = tvChoseShengShiXian;
    this.tvContactInfomation = tvContactInfomation;
    this.tvDelAddress = tvDelAddress;
    this.tvEditFullAddress = tvEditFullAddress;
    this.tvEditTel = tvEditTel;
    this.tvFullAddress = tvFullAddress;
    this.tvLocationNow = tvLocationNow;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the detached root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // The lookups run in the same order as the fields. The first gap decides which name is
    // reported.
    missingIdBlock: {
      missingId = "addressSwitch";
      // If both ivLocation and tvEditTel are absent, the message names ivLocation, because
      // checking stops at the first missing view.
      Switch addressSwitch = rootView.findViewById(R.id.address_switch);
      if (addressSwitch == null) {
        break missingIdBlock;
      }

      missingId = "defaultLayout";
      RelativeLayout defaultLayout = rootView.findViewById(R.id.default_layout);
      if (defaultLayout == null) {
        break missingIdBlock;
      }

      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingIdBlock;
      }

      missingId = "rlShowAddressPicker";
      RelativeLayout rlShowAddressPicker = rootView.findViewById(R.id.rl_show_address_picker);
      if (rlShowAddressPicker == null) {
        break missingIdBlock;
      }

      missingId = "setDefaultAddress";
      TextView setDefaultAddress = rootView.findViewById(R.id.set_default_address);
      if (setDefaultAddress == null) {
        break missingIdBlock;
      }

      missingId = "tvChoseShengShiXian";
      TextView tvChoseShengShiXian = rootView.findViewById(R.id.tv_chose_sheng_shi_xian);
      if (tvChoseShengShiXian == null) {
        break missingIdBlock;
      }

      missingId = "tvContactInfomation";
      TextView tvContactInfomation = rootView.findViewById(R.id.tv_contact_infomation);
      if (tvContactInfomation == null) {
        break missingIdBlock;
      }

      missingId = "tvDelAddress";
      TextView tvDelAddress = rootView.findViewById(R.id.tv_del_address);
      if (tvDelAddress == null) {
        break missingIdBlock;
      }

      missingId = "tvEditFullAddress";
      EditText tvEditFullAddress = rootView.findViewById(R.id.tv_edit_full_address);
      if (tvEditFullAddress == null) {
        break missingIdBlock;
      }

      missingId = "tvEditTel";
      EditText tvEditTel = rootView.findViewById(R.id.tv_edit_tel);
      if (tvEditTel == null) {
        break missingIdBlock;
      }

      missingId = "tvFullAddress";
      TextView tvFullAddress = rootView.findViewById(R.id.tv_full_address);
      if (tvFullAddress == null) {
        break missingIdBlock;
      }

      missingId = "tvLocationNow";
      TextView tvLocationNow = rootView.findViewById(R.id.tv_location_now);
      if (tvLocationNow == null) {
        break missingIdBlock;
      }

      missingId = "tvReceiverAddress";
      TextView tvReceiverAddress = rootView.findViewById(R.id.tv_receiver_address);
      if (tvReceiverAddress == null) {
        break missingIdBlock;
      }

      missingId = "tvReceiverName";
      EditText tvReceiverName = rootView.findViewById(R.id.tv_receiver_name);
      if (tvReceiverName == null) {
        break missingIdBlock;
      }

      missingId = "viewLineOne";
      View viewLineOne = rootView.findViewById(R.id.view_line_one);
      if (viewLineOne == null) {
        break missingIdBlock;
      }

      missingId = "viewLineTwo";
      View viewLineTwo = rootView.findViewById(R.id.view_line_two);
      if (viewLineTwo == null) {
        break missingIdBlock;
      }

      // Reached only after all sixteen lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityAddressAddBinding((LinearLayout) rootView, addressSwitch, defaultLayout,
          ivLocation, rlShowAddressPicker, setDefaultAddress, tvChoseShengShiXian,
          tvContactInfomation, tvDelAddress, tvEditFullAddress, tvEditTel, tvFullAddress,
          tvLocationNow, tvReceiverAddress, tvReceiverName, viewLineOne, viewLineTwo);
    }
    // missingId is always set just before each lookup, so it is never null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
