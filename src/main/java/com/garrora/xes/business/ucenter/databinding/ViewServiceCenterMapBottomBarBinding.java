/*
 * Binds the view_service_center_map_bottom_bar layout, whose root must be a BlurLayout, and
 * exposes ten of its views through final public fields. inflate builds the tree and delegates to
 * bind. bind looks up each view by id across the whole subtree of the root, stops at the first one
 * that is absent, and reports it by field name in a NullPointerException. The private constructor
 * runs only when all ten are found, so every field of a returned binding refers to a view in that
 * one tree. getRoot returns the BlurLayout type itself, so callers reach it without casting.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.BlurLayout;

public final class ViewServiceCenterMapBottomBarBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final TextView SCenterMapBottomBarAddress;

  @NonNull
  public final LinearLayout SCenterMapBottomBarAddressAndDistance;

  @NonNull
  public final LinearLayout SCenterMapBottomBarBottom;

  @NonNull
  public final TextView SCenterMapBottomBarDistance;

  @NonNull
  public final Button SCenterMapBottomBarGoHere;

  @NonNull
  public final ImageView SCenterMapBottomBarIcon;

  @NonNull
  public final TextView SCenterMapBottomBarName;

  @NonNull
  public final ImageView SCenterMapBottomBarPhone;

  @NonNull
  public final LinearLayout SCenterMapBottomBarTop;

  @NonNull
  public final ImageView SCenterMapBottomBarTopButton;

  /**
   * Stores the references as given; only bind calls it, after every lookup has succeeded.
   */
  private ViewServiceCenterMapBottomBarBinding(@NonNull BlurLayout rootView,
      @NonNull TextView SCenterMapBottomBarAddress,
      @NonNull LinearLayout SCenterMapBottomBarAddressAndDistance,
      @NonNull LinearLayout SCenterMapBottomBarBottom,
      @NonNull TextView SCenterMapBottomBarDistance, @NonNull Button SCenterMapBottomBarGoHere,
      @NonNull ImageView SCenterMapBottomBarIcon, @NonNull TextView SCenterMapBottomBarName,
      @NonNull ImageView SCenterMapBottomBarPhone, @NonNull LinearLayout SCenterMapBottomBarTop,
      @NonNull ImageView SCenterMapBottomBarTopButton) {
    this.rootView = rootView;
    this.SCenterMapBottomBarAddress = SCenterMapBottomBarAddress;
    this.SCenterMapBottomBarAddressAndDistance = SCenterMapBottomBarAddressAndDistance;
    this.SCenterMapBottomBarBottom = SCenterMapBottomBarBottom;
    this.SCenterMapBottomBarDistance = SCenterMapBottomBarDistance;
    this.SCenterMapBottomBarGoHere = SCenterMapBottomBarGoHere;
    this.SCenterMapBottomBarIcon = SCenterMapBottomBarIcon;
    this.SCenterMapBottomBarName = SCenterMapBottomBarName;
    this.SCenterMapBottomBarPhone = SCenterMapBottomBarPhone;
    this.SCenterMapBottomBarTop = SCenterMapBottomBarTop;
    this.SCenterMapBottomBarTopButton = SCenterMapBottomBarTopButton;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceCenterMapBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceCenterMapBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false; the explicit
    // addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_service_center_map_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceCenterMapBottomBarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in alphabetical order of field name and end at the first null, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.SCenterMapBottomBar_Address;
      missingId = "SCenterMapBottomBarAddress";
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than the NullPointerException below.
      TextView SCenterMapBottomBarAddress = rootView.findViewById(id);
      if (SCenterMapBottomBarAddress == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_AddressAndDistance;
      missingId = "SCenterMapBottomBarAddressAndDistance";
      LinearLayout SCenterMapBottomBarAddressAndDistance = rootView.findViewById(id);
      if (SCenterMapBottomBarAddressAndDistance == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_Bottom;
      missingId = "SCenterMapBottomBarBottom";
      LinearLayout SCenterMapBottomBarBottom = rootView.findViewById(id);
      if (SCenterMapBottomBarBottom == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_Distance;
      missingId = "SCenterMapBottomBarDistance";
      TextView SCenterMapBottomBarDistance = rootView.findViewById(id);
      if (SCenterMapBottomBarDistance == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_GoHere;
      missingId = "SCenterMapBottomBarGoHere";
      Button SCenterMapBottomBarGoHere = rootView.findViewById(id);
      if (SCenterMapBottomBarGoHere == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_Icon;
      missingId = "SCenterMapBottomBarIcon";
      ImageView SCenterMapBottomBarIcon = rootView.findViewById(id);
      if (SCenterMapBottomBarIcon == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_Name;
      missingId = "SCenterMapBottomBarName";
      TextView SCenterMapBottomBarName = rootView.findViewById(id);
      if (SCenterMapBottomBarName == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_Phone;
      missingId = "SCenterMapBottomBarPhone";
      ImageView SCenterMapBottomBarPhone = rootView.findViewById(id);
      if (SCenterMapBottomBarPhone == null) {
        break missingId;
      }

      id = R.id.SCenterMapBottomBar_Top;
      missingId = "SCenterMapBottomBarTop";
      LinearLayout SCenterMapBottomBarTop = rootView.findViewById(id);
      if (SCenterMapBottomBarTop == null) {
        break missingId;
      }

      // The message carries the field name, not the resource id: a missing
      // SCenterMapBottomBar_Top_Button is reported as "SCenterMapBottomBarTopButton".
      id = R.id.SCenterMapBottomBar_Top_Button;
      missingId = "SCenterMapBottomBarTopButton";
      ImageView SCenterMapBottomBarTopButton = rootView.findViewById(id);
      if (SCenterMapBottomBarTopButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a BlurLayout.
      return new ViewServiceCenterMapBottomBarBinding((BlurLayout) rootView,
          SCenterMapBottomBarAddress, SCenterMapBottomBarAddressAndDistance,
          SCenterMapBottomBarBottom, SCenterMapBottomBarDistance, SCenterMapBottomBarGoHere,
          SCenterMapBottomBarIcon, SCenterMapBottomBarName, SCenterMapBottomBarPhone,
          SCenterMapBottomBarTop, SCenterMapBottomBarTopButton);
    }
    // Reached only through a break, with missingId set by the last step that ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
