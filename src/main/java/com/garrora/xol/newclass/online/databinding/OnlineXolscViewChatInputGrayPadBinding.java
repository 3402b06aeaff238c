/*
 * Binds the gray pad input layout: a LinearLayout root holding an input field, a keyboard switch
 * image and two text views. inflate creates the tree detached, optionally adds it to a parent, and
 * hands it to bind. bind resolves the children by id and reuses the root as one of the exposed
 * fields.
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

public final class OnlineXolscViewChatInputGrayPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessageBoxInput;

  @NonNull
  public final ImageView ivKeyboardSwitch;

  /**
   * The same object as the root under a second name; bind casts rootView rather than searching for
   * an id.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFakeHint;

  @NonNull
  public final TextView tvMessageBoxInputNum;

  private OnlineXolscViewChatInputGrayPadBinding(@NonNull LinearLayout rootView,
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
  public static OnlineXolscViewChatInputGrayPadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewChatInputGrayPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned view as the layout's
    // own root for bind, because attaching inside inflate would return the parent instead;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_chat_input_gray_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewChatInputGrayPadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Taking the container from the root leaves id untouched, so a failure in the next lookup
      // still reports tv_fake_hint; a root that is not a LinearLayout throws ClassCastException
      // here.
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

      return new OnlineXolscViewChatInputGrayPadBinding((LinearLayout) rootView, etMessageBoxInput,
          ivKeyboardSwitch, llContainer, tvFakeHint, tvMessageBoxInputNum);
    }
    // Only reached by break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
