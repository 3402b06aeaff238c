/*
 * Gives direct references to the views of the audio list item layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate R.layout.item_audio_list_layout and
 * then hand the result to bind, and bind can also be called on a view that is already inflated.
 * bind looks up each required child by ID and builds the object only once all four are found, so
 * the public fields hold non-null views.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.app.player.widget.FrequencySymbol;

/**
 * 音频列表item
 */
public final class ItemAudioListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrequencySymbol fsSymbol;

  /**
   * item布局
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * 音频名称
   */
  @NonNull
  public final TextView tvAudioName;

  /**
   * 音频时长
   */
  @NonNull
  public final TextView tvAudioTime;

  /**
   * Private, and in this class only bind calls it, after every view has passed its null check.
   */
  private ItemAudioListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrequencySymbol fsSymbol, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView tvAudioName, @NonNull TextView tvAudioTime) {
    this.rootView = rootView;
    this.fsSymbol = fsSymbol;
    this.itemLayout = itemLayout;
    this.tvAudioName = tvAudioName;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is passed only so LayoutParams come from
    // it, and addView attaches afterwards. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_audio_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    missingId: {
      missingName = "fsSymbol";
      FrequencySymbol fsSymbol = rootView.findViewById(R.id.fs_symbol);
      if (fsSymbol == null) {
        break missingId;
      }

      missingName = "itemLayout";
      ConstraintLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingName = "tvAudioName";
      TextView tvAudioName = rootView.findViewById(R.id.tv_audio_name);
      if (tvAudioName == null) {
        break missingId;
      }

      missingName = "tvAudioTime";
      TextView tvAudioTime = rootView.findViewById(R.id.tv_audio_time);
      if (tvAudioTime == null) {
        break missingId;
      }

      return new ItemAudioListLayoutBinding((ConstraintLayout) rootView, fsSymbol, itemLayout,
          tvAudioName, tvAudioTime);
    }
    // Reached only by a break. For example, if fs_symbol is found but item_layout is not,
    // missingName is "itemLayout" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
