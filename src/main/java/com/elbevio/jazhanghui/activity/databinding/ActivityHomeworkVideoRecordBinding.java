/*
 * Binds the seven views of the homework video record layout under a RelativeLayout root: two
 * ImageViews, two LinearLayouts, two TextViews and a TextureView. Inflation goes through bind,
 * which looks up each id in field order and stops at the first one absent, throwing
 * NullPointerException that names that field. Otherwise bind passes all seven views to the private
 * constructor. The same order and failure rule hold when bind is called on a view inflated
 * elsewhere.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ActivityHomeworkVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnStartVideo;

  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final LinearLayout btnTips;

  /**
   * recordTimeH and recordTimeV each have their own lookup and null check, so both must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final TextView recordTimeH;

  @NonNull
  public final TextView recordTimeV;

  @NonNull
  public final TextureView textureView;

  /**
   * Private. The argument order must stay aligned with the call at the end of bind, since the
   * arguments come in same-typed pairs and a swap would still compile.
   */
  private ActivityHomeworkVideoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnStartVideo,
      @NonNull LinearLayout btnSwitch, @NonNull LinearLayout btnTips,
      @NonNull TextView recordTimeH, @NonNull TextView recordTimeV,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStartVideo = btnStartVideo;
    this.btnSwitch = btnSwitch;
    this.btnTips = btnTips;
    this.recordTimeH = recordTimeH;
    this.recordTimeV = recordTimeV;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; attaching is a later addView call, which throws
   * NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityHomeworkVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homework_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkVideoRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "btnBack";
      // R.id.btnBack is also used by the homework video player layout. Each binding searches only
      // its own root, so the two lookups do not clash.
      ImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnStartVideo";
      ImageView btnStartVideo = rootView.findViewById(R.id.btnStartVideo);
      if (btnStartVideo == null) {
        break missingId;
      }

      missingId = "btnSwitch";
      LinearLayout btnSwitch = rootView.findViewById(R.id.btnSwitch);
      if (btnSwitch == null) {
        break missingId;
      }

      missingId = "btnTips";
      LinearLayout btnTips = rootView.findViewById(R.id.btnTips);
      if (btnTips == null) {
        break missingId;
      }

      missingId = "recordTimeH";
      TextView recordTimeH = rootView.findViewById(R.id.recordTimeH);
      if (recordTimeH == null) {
        break missingId;
      }

      missingId = "recordTimeV";
      TextView recordTimeV = rootView.findViewById(R.id.recordTimeV);
      if (recordTimeV == null) {
        break missingId;
      }

      missingId = "textureView";
      TextureView textureView = rootView.findViewById(R.id.textureView);
      if (textureView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityHomeworkVideoRecordBinding((RelativeLayout) rootView, btnBack, btnStartVideo,
          btnSwitch, btnTips, recordTimeH, recordTimeV, textureView);
    }
    // Example: without R.id.textureView, six lookups succeed and the message ends in
    // "textureView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
