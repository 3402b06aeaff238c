/*
 * Binds six views of the online_xolsc_seat_list_item_layer_mask layout: three ImageViews, a
 * TextView, a FrameLayout and a LinearLayout. inflate requires a parent, inflates the layout into
 * it, and binds against that parent, so getRoot returns the parent and not a view from this
 * layout. bind finds the six views by id in a fixed order and throws, naming the first one absent.
 * Only after all six lookups succeed does it build the instance, keeping the root as a plain View.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;

public final class OnlineXolscSeatListItemLayerMaskBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, so code that
   * removes or hides getRoot acts on that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView seatItemCameraCloseCover;

  @NonNull
  public final ImageView seatItemTeacherHintIcon;

  @NonNull
  public final TextView seatItemTeacherHintText;

  @NonNull
  public final FrameLayout seatItemTeacherMaskContainer;

  @NonNull
  public final LinearLayout seatItemTeacherMaskLayout;

  @NonNull
  public final ImageView seatItemTeacherStreamLogo;

  /**
   * Called only from bind once all six lookups are non-null; it simply stores the references.
   */
  private OnlineXolscSeatListItemLayerMaskBinding(@NonNull View rootView,
      @NonNull ImageView seatItemCameraCloseCover, @NonNull ImageView seatItemTeacherHintIcon,
      @NonNull TextView seatItemTeacherHintText,
      @NonNull FrameLayout seatItemTeacherMaskContainer,
      @NonNull LinearLayout seatItemTeacherMaskLayout,
      @NonNull ImageView seatItemTeacherStreamLogo) {
    this.rootView = rootView;
    this.seatItemCameraCloseCover = seatItemCameraCloseCover;
    this.seatItemTeacherHintIcon = seatItemTeacherHintIcon;
    this.seatItemTeacherHintText = seatItemTeacherHintText;
    this.seatItemTeacherMaskContainer = seatItemTeacherMaskContainer;
    this.seatItemTeacherMaskLayout = seatItemTeacherMaskLayout;
    this.seatItemTeacherStreamLogo = seatItemTeacherStreamLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike a detached inflate, this overload always attaches the layout into parent, and it cannot
   * be used without one.
   */
  @NonNull
  public static OnlineXolscSeatListItemLayerMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming it, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.online_xolsc_seat_list_item_layer_mask, parent);
    // Binding against parent means the lookups search everything under parent, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerMaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break always leaves the missing view's id in it. For
    // example, if seat_item_teacher_mask_layout is absent, the first four lookups succeed and id
    // holds R.id.seat_item_teacher_mask_layout.
    missingId: {
      id = R.id.seat_item_camera_close_cover;
      ImageView seatItemCameraCloseCover = rootView.findViewById(id);
      if (seatItemCameraCloseCover == null) {
        break missingId;
      }

      id = R.id.seat_item_teacher_hint_icon;
      ImageView seatItemTeacherHintIcon = rootView.findViewById(id);
      if (seatItemTeacherHintIcon == null) {
        break missingId;
      }

      id = R.id.seat_item_teacher_hint_text;
      TextView seatItemTeacherHintText = rootView.findViewById(id);
      if (seatItemTeacherHintText == null) {
        break missingId;
      }

      id = R.id.seat_item_teacher_mask_container;
      FrameLayout seatItemTeacherMaskContainer = rootView.findViewById(id);
      if (seatItemTeacherMaskContainer == null) {
        break missingId;
      }

      id = R.id.seat_item_teacher_mask_layout;
      LinearLayout seatItemTeacherMaskLayout = rootView.findViewById(id);
      if (seatItemTeacherMaskLayout == null) {
        break missingId;
      }

      id = R.id.seat_item_teacher_stream_logo;
      ImageView seatItemTeacherStreamLogo = rootView.findViewById(id);
      if (seatItemTeacherStreamLogo == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type can serve as the root here.
      return new OnlineXolscSeatListItemLayerMaskBinding(rootView, seatItemCameraCloseCover,
          seatItemTeacherHintIcon, seatItemTeacherHintText, seatItemTeacherMaskContainer,
          seatItemTeacherMaskLayout, seatItemTeacherStreamLogo);
    }
    // Resolves the failing id to its resource name for the exception message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
