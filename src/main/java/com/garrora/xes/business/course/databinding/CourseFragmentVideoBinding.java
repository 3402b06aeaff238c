/*
 * Binds the eighteen views of the course_fragment_video layout under a ConstraintLayout root.
 * These are image views, buttons, text views, nested ConstraintLayouts, a LinearLayout, a
 * RoundImageView, a seek bar and the imported RabbitPlayerView. inflate builds the tree from the
 * layout resource and passes its root to bind. bind resolves each view by id in field order and
 * calls the private constructor only when all eighteen were found. Callers therefore get either a
 * complete binding or a NullPointerException naming the first absent view. A view or root of the
 * wrong type fails instead with a ClassCastException at its cast.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RoundImageView;
import com.elbevio.sdk.rabbitplayer.RabbitPlayerView;

public final class CourseFragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adBg;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final LinearLayout adDescription;

  @NonNull
  public final TextView adDescriptionContent;

  @NonNull
  public final TextView adDescriptionTitle;

  @NonNull
  public final RoundImageView adIcon;

  /**
   * adWindow, shortVideoToolBar and stateWindow are ConstraintLayouts found by their own ids under
   * rootView. Each one is a separate field from the private root, unless the root view itself
   * carries one of those ids.
   */
  @NonNull
  public final ConstraintLayout adWindow;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final TextView seekBarDescription;

  @NonNull
  public final ConstraintLayout shortVideoToolBar;

  @NonNull
  public final AppCompatButton stateButton;

  @NonNull
  public final AppCompatImageView stateImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ConstraintLayout stateWindow;

  @NonNull
  public final TextView thumb;

  @NonNull
  public final AppCompatImageView videoErrorShadow;

  @NonNull
  public final RabbitPlayerView videoPlayerView;

  private CourseFragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adBg, @NonNull AppCompatButton adButton,
      @NonNull LinearLayout adDescription, @NonNull TextView adDescriptionContent,
      @NonNull TextView adDescriptionTitle, @NonNull RoundImageView adIcon,
      @NonNull ConstraintLayout adWindow, @NonNull TextView contentDescription,
      @NonNull AppCompatSeekBar progressBar, @NonNull TextView seekBarDescription,
      @NonNull ConstraintLayout shortVideoToolBar, @NonNull AppCompatButton stateButton,
      @NonNull AppCompatImageView stateImage, @NonNull TextView stateText,
      @NonNull ConstraintLayout stateWindow, @NonNull TextView thumb,
      @NonNull AppCompatImageView videoErrorShadow, @NonNull RabbitPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.adBg = adBg;
    this.adButton = adButton;
    this.adDescription = adDescription;
    this.adDescriptionContent = adDescriptionContent;
    this.adDescriptionTitle = adDescriptionTitle;
    this.adIcon = adIcon;
    this.adWindow = adWindow;
    this.contentDescription = contentDescription;
    this.progressBar = progressBar;
    this.seekBarDescription = seekBarDescription;
    this.shortVideoToolBar = shortVideoToolBar;
    this.stateButton = stateButton;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.stateWindow = stateWindow;
    this.thumb = thumb;
    this.videoErrorShadow = videoErrorShadow;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes get no container to build params from. A
   * caller that needs them uses the three-argument form with a parent.
   */
  @NonNull
  public static CourseFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.course_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String name;
    // Each step below sets id and name before searching, and breaks out at the first null. For
    // example, if adBg through adWindow are found but contentDescription is not, the message is
    // "Missing required view with ID: contentDescription", and the ten later views are never
    // searched.
    missingId: {
      id = R.id.adBg;
      name = "adBg";
      AppCompatImageView adBg = (AppCompatImageView) rootView.findViewById(id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.adButton;
      name = "adButton";
      AppCompatButton adButton = (AppCompatButton) rootView.findViewById(id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.adDescription;
      name = "adDescription";
      LinearLayout adDescription = (LinearLayout) rootView.findViewById(id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adDescriptionContent;
      name = "adDescriptionContent";
      TextView adDescriptionContent = (TextView) rootView.findViewById(id);
      if (adDescriptionContent == null) {
        break missingId;
      }

      id = R.id.adDescriptionTitle;
      name = "adDescriptionTitle";
      TextView adDescriptionTitle = (TextView) rootView.findViewById(id);
      if (adDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.adIcon;
      name = "adIcon";
      // adIcon must be a RoundImageView. A plain image view under this id throws
      // ClassCastException rather than the missing-view error.
      RoundImageView adIcon = (RoundImageView) rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adWindow;
      name = "adWindow";
      ConstraintLayout adWindow = (ConstraintLayout) rootView.findViewById(id);
      if (adWindow == null) {
        break missingId;
      }

      id = R.id.contentDescription;
      name = "contentDescription";
      TextView contentDescription = (TextView) rootView.findViewById(id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      name = "progressBar";
      // The view under progressBar is cast to AppCompatSeekBar. A view of any other type under
      // this id fails with ClassCastException.
      AppCompatSeekBar progressBar = (AppCompatSeekBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBarDescription;
      name = "seekBarDescription";
      TextView seekBarDescription = (TextView) rootView.findViewById(id);
      if (seekBarDescription == null) {
        break missingId;
      }

      id = R.id.shortVideoToolBar;
      name = "shortVideoToolBar";
      ConstraintLayout shortVideoToolBar = (ConstraintLayout) rootView.findViewById(id);
      if (shortVideoToolBar == null) {
        break missingId;
      }

      id = R.id.stateButton;
      name = "stateButton";
      AppCompatButton stateButton = (AppCompatButton) rootView.findViewById(id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.stateImage;
      name = "stateImage";
      AppCompatImageView stateImage = (AppCompatImageView) rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.stateText;
      name = "stateText";
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stateWindow;
      name = "stateWindow";
      ConstraintLayout stateWindow = (ConstraintLayout) rootView.findViewById(id);
      if (stateWindow == null) {
        break missingId;
      }

      id = R.id.thumb;
      name = "thumb";
      TextView thumb = (TextView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.videoErrorShadow;
      name = "videoErrorShadow";
      AppCompatImageView videoErrorShadow = (AppCompatImageView) rootView.findViewById(id);
      if (videoErrorShadow == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      name = "videoPlayerView";
      // videoPlayerView is searched last. So its absence is reported only when every other view of
      // the layout was found, as "Missing required view with ID: videoPlayerView".
      RabbitPlayerView videoPlayerView = (RabbitPlayerView) rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // All eighteen lookups succeeded at this point. The root is cast to ConstraintLayout here,
      // and the arguments must stay in the constructor's parameter order, because several share a
      // type and a swap would still compile.
      return new CourseFragmentVideoBinding((ConstraintLayout) rootView, adBg, adButton,
          adDescription, adDescriptionContent, adDescriptionTitle, adIcon, adWindow,
          contentDescription, progressBar, seekBarDescription, shortVideoToolBar, stateButton,
          stateImage, stateText, stateWindow, thumb, videoErrorShadow, videoPlayerView);
    }
    // name always holds the label set just before the failing lookup. So the message identifies
    // exactly one view, even when later views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
