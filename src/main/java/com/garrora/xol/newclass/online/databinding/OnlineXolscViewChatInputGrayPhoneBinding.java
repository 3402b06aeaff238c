/*
 * Binds the layout online_xolsc_view_chat_input_gray_phone: a LinearLayout root with an input
 * field, a keyboard switch image and two text views, where the root doubles as the container
 * field. Its fields, ids and lookup order match OnlineXolscViewChatInputGrayPadBinding, so the two
 * differ only in the layout resource they inflate while exposing the same field names and types.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscViewChatInputGrayPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessageBoxInput;

  @NonNull
  public final ImageView ivKeyboardSwitch;

  /**
   * Holds the root itself; bind never searches for a container id, so this field cannot be the
   * cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFakeHint;

  @NonNull
  public final TextView tvMessageBoxInputNum;

  private OnlineXolscViewChatInputGrayPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMessageBoxInput, @NonNull ImageView ivKeyboardSwitch,
      @NonNull LinearLayout llContainer, @NonNull TextView tvFakeHint,
      @NonNull TextView tvMessageBoxInputNum) {
    this.rootView = rootView;
    this.etMessageBoxInput = etMessageBoxInput;
    this.ivKeyboardSwitch = ivKeyboardSwitch;
    this.llContainer = llContainer;
    this.tvFakeHint = tvFakeHint;
    this.tvMessageBoxInputNum = tvMessageBoxInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewChatInputGrayPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root free for the caller to add
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewChatInputGrayPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout parameters but stays detached until addView; passing
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.online_xolsc_view_chat_input_gray_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewChatInputGrayPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first failed lookup breaks out with id set to that lookup's id; e.g. a layout lacking
      // iv_keyboard_switch reports that id even though et_message_box_input was found.
      id = R.id.et_message_box_input;
      EditText etMessageBoxInput = rootView.findViewById(id);
      if (etMessageBoxInput == null) {
        break missingId;
      }

      id = R.id.iv_keyboard_switch;
      ImageView ivKeyboardSwitch = rootView.findViewById(id);
      if (ivKeyboardSwitch == null) {
        break missingId;
      }

      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_fake_hint;
      TextView tvFakeHint = rootView.findViewById(id);
      if (tvFakeHint == null) {
        break missingId;
      }

      id = R.id.tv_message_box_input_num;
      TextView tvMessageBoxInputNum = rootView.findViewById(id);
      if (tvMessageBoxInputNum == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new OnlineXolscViewChatInputGrayPhoneBinding((LinearLayout) rootView, etMessageBoxInput,
          ivKeyboardSwitch, llContainer, tvFakeHint, tvMessageBoxInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
