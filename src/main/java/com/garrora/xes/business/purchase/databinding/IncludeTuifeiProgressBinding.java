/*
 * Holds typed references to the thirteen child views of the include_tuifei_progress layout: two
 * LinearLayouts, three numbered groups of one RadioButton and two TextViews, and two plain Views
 * whose ids pair neighbouring numbers (1_2 and 2_3). The inflate overloads create the tree and
 * delegate to bind, which resolves every view by id in a fixed order and fails on the first one
 * missing. The private constructor only stores what bind found, and callers then read the public
 * final fields directly.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class IncludeTuifeiProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMiddleTime;

  @NonNull
  public final LinearLayout layoutTuifeiProgress;

  /**
   * Typed as plain View, so the view behind pro_line_1_2 may be of any widget class; only its
   * presence is checked.
   */
  @NonNull
  public final View proLine12;

  @NonNull
  public final View proLine23;

  /**
   * The three RadioButton fields require the views behind progress_rdp_1 to progress_rdp_3 to be
   * RadioButtons or subclasses; the typed assignment in bind throws ClassCastException for any
   * other class.
   */
  @NonNull
  public final RadioButton progressRdp1;

  @NonNull
  public final RadioButton progressRdp2;

  @NonNull
  public final RadioButton progressRdp3;

  @NonNull
  public final TextView progressTime1;

  @NonNull
  public final TextView progressTime2;

  @NonNull
  public final TextView progressTime3;

  @NonNull
  public final TextView progressTv1;

  @NonNull
  public final TextView progressTv2;

  @NonNull
  public final TextView progressTv3;

  private IncludeTuifeiProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMiddleTime, @NonNull LinearLayout layoutTuifeiProgress,
      @NonNull View proLine12, @NonNull View proLine23, @NonNull RadioButton progressRdp1,
      @NonNull RadioButton progressRdp2, @NonNull RadioButton progressRdp3,
      @NonNull TextView progressTime1, @NonNull TextView progressTime2,
      @NonNull TextView progressTime3, @NonNull TextView progressTv1, @NonNull TextView progressTv2,
      @NonNull TextView progressTv3) {
    this.rootView = rootView;
    this.layoutMiddleTime = layoutMiddleTime;
    this.layoutTuifeiProgress = layoutTuifeiProgress;
    this.proLine12 = proLine12;
    this.proLine23 = proLine23;
    this.progressRdp1 = progressRdp1;
    this.progressRdp2 = progressRdp2;
    this.progressRdp3 = progressRdp3;
    this.progressTime1 = progressTime1;
    this.progressTime2 = progressTime2;
    this.progressTime3 = progressTime3;
    this.progressTv1 = progressTv1;
    this.progressTv2 = progressTv2;
    this.progressTv3 = progressTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTuifeiProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTuifeiProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while attachToRoot false
    // keeps the return value the layout's own root instead of parent. Attachment, if asked for,
    // happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_tuifei_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTuifeiProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one not found is reported by field name.
    int id;
    String missingName;
    missingId: {
      // Field names and ids differ in spelling (proLine12 vs pro_line_1_2, progressTime1 vs
      // progress_time1), and the exception carries the field name, so map it back to the id when
      // searching the layout resource.
      missingName = "layoutMiddleTime";
      id = R.id.layout_middle_time;
      LinearLayout layoutMiddleTime = rootView.findViewById(id);
      if (layoutMiddleTime == null) {
        break missingId;
      }

      missingName = "layoutTuifeiProgress";
      id = R.id.layout_tuifei_progress;
      LinearLayout layoutTuifeiProgress = rootView.findViewById(id);
      if (layoutTuifeiProgress == null) {
        break missingId;
      }

      missingName = "proLine12";
      id = R.id.pro_line_1_2;
      View proLine12 = rootView.findViewById(id);
      if (proLine12 == null) {
        break missingId;
      }

      missingName = "proLine23";
      id = R.id.pro_line_2_3;
      View proLine23 = rootView.findViewById(id);
      if (proLine23 == null) {
        break missingId;
      }

      missingName = "progressRdp1";
      id = R.id.progress_rdp_1;
      RadioButton progressRdp1 = rootView.findViewById(id);
      if (progressRdp1 == null) {
        break missingId;
      }

      missingName = "progressRdp2";
      id = R.id.progress_rdp_2;
      RadioButton progressRdp2 = rootView.findViewById(id);
      if (progressRdp2 == null) {
        break missingId;
      }

      missingName = "progressRdp3";
      id = R.id.progress_rdp_3;
      RadioButton progressRdp3 = rootView.findViewById(id);
      if (progressRdp3 == null) {
        break missingId;
      }

      missingName = "progressTime1";
      id = R.id.progress_time1;
      TextView progressTime1 = rootView.findViewById(id);
      if (progressTime1 == null) {
        break missingId;
      }

      // Worked case: with progress_time2 absent, the break here leaves missingName as
      // "progressTime2" and the three progressTv lookups are skipped. The message reads "Missing
      // required view with ID: progressTime2".
      missingName = "progressTime2";
      id = R.id.progress_time2;
      TextView progressTime2 = rootView.findViewById(id);
      if (progressTime2 == null) {
        break missingId;
      }

      missingName = "progressTime3";
      id = R.id.progress_time3;
      TextView progressTime3 = rootView.findViewById(id);
      if (progressTime3 == null) {
        break missingId;
      }

      missingName = "progressTv1";
      id = R.id.progress_tv1;
      TextView progressTv1 = rootView.findViewById(id);
      if (progressTv1 == null) {
        break missingId;
      }

      missingName = "progressTv2";
      id = R.id.progress_tv2;
      TextView progressTv2 = rootView.findViewById(id);
      if (progressTv2 == null) {
        break missingId;
      }

      missingName = "progressTv3";
      id = R.id.progress_tv3;
      TextView progressTv3 = rootView.findViewById(id);
      if (progressTv3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every @NonNull field is
      // actually set.
      return new IncludeTuifeiProgressBinding((LinearLayout) rootView, layoutMiddleTime,
          layoutTuifeiProgress, proLine12, proLine23, progressRdp1, progressRdp2, progressRdp3,
          progressTime1, progressTime2, progressTime3, progressTv1, progressTv2, progressTv3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
