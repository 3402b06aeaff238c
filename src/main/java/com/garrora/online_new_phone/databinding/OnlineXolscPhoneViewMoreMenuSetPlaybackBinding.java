/*
 * Binds the views of R.layout.online_xolsc_phone_view_more_menu_set_playback: two GridViews, two
 * ImageViews, three TextViews, two LinearLayouts, a nested ConstraintLayout and four plain Views.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up each id,
 * throws on the first absent one, and hands the results to the private constructor, so every
 * public field is non-null and fixed once a binding exists.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewMoreMenuSetPlaybackBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a ConstraintLayout and exposed only through getRoot;
   * viewMoreSet is resolved separately by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView glLines;

  @NonNull
  public final GridView glSpeeds;

  @NonNull
  public final ImageView ivEyesSwitch;

  @NonNull
  public final ImageView ivEyesSwitchFocused;

  @NonNull
  public final LinearLayout llLineSet;

  @NonNull
  public final LinearLayout llSpeedSet;

  @NonNull
  public final TextView tvEyeDescribe;

  @NonNull
  public final TextView tvEyeFocused;

  @NonNull
  public final TextView tvLines;

  /**
   * This view and viewLineSelectChannel, viewLineSelectChannel2 and viewTouchClose are typed as
   * plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineSelectChannel;

  @NonNull
  public final View viewLineSelectChannel2;

  @NonNull
  public final ConstraintLayout viewMoreSet;

  @NonNull
  public final View viewTouchClose;

  private OnlineXolscPhoneViewMoreMenuSetPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridView glLines, @NonNull GridView glSpeeds, @NonNull ImageView ivEyesSwitch,
      @NonNull ImageView ivEyesSwitchFocused, @NonNull LinearLayout llLineSet,
      @NonNull LinearLayout llSpeedSet, @NonNull TextView tvEyeDescribe,
      @NonNull TextView tvEyeFocused, @NonNull TextView tvLines, @NonNull View viewLine,
      @NonNull View viewLineSelectChannel, @NonNull View viewLineSelectChannel2,
      @NonNull ConstraintLayout viewMoreSet, @NonNull View viewTouchClose) {
    this.rootView = rootView;
    this.glLines = glLines;
    this.glSpeeds = glSpeeds;
    this.ivEyesSwitch = ivEyesSwitch;
    this.ivEyesSwitchFocused = ivEyesSwitchFocused;
    this.llLineSet = llLineSet;
    this.llSpeedSet = llSpeedSet;
    this.tvEyeDescribe = tvEyeDescribe;
    this.tvEyeFocused = tvEyeFocused;
    this.tvLines = tvLines;
    this.viewLine = viewLine;
    this.viewLineSelectChannel = viewLineSelectChannel;
    this.viewLineSelectChannel2 = viewLineSelectChannel2;
    this.viewMoreSet = viewMoreSet;
    this.viewTouchClose = viewTouchClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewMoreMenuSetPlaybackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewMoreMenuSetPlaybackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, while a
    // non-null parent still supplies LayoutParams; attaching happens separately below.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_more_menu_set_playback, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewMoreMenuSetPlaybackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of missingId, it holds the id whose view
    // was not found.
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
    // Ids are checked in order of their names, gl_lines first and view_touch_close last; a layout
    // missing both gl_speeds and tv_lines reports gl_speeds.
    id = R.id.gl_lines;
    GridView glLines = rootView.findViewById(id);
    if (glLines == null) {
      break missingId;
    }

    id = R.id.gl_speeds;
    GridView glSpeeds = rootView.findViewById(id);
    if (glSpeeds == null) {
      break missingId;
    }

    id = R.id.iv_eyes_switch;
    ImageView ivEyesSwitch = rootView.findViewById(id);
    if (ivEyesSwitch == null) {
      break missingId;
    }

    id = R.id.iv_eyes_switch_focused;
    ImageView ivEyesSwitchFocused = rootView.findViewById(id);
    if (ivEyesSwitchFocused == null) {
      break missingId;
    }

    id = R.id.ll_line_set;
    LinearLayout llLineSet = rootView.findViewById(id);
    if (llLineSet == null) {
      break missingId;
    }

    id = R.id.ll_speed_set;
    LinearLayout llSpeedSet = rootView.findViewById(id);
    if (llSpeedSet == null) {
      break missingId;
    }

    id = R.id.tv_eye_describe;
    TextView tvEyeDescribe = rootView.findViewById(id);
    if (tvEyeDescribe == null) {
      break missingId;
    }

    id = R.id.tv_eye_focused;
    TextView tvEyeFocused = rootView.findViewById(id);
    if (tvEyeFocused == null) {
      break missingId;
    }

    id = R.id.tv_lines;
    TextView tvLines = rootView.findViewById(id);
    if (tvLines == null) {
      break missingId;
    }

    id = R.id.view_line;
    View viewLine = rootView.findViewById(id);
    if (viewLine == null) {
      break missingId;
    }

    id = R.id.view_line_select_channel;
    View viewLineSelectChannel = rootView.findViewById(id);
    if (viewLineSelectChannel == null) {
      break missingId;
    }

    id = R.id.view_line_select_channel2;
    View viewLineSelectChannel2 = rootView.findViewById(id);
    if (viewLineSelectChannel2 == null) {
      break missingId;
    }

    id = R.id.view_more_set;
    // Assigning to ConstraintLayout casts the result; a view with this id but of another class
    // throws ClassCastException instead of the missing-view error.
    ConstraintLayout viewMoreSet = rootView.findViewById(id);
    if (viewMoreSet == null) {
      break missingId;
    }

    id = R.id.view_touch_close;
    View viewTouchClose = rootView.findViewById(id);
    if (viewTouchClose == null) {
      break missingId;
    }

    // Casting rootView requires the layout root to be a ConstraintLayout; a root of another type
    // throws ClassCastException even when all ids resolve.
    return new OnlineXolscPhoneViewMoreMenuSetPlaybackBinding((ConstraintLayout) rootView, glLines,
        glSpeeds, ivEyesSwitch, ivEyesSwitchFocused, llLineSet, llSpeedSet, tvEyeDescribe,
        tvEyeFocused, tvLines, viewLine, viewLineSelectChannel, viewLineSelectChannel2,
        viewMoreSet, viewTouchClose);
  }
    // Reached only by breaking out of missingId; getResourceName renders id as a
    // package:type/entry string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
