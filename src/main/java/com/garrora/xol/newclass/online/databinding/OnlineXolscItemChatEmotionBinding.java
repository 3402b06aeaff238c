/*
 * Binds the layout online_xolsc_item_chat_emotion, whose root is itself an EditText, so rootView
 * and tvContent refer to the same object. bind needs no id lookup and only checks for null before
 * casting.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemChatEmotionBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText tvContent;

  private OnlineXolscItemChatEmotionBinding(@NonNull EditText rootView,
      @NonNull EditText tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemChatEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemChatEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_chat_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemChatEmotionBinding bind(@NonNull View rootView) {
    // With no findViewById step that could fail, this explicit check is what rejects a null root,
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an EditText; any other view type throws ClassCastException here.
    EditText tvContent = (EditText) rootView;

    return new OnlineXolscItemChatEmotionBinding((EditText) rootView, tvContent);
  }
}
