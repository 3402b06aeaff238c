/*
 * Exposes the recommendation-privacy layout as typed fields: location and record Switches, their
 * labels, a tips text and a divider View. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks the six children in a fixed order and builds an immutable holder only
 * when all of them exist.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivityRecommendPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchPrivacyRecommendLocation;

  @NonNull
  public final Switch switchPrivacyRecommendRecord;

  @NonNull
  public final TextView tvPrivacyRecommendLocation;

  @NonNull
  public final TextView tvPrivacyRecommendRecord;

  @NonNull
  public final TextView tvPrivacyRecommendTips;

  /**
   * Declared as plain View, so any view class carrying the id v_div satisfies bind without a
   * ClassCastException.
   */
  @NonNull
  public final View vDiv;

  private ActivityRecommendPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchPrivacyRecommendLocation, @NonNull Switch switchPrivacyRecommendRecord,
      @NonNull TextView tvPrivacyRecommendLocation, @NonNull TextView tvPrivacyRecommendRecord,
      @NonNull TextView tvPrivacyRecommendTips, @NonNull View vDiv) {
    this.rootView = rootView;
    this.switchPrivacyRecommendLocation = switchPrivacyRecommendLocation;
    this.switchPrivacyRecommendRecord = switchPrivacyRecommendRecord;
    this.tvPrivacyRecommendLocation = tvPrivacyRecommendLocation;
    this.tvPrivacyRecommendRecord = tvPrivacyRecommendRecord;
    this.tvPrivacyRecommendTips = tvPrivacyRecommendTips;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_recommend_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendPrivacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Switches are checked before texts and the divider last. If both switchPrivacyRecommendRecord
    // and vDiv are absent, the reported name is switchPrivacyRecommendRecord.
    missingId: {
      missingId = "switchPrivacyRecommendLocation";
      // Each typed lookup assigns to the declared widget class, so a mismatched class under this
      // id throws ClassCastException instead of the missing-view message.
      Switch switchPrivacyRecommendLocation = rootView.findViewById(R.id.switch_privacy_recommend_location);
      if (switchPrivacyRecommendLocation == null) {
        break missingId;
      }

      missingId = "switchPrivacyRecommendRecord";
      Switch switchPrivacyRecommendRecord = rootView.findViewById(R.id.switch_privacy_recommend_record);
      if (switchPrivacyRecommendRecord == null) {
        break missingId;
      }

      missingId = "tvPrivacyRecommendLocation";
      TextView tvPrivacyRecommendLocation = rootView.findViewById(R.id.tv_privacy_recommend_location);
      if (tvPrivacyRecommendLocation == null) {
        break missingId;
      }

      missingId = "tvPrivacyRecommendRecord";
      TextView tvPrivacyRecommendRecord = rootView.findViewById(R.id.tv_privacy_recommend_record);
      if (tvPrivacyRecommendRecord == null) {
        break missingId;
      }

      missingId = "tvPrivacyRecommendTips";
      TextView tvPrivacyRecommendTips = rootView.findViewById(R.id.tv_privacy_recommend_tips);
      if (tvPrivacyRecommendTips == null) {
        break missingId;
      }

      missingId = "vDiv";
      View vDiv = rootView.findViewById(R.id.v_div);
      if (vDiv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityRecommendPrivacyBinding((ConstraintLayout) rootView,
          switchPrivacyRecommendLocation, switchPrivacyRecommendRecord, tvPrivacyRecommendLocation,
          tvPrivacyRecommendRecord, tvPrivacyRecommendTips, vDiv);
    }
    // The name in the message is the field name, such as "vDiv", not the resource id v_div.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
