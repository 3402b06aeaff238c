/*
 * Binds the online_xolsc_view_chat_input_gray layout, whose root must be a LinearLayout, exposing
 * an EditText, an ImageView, two TextViews and the root itself. inflate builds the tree from the
 * resource, adds it to a parent only when asked, and passes the new root to bind; bind may also be
 * called on an existing tree. Four of the five child references come from ID lookups that throw on
 * the first miss, while llContainer is taken from the root and cannot fail.
 */
package com.garrora.xol.newclass.databinding;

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

import com.garrora.xol.newclass.R;

public final class OnlineXolscViewChatInputGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessageBoxInput;

  @NonNull
  public final ImageView ivKeyboardSwitch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFakeHint;

  @NonNull
  public final TextView tvMessageBoxInputNum;

  private OnlineXolscViewChatInputGrayBinding(@NonNull LinearLayout rootView,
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
  public static OnlineXolscViewChatInputGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached; the root's XML layout params are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewChatInputGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.online_xolsc_view_chat_input_gray, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewChatInputGrayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its ID.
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

      // llContainer is not looked up by ID: it is the root cast to LinearLayout, so llContainer
      // and getRoot return the same object. Since this step cannot miss, id keeps the previous
      // lookup's ID and is left unchanged.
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

      // The same root is cast twice, once for the private root field and once already held in
      // llContainer.
      return new OnlineXolscViewChatInputGrayBinding((LinearLayout) rootView, etMessageBoxInput,
          ivKeyboardSwitch, llContainer, tvFakeHint, tvMessageBoxInputNum);
    }
    // id names the lookup that failed, resolved to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
