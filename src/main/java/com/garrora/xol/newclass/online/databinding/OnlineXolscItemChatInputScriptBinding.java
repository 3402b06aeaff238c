/*
 * Binds the layout online_xolsc_item_chat_input_script, which consists of a single TextView that
 * is both the root and tvContent. Either inflate overload leads to bind, which checks for null and
 * casts, with no child lookup.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemChatInputScriptBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private OnlineXolscItemChatInputScriptBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemChatInputScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemChatInputScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the TextView
    // itself. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.online_xolsc_item_chat_input_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemChatInputScriptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the whole layout is this one view, a root of any other type fails this cast with
    // ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new OnlineXolscItemChatInputScriptBinding((TextView) rootView, tvContent);
  }
}
