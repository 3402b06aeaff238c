/*
 * Binds the activity_asr_test layout, whose root is a LinearLayout, to ten typed child fields.
 * inflate creates the tree and passes its root to bind; bind resolves each child by id in a fixed
 * order and builds the binding only when all are present. The first lookup that returns null ends
 * binding with a NullPointerException naming that field.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;

public final class ActivityAsrTestBinding implements ViewBinding {
  /**
   * The layout's outer view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final Button btnSpeakStop;

  @NonNull
  public final Button btnStartStop;

  @NonNull
  public final EditText etTtsInput;

  @NonNull
  public final RadioButton rbOneShot;

  @NonNull
  public final RadioButton rbRealTime;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTtsStatus;

  /**
   * Private, so a binding can only come from bind, after every view has been found.
   */
  private ActivityAsrTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnSpeak,
      @NonNull Button btnSpeakStop, @NonNull Button btnStartStop, @NonNull EditText etTtsInput,
      @NonNull RadioButton rbOneShot, @NonNull RadioButton rbRealTime, @NonNull RadioGroup rgMode,
      @NonNull TextView tvResult, @NonNull TextView tvStatus, @NonNull TextView tvTtsStatus) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.btnSpeakStop = btnSpeakStop;
    this.btnStartStop = btnStartStop;
    this.etTtsInput = etTtsInput;
    this.rbOneShot = rbOneShot;
    this.rbRealTime = rbRealTime;
    this.rgMode = rgMode;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTtsStatus = tvTtsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsrTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsrTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting the parent supply layout params; the explicit addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_asr_test, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsrTestBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name
    String missingId;
    // A break from inside jumps straight to the throw, leaving missingId at the first absent
    // view's field name.
    missingId: {
      missingId = "btnSpeak";
      Button btnSpeak = rootView.findViewById(R.id.btnSpeak);
      if (btnSpeak == null) {
        break missingId;
      }

      missingId = "btnSpeakStop";
      Button btnSpeakStop = rootView.findViewById(R.id.btnSpeakStop);
      if (btnSpeakStop == null) {
        break missingId;
      }

      missingId = "btnStartStop";
      Button btnStartStop = rootView.findViewById(R.id.btnStartStop);
      if (btnStartStop == null) {
        break missingId;
      }

      missingId = "etTtsInput";
      EditText etTtsInput = rootView.findViewById(R.id.etTtsInput);
      if (etTtsInput == null) {
        break missingId;
      }

      missingId = "rbOneShot";
      RadioButton rbOneShot = rootView.findViewById(R.id.rbOneShot);
      if (rbOneShot == null) {
        break missingId;
      }

      missingId = "rbRealTime";
      RadioButton rbRealTime = rootView.findViewById(R.id.rbRealTime);
      if (rbRealTime == null) {
        break missingId;
      }

      missingId = "rgMode";
      RadioGroup rgMode = rootView.findViewById(R.id.rgMode);
      if (rgMode == null) {
        break missingId;
      }

      missingId = "tvResult";
      TextView tvResult = rootView.findViewById(R.id.tvResult);
      if (tvResult == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      // Here the ids match the field names, so a missing R.id.tvStatus is reported as "tvStatus".
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTtsStatus";
      TextView tvTtsStatus = rootView.findViewById(R.id.tvTtsStatus);
      if (tvTtsStatus == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException.
      return new ActivityAsrTestBinding((LinearLayout) rootView, btnSpeak, btnSpeakStop,
          btnStartStop, etTtsInput, rbOneShot, rbRealTime, rgMode, tvResult, tvStatus, tvTtsStatus);
    }
    // Only a break reaches this line; the message ends with the recorded field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
