/*
 * Holds the view tree of layout online_xolsc_phone_navigation_more_intro and exposes twenty-three
 * child views as typed fields. These are two channel picker views plus attention, classmates, eye,
 * screencast and settings rows, and a text view. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up every child in field order and stops at the first missing one
 * with an exception naming it. An instance therefore always has every field filled. The root must
 * be a FrameLayout, and each child must match its declared class, or bind fails with
 * ClassCastException.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.navigation.view.PhoneNavigationSelectChannelView;
import com.garrora.online_new_phone.newclassroom.navigation.view.PhoneNavigationSelectGraffitiChannelView;
import com.garrora.xol.newclass.newclassroom.navigation.view.DisClickImageView;

public final class OnlineXolscPhoneNavigationMoreIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and nscvSelectChannel are custom view classes. The layout must declare views of
   * exactly these types, since findViewById casts its result to the type of the assigned variable.
   */
  @NonNull
  public final PhoneNavigationSelectGraffitiChannelView graffitiSelectChannel;

  @NonNull
  public final PhoneNavigationSelectChannelView nscvSelectChannel;

  /**
   * Each attention row view has its own field. These are the container, the line view, the switch,
   * the label text and the icon. They are spread through the list because fields follow id order,
   * not row order.
   */
  @NonNull
  public final ConstraintLayout onlineBusinessMoreAttentionItem;

  /**
   * Declared as plain View, so any view class in the layout passes the lookup; the other ItemLine
   * fields are the same.
   */
  @NonNull
  public final View onlineBusinessMoreAttentionItemLine;

  /**
   * This switch and the classmates switch are DisClickImageView, while the eye switch is a plain
   * ImageView.
   */
  @NonNull
  public final DisClickImageView onlineBusinessMoreAttentionSwitch;

  @NonNull
  public final ConstraintLayout onlineBusinessMoreClassmatesItem;

  @NonNull
  public final View onlineBusinessMoreClassmatesItemLine;

  @NonNull
  public final DisClickImageView onlineBusinessMoreClassmatesSwitch;

  @NonNull
  public final ImageView onlineBusinessMoreEyeIcon;

  /**
   * The eye row has no ItemLine field, unlike the attention, classmates and screencast rows.
   */
  @NonNull
  public final ConstraintLayout onlineBusinessMoreEyeItem;

  @NonNull
  public final ImageView onlineBusinessMoreEyeSwitch;

  @NonNull
  public final ConstraintLayout onlineBusinessMoreScreencastItem;

  @NonNull
  public final View onlineBusinessMoreScreencastItemLine;

  /**
   * The screencast row is the only one with a TextView next to its icons, along with a separate
   * next-arrow ImageView.
   */
  @NonNull
  public final TextView onlineBusinessMoreScreencastState;

  @NonNull
  public final ImageView onlineBusinessMoreSettingsIcon;

  @NonNull
  public final ConstraintLayout onlineBusinessMoreSettingsItem;

  @NonNull
  public final TextView onlineNavMoreAttentionText;

  @NonNull
  public final TextView onlineNavMoreClassmatesText;

  @NonNull
  public final ImageView onlineXolscMoreAttentionIcon;

  @NonNull
  public final ImageView onlineXolscMoreClassmatesIcon;

  @NonNull
  public final ImageView onlineXolscMoreScreencastIcon;

  @NonNull
  public final ImageView onlineXolscMoreScreencastNext;

  @NonNull
  public final TextView tvOperateInteract;

  /**
   * Parameters mirror the field order one for one, and bind passes values it has already checked
   * for null. Adding a view means changing the field, this signature, the assignments and bind
   * together.
   */
  private OnlineXolscPhoneNavigationMoreIntroBinding(@NonNull FrameLayout rootView,
      @NonNull PhoneNavigationSelectGraffitiChannelView graffitiSelectChannel,
      @NonNull PhoneNavigationSelectChannelView nscvSelectChannel,
      @NonNull ConstraintLayout onlineBusinessMoreAttentionItem,
      @NonNull View onlineBusinessMoreAttentionItemLine,
      @NonNull DisClickImageView onlineBusinessMoreAttentionSwitch,
      @NonNull ConstraintLayout onlineBusinessMoreClassmatesItem,
      @NonNull View onlineBusinessMoreClassmatesItemLine,
      @NonNull DisClickImageView onlineBusinessMoreClassmatesSwitch,
      @NonNull ImageView onlineBusinessMoreEyeIcon,
      @NonNull ConstraintLayout onlineBusinessMoreEyeItem,
      @NonNull ImageView onlineBusinessMoreEyeSwitch,
      @NonNull ConstraintLayout onlineBusinessMoreScreencastItem,
      @NonNull View onlineBusinessMoreScreencastItemLine,
      @NonNull TextView onlineBusinessMoreScreencastState,
      @NonNull ImageView onlineBusinessMoreSettingsIcon,
      @NonNull ConstraintLayout onlineBusinessMoreSettingsItem,
      @NonNull TextView onlineNavMoreAttentionText, @NonNull TextView onlineNavMoreClassmatesText,
      @NonNull ImageView onlineXolscMoreAttentionIcon,
      @NonNull ImageView onlineXolscMoreClassmatesIcon,
      @NonNull ImageView onlineXolscMoreScreencastIcon,
      @NonNull ImageView onlineXolscMoreScreencastNext, @NonNull TextView tvOperateInteract) {
    this.rootView = rootView;
    this.graffitiSelectChannel = graffitiSelectChannel;
    this.nscvSelectChannel = nscvSelectChannel;
    this.onlineBusinessMoreAttentionItem = onlineBusinessMoreAttentionItem;
    this.onlineBusinessMoreAttentionItemLine = onlineBusinessMoreAttentionItemLine;
    this.onlineBusinessMoreAttentionSwitch = onlineBusinessMoreAttentionSwitch;
    this.onlineBusinessMoreClassmatesItem = onlineBusinessMoreClassmatesItem;
    this.onlineBusinessMoreClassmatesItemLine = onlineBusinessMoreClassmatesItemLine;
    this.onlineBusinessMoreClassmatesSwitch = onlineBusinessMoreClassmatesSwitch;
    this.onlineBusinessMoreEyeIcon = onlineBusinessMoreEyeIcon;
    this.onlineBusinessMoreEyeItem = onlineBusinessMoreEyeItem;
    this.onlineBusinessMoreEyeSwitch = onlineBusinessMoreEyeSwitch;
    this.onlineBusinessMoreScreencastItem = onlineBusinessMoreScreencastItem;
    this.onlineBusinessMoreScreencastItemLine = onlineBusinessMoreScreencastItemLine;
    this.onlineBusinessMoreScreencastState = onlineBusinessMoreScreencastState;
    this.onlineBusinessMoreSettingsIcon = onlineBusinessMoreSettingsIcon;
    this.onlineBusinessMoreSettingsItem = onlineBusinessMoreSettingsItem;
    this.onlineNavMoreAttentionText = onlineNavMoreAttentionText;
    this.onlineNavMoreClassmatesText = onlineNavMoreClassmatesText;
    this.onlineXolscMoreAttentionIcon = onlineXolscMoreAttentionIcon;
    this.onlineXolscMoreClassmatesIcon = onlineXolscMoreClassmatesIcon;
    this.onlineXolscMoreScreencastIcon = onlineXolscMoreScreencastIcon;
    this.onlineXolscMoreScreencastNext = onlineXolscMoreScreencastNext;
    this.tvOperateInteract = tvOperateInteract;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreIntroBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreIntroBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root rather than parent;
    // attachment follows separately. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_more_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreIntroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path after it. Reaching
    // the return inside the block means all twenty-three views were found.
    missingId: {
      // Each step stores the id before the lookup, so after a break the id names exactly the view
      // that was missing.
      id = R.id.graffiti_select_channel;
      PhoneNavigationSelectGraffitiChannelView graffitiSelectChannel = rootView.findViewById(id);
      if (graffitiSelectChannel == null) {
        break missingId;
      }

      id = R.id.nscv_select_channel;
      PhoneNavigationSelectChannelView nscvSelectChannel = rootView.findViewById(id);
      if (nscvSelectChannel == null) {
        break missingId;
      }

      id = R.id.online_business_more_attention_item;
      ConstraintLayout onlineBusinessMoreAttentionItem = rootView.findViewById(id);
      if (onlineBusinessMoreAttentionItem == null) {
        break missingId;
      }

      id = R.id.online_business_more_attention_item_line;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the tree.
      View onlineBusinessMoreAttentionItemLine = rootView.findViewById(id);
      if (onlineBusinessMoreAttentionItemLine == null) {
        break missingId;
      }

      id = R.id.online_business_more_attention_switch;
      DisClickImageView onlineBusinessMoreAttentionSwitch = rootView.findViewById(id);
      if (onlineBusinessMoreAttentionSwitch == null) {
        break missingId;
      }

      id = R.id.online_business_more_classmates_item;
      ConstraintLayout onlineBusinessMoreClassmatesItem = rootView.findViewById(id);
      if (onlineBusinessMoreClassmatesItem == null) {
        break missingId;
      }

      id = R.id.online_business_more_classmates_item_line;
      View onlineBusinessMoreClassmatesItemLine = rootView.findViewById(id);
      if (onlineBusinessMoreClassmatesItemLine == null) {
        break missingId;
      }

      id = R.id.online_business_more_classmates_switch;
      DisClickImageView onlineBusinessMoreClassmatesSwitch = rootView.findViewById(id);
      if (onlineBusinessMoreClassmatesSwitch == null) {
        break missingId;
      }

      id = R.id.online_business_more_eye_icon;
      ImageView onlineBusinessMoreEyeIcon = rootView.findViewById(id);
      if (onlineBusinessMoreEyeIcon == null) {
        break missingId;
      }

      id = R.id.online_business_more_eye_item;
      ConstraintLayout onlineBusinessMoreEyeItem = rootView.findViewById(id);
      if (onlineBusinessMoreEyeItem == null) {
        break missingId;
      }

      id = R.id.online_business_more_eye_switch;
      // Must be an ImageView in the layout; a DisClickImageView would also pass, since it is used
      // where an ImageView is not.
      ImageView onlineBusinessMoreEyeSwitch = rootView.findViewById(id);
      if (onlineBusinessMoreEyeSwitch == null) {
        break missingId;
      }

      id = R.id.online_business_more_screencast_item;
      ConstraintLayout onlineBusinessMoreScreencastItem = rootView.findViewById(id);
      if (onlineBusinessMoreScreencastItem == null) {
        break missingId;
      }

      id = R.id.online_business_more_screencast_item_line;
      View onlineBusinessMoreScreencastItemLine = rootView.findViewById(id);
      if (onlineBusinessMoreScreencastItemLine == null) {
        break missingId;
      }

      id = R.id.online_business_more_screencast_state;
      // The lookup also fails with ClassCastException if the view at this id is not a TextView.
      TextView onlineBusinessMoreScreencastState = rootView.findViewById(id);
      if (onlineBusinessMoreScreencastState == null) {
        break missingId;
      }

      id = R.id.online_business_more_settings_icon;
      ImageView onlineBusinessMoreSettingsIcon = rootView.findViewById(id);
      if (onlineBusinessMoreSettingsIcon == null) {
        break missingId;
      }

      id = R.id.online_business_more_settings_item;
      ConstraintLayout onlineBusinessMoreSettingsItem = rootView.findViewById(id);
      if (onlineBusinessMoreSettingsItem == null) {
        break missingId;
      }

      id = R.id.online_nav_more_attention_text;
      TextView onlineNavMoreAttentionText = rootView.findViewById(id);
      if (onlineNavMoreAttentionText == null) {
        break missingId;
      }

      id = R.id.online_nav_more_classmates_text;
      TextView onlineNavMoreClassmatesText = rootView.findViewById(id);
      if (onlineNavMoreClassmatesText == null) {
        break missingId;
      }

      id = R.id.online_xolsc_more_attention_icon;
      ImageView onlineXolscMoreAttentionIcon = rootView.findViewById(id);
      if (onlineXolscMoreAttentionIcon == null) {
        break missingId;
      }

      id = R.id.online_xolsc_more_classmates_icon;
      ImageView onlineXolscMoreClassmatesIcon = rootView.findViewById(id);
      if (onlineXolscMoreClassmatesIcon == null) {
        break missingId;
      }

      id = R.id.online_xolsc_more_screencast_icon;
      ImageView onlineXolscMoreScreencastIcon = rootView.findViewById(id);
      if (onlineXolscMoreScreencastIcon == null) {
        break missingId;
      }

      id = R.id.online_xolsc_more_screencast_next;
      ImageView onlineXolscMoreScreencastNext = rootView.findViewById(id);
      if (onlineXolscMoreScreencastNext == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every field below is non-null.
      id = R.id.tv_operate_interact;
      TextView tvOperateInteract = rootView.findViewById(id);
      if (tvOperateInteract == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root class throws ClassCastException here, after
      // all lookups have succeeded.
      return new OnlineXolscPhoneNavigationMoreIntroBinding((FrameLayout) rootView,
          graffitiSelectChannel, nscvSelectChannel, onlineBusinessMoreAttentionItem,
          onlineBusinessMoreAttentionItemLine, onlineBusinessMoreAttentionSwitch,
          onlineBusinessMoreClassmatesItem, onlineBusinessMoreClassmatesItemLine,
          onlineBusinessMoreClassmatesSwitch, onlineBusinessMoreEyeIcon, onlineBusinessMoreEyeItem,
          onlineBusinessMoreEyeSwitch, onlineBusinessMoreScreencastItem,
          onlineBusinessMoreScreencastItemLine, onlineBusinessMoreScreencastState,
          onlineBusinessMoreSettingsIcon, onlineBusinessMoreSettingsItem, onlineNavMoreAttentionText,
          onlineNavMoreClassmatesText, onlineXolscMoreAttentionIcon, onlineXolscMoreClassmatesIcon,
          onlineXolscMoreScreencastIcon, onlineXolscMoreScreencastNext, tvOperateInteract);
    }
    // Only the first missing view is reported, even if later ones are absent too. For example, if
    // every view up to online_business_more_eye_item is found but online_business_more_eye_switch
    // is not, id still holds R.id.online_business_more_eye_switch. getResourceName then returns
    // its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
