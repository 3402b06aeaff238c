/*
 * Binds a story section layout made of a ConstraintLayout root with an image, a title TextView and
 * a RecyclerView. Inflation yields the root, and bind resolves imgStory, rvStory and tvStoryTitle
 * in that order. The binding simply exposes these views, so any list content has to come from
 * whoever owns rvStory.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherStoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStory;

  /**
   * Found without an adapter or layout manager, and neither is set in this class.
   */
  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final TextView tvStoryTitle;

  private LayoutTeacherStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStory, @NonNull RecyclerView rvStory, @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.imgStory = imgStory;
    this.rvStory = rvStory;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; adding to parent depends on attachToParent,
    // and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_teacher_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherStoryViewBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "imgStory";
      ImageView imgStory = rootView.findViewById(R.id.img_story);
      if (imgStory == null) {
        break missingId;
      }

      missingName = "rvStory";
      // Checked second, so if both img_story and rv_story are absent the exception names imgStory
      // and this lookup never runs.
      RecyclerView rvStory = rootView.findViewById(R.id.rv_story);
      if (rvStory == null) {
        break missingId;
      }

      missingName = "tvStoryTitle";
      TextView tvStoryTitle = rootView.findViewById(R.id.tv_story_title);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new LayoutTeacherStoryViewBinding((ConstraintLayout) rootView, imgStory, rvStory,
          tvStoryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
