/*
 * Binds the playback-point layout, whose root is a ConstraintLayout holding one image and one text
 * view, to typed fields. Both inflate overloads end in bind, which looks up each required child by
 * id and either builds the binding or throws, naming the first child it could not find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlinePhoneViewPlaybackPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final TextView txt;

  private OnlinePhoneViewPlaybackPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPoint, @NonNull TextView txt) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlinePhoneViewPlaybackPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePhoneViewPlaybackPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attachment is done
    // just below, and passing attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.online_phone_view_playback_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePhoneViewPlaybackPointBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new OnlinePhoneViewPlaybackPointBinding((ConstraintLayout) rootView, imgPoint, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
