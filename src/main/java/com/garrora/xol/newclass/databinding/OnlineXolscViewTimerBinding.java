/*
 * Binds the thirteen child views that the online_xolsc_view_timer layout adds into a caller's
 * container: three plain Views, nine TextViews and one ConstraintLayout. inflate needs a non-null
 * parent, inflates the layout directly into it and binds that parent, so getRoot returns the
 * caller's ViewGroup. bind resolves all thirteen IDs in a fixed order and throws on the first one
 * missing, so a returned binding has every field set. The binding only holds references and writes
 * no text or values itself.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscViewTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The three padding fields are plain Views, so any view class is accepted at those IDs, while a
   * view of the wrong class at a TextView or ConstraintLayout ID makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final View hourPadding;

  @NonNull
  public final View minutePadding;

  @NonNull
  public final View secondPadding;

  @NonNull
  public final TextView textColonLeft;

  @NonNull
  public final TextView textColonRight;

  @NonNull
  public final TextView textHour;

  @NonNull
  public final TextView textHourTen;

  @NonNull
  public final TextView textMinute;

  @NonNull
  public final TextView textMinuteTen;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSecondTen;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView tvAddTime;

  private OnlineXolscViewTimerBinding(@NonNull View rootView, @NonNull View hourPadding,
      @NonNull View minutePadding, @NonNull View secondPadding, @NonNull TextView textColonLeft,
      @NonNull TextView textColonRight, @NonNull TextView textHour, @NonNull TextView textHourTen,
      @NonNull TextView textMinute, @NonNull TextView textMinuteTen, @NonNull TextView textSecond,
      @NonNull TextView textSecondTen, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView tvAddTime) {
    this.rootView = rootView;
    this.hourPadding = hourPadding;
    this.minutePadding = minutePadding;
    this.secondPadding = secondPadding;
    this.textColonLeft = textColonLeft;
    this.textColonRight = textColonRight;
    this.textHour = textHour;
    this.textHourTen = textHourTen;
    this.textMinute = textMinute;
    this.textMinuteTen = textMinuteTen;
    this.textSecond = textSecond;
    this.textSecondTen = textSecondTen;
    this.timeLayout = timeLayout;
    this.tvAddTime = tvAddTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // null throws with the message parent before inflating, because the parent both receives the
    // views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.online_xolsc_view_timer, parent);
    // bind searches the parent's whole subtree, so a view elsewhere in it with one of these IDs
    // could be found first.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewTimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.hour_padding;
      View hourPadding = rootView.findViewById(id);
      if (hourPadding == null) {
        break missingId;
      }

      id = R.id.minute_padding;
      View minutePadding = rootView.findViewById(id);
      if (minutePadding == null) {
        break missingId;
      }

      id = R.id.second_padding;
      View secondPadding = rootView.findViewById(id);
      if (secondPadding == null) {
        break missingId;
      }

      id = R.id.text_colon_left;
      TextView textColonLeft = rootView.findViewById(id);
      if (textColonLeft == null) {
        break missingId;
      }

      id = R.id.text_colon_right;
      TextView textColonRight = rootView.findViewById(id);
      if (textColonRight == null) {
        break missingId;
      }

      id = R.id.text_hour;
      TextView textHour = rootView.findViewById(id);
      if (textHour == null) {
        break missingId;
      }

      id = R.id.text_hour_ten;
      TextView textHourTen = rootView.findViewById(id);
      if (textHourTen == null) {
        break missingId;
      }

      id = R.id.text_minute;
      TextView textMinute = rootView.findViewById(id);
      if (textMinute == null) {
        break missingId;
      }

      id = R.id.text_minute_ten;
      TextView textMinuteTen = rootView.findViewById(id);
      if (textMinuteTen == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_second_ten;
      TextView textSecondTen = rootView.findViewById(id);
      if (textSecondTen == null) {
        break missingId;
      }

      id = R.id.time_layout;
      // timeLayout is found by ID like the other children, so it may be any descendant carrying
      // time_layout, not necessarily the root.
      ConstraintLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = rootView.findViewById(id);
      if (tvAddTime == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type can be the root once all thirteen IDs
      // resolve.
      return new OnlineXolscViewTimerBinding(rootView, hourPadding, minutePadding, secondPadding,
          textColonLeft, textColonRight, textHour, textHourTen, textMinute, textMinuteTen,
          textSecond, textSecondTen, timeLayout, tvAddTime);
    }
    // id holds the last ID tried, the one whose lookup failed, and getResourceName gives its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
