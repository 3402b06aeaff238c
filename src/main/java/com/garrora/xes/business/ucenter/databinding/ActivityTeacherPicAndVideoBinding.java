/*
 * Holds typed references to four child views of the activity_teacher_pic_and_video layout, whose
 * root is a MultipleStatusLayout. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up each ID and returns a binding only when all four exist, and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.MultiTouchViewPager;

public final class ActivityTeacherPicAndVideoBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final ImageView btnPicVideoClose;

  @NonNull
  public final ConstraintLayout clPicVideoTitlebar;

  @NonNull
  public final MultiTouchViewPager multiViewpagerPicVideo;

  @NonNull
  public final TextView tvPicVideoIndex;

  /**
   * Called only from bind once all four lookups have succeeded, so each public field is non-null.
   */
  private ActivityTeacherPicAndVideoBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull ImageView btnPicVideoClose, @NonNull ConstraintLayout clPicVideoTitlebar,
      @NonNull MultiTouchViewPager multiViewpagerPicVideo, @NonNull TextView tvPicVideoIndex) {
    this.rootView = rootView;
    this.btnPicVideoClose = btnPicVideoClose;
    this.clPicVideoTitlebar = clPicVideoTitlebar;
    this.multiViewpagerPicVideo = multiViewpagerPicVideo;
    this.tvPicVideoIndex = tvPicVideoIndex;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherPicAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherPicAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the root is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_pic_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherPicAndVideoBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A null lookup records the field name and jumps to the throw; for example, a missing
    // tv_pic_video_index fails only after the first three lookups succeed.
    missingId: {
      id = R.id.btn_pic_video_close;
      ImageView btnPicVideoClose = (ImageView) rootView.findViewById(id);
      if (btnPicVideoClose == null) {
        missingName = "btnPicVideoClose";
        break missingId;
      }

      id = R.id.cl_pic_video_titlebar;
      ConstraintLayout clPicVideoTitlebar = (ConstraintLayout) rootView.findViewById(id);
      if (clPicVideoTitlebar == null) {
        missingName = "clPicVideoTitlebar";
        break missingId;
      }

      id = R.id.multi_viewpager_pic_video;
      // The layout must declare a MultiTouchViewPager, or a subclass, under this ID, or the cast
      // throws ClassCastException.
      MultiTouchViewPager multiViewpagerPicVideo = (MultiTouchViewPager) rootView.findViewById(id);
      if (multiViewpagerPicVideo == null) {
        missingName = "multiViewpagerPicVideo";
        break missingId;
      }

      id = R.id.tv_pic_video_index;
      TextView tvPicVideoIndex = (TextView) rootView.findViewById(id);
      if (tvPicVideoIndex == null) {
        missingName = "tvPicVideoIndex";
        break missingId;
      }

      // The root cast to MultipleStatusLayout is the final check and throws ClassCastException if
      // the root has another type.
      return new ActivityTeacherPicAndVideoBinding((MultipleStatusLayout) rootView, btnPicVideoClose,
          clPicVideoTitlebar, multiViewpagerPicVideo, tvPicVideoIndex);
    }
    // missingName is always set here, because the throw is reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
