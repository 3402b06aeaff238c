/*
 * Binds six views of the course_activity_shopping_dialogcard layout into typed fields. The layout
 * is inflated straight into a required parent, and bind then runs on that parent, so the parent
 * itself becomes the binding's root. bind fetches the children by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.elbevio.business.widget.calendar.view.CourseLableView;

public final class CourseActivityShoppingDialogcardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. It is typed as a
   * plain View, and bind applies no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dialogCardHeader;

  @NonNull
  public final CourseLableView dialogcardHeaderstatu;

  @NonNull
  public final TextView dialogcardInfo;

  @NonNull
  public final TextView dialogcardLocation;

  @NonNull
  public final TextView dialogcardStatu;

  @NonNull
  public final TextView dialogcardTime;

  private CourseActivityShoppingDialogcardBinding(@NonNull View rootView,
      @NonNull TextView dialogCardHeader, @NonNull CourseLableView dialogcardHeaderstatu,
      @NonNull TextView dialogcardInfo, @NonNull TextView dialogcardLocation,
      @NonNull TextView dialogcardStatu, @NonNull TextView dialogcardTime) {
    this.rootView = rootView;
    this.dialogCardHeader = dialogCardHeader;
    this.dialogcardHeaderstatu = dialogcardHeaderstatu;
    this.dialogcardInfo = dialogcardInfo;
    this.dialogcardLocation = dialogcardLocation;
    this.dialogcardStatu = dialogcardStatu;
    this.dialogcardTime = dialogcardTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityShoppingDialogcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once with the message "parent". The views must be added to
    // parent, and bind searches from it, so there is no way to continue without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate adds the inflated views to parent. bind
    // then searches the whole parent, so views with these ids that parent already holds can be
    // found before the new ones.
    inflater.inflate(R.layout.course_activity_shopping_dialogcard, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseActivityShoppingDialogcardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingView;
    missingId: {
      // The resource names use underscores, while missingView uses the field name. A missing
      // dialog_card_header is therefore reported as "dialogCardHeader".
      id = R.id.dialog_card_header;
      missingView = "dialogCardHeader";
      TextView dialogCardHeader = rootView.findViewById(id);
      if (dialogCardHeader == null) {
        break missingId;
      }

      id = R.id.dialogcard_headerstatu;
      missingView = "dialogcardHeaderstatu";
      CourseLableView dialogcardHeaderstatu = rootView.findViewById(id);
      if (dialogcardHeaderstatu == null) {
        break missingId;
      }

      id = R.id.dialogcard_info;
      missingView = "dialogcardInfo";
      TextView dialogcardInfo = rootView.findViewById(id);
      if (dialogcardInfo == null) {
        break missingId;
      }

      id = R.id.dialogcard_location;
      missingView = "dialogcardLocation";
      TextView dialogcardLocation = rootView.findViewById(id);
      if (dialogcardLocation == null) {
        break missingId;
      }

      id = R.id.dialogcard_statu;
      missingView = "dialogcardStatu";
      TextView dialogcardStatu = rootView.findViewById(id);
      if (dialogcardStatu == null) {
        break missingId;
      }

      id = R.id.dialogcard_time;
      missingView = "dialogcardTime";
      TextView dialogcardTime = rootView.findViewById(id);
      if (dialogcardTime == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and no cast is needed because the root is
      // stored as a plain View.
      return new CourseActivityShoppingDialogcardBinding(rootView, dialogCardHeader,
          dialogcardHeaderstatu, dialogcardInfo, dialogcardLocation, dialogcardStatu,
          dialogcardTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
