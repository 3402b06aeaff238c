/*
 * Binds the dialog_audio_list_layout views (a content container, a RecyclerView, two text views
 * and a divider) to final fields of one object. inflate creates the view tree and passes it to
 * bind. bind finds each child in declaration order and builds the object only when all five are
 * present. getRoot returns the ConstraintLayout the tree was inflated from.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class DialogAudioListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final View vDivider;

  private DialogAudioListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RecyclerView rvAudioList,
      @NonNull TextView tvClose, @NonNull TextView tvListName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rvAudioList = rvAudioList;
    this.tvClose = tvClose;
    this.tvListName = tvListName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root,
    // and adding it explicitly afterward keeps both paths through bind alike.
    View root = inflater.inflate(R.layout.dialog_audio_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioListLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block is left either by the return at its end or by a break, so the throw after
    // it runs only when a lookup returned null. The message carries the field name, such as
    // "rvAudioList", not the resource id rv_audio_list.
    missingId: {
      missingId = "contentView";
      ConstraintLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "rvAudioList";
      RecyclerView rvAudioList = rootView.findViewById(R.id.rv_audio_list);
      if (rvAudioList == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvListName";
      TextView tvListName = rootView.findViewById(R.id.tv_list_name);
      if (tvListName == null) {
        break missingId;
      }

      missingId = "vDivider";
      // vDivider is typed as a plain View, so any widget carrying v_divider satisfies this check.
      View vDivider = rootView.findViewById(R.id.v_divider);
      if (vDivider == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's outermost element to be one;
      // otherwise a ClassCastException replaces the missing-view error.
      return new DialogAudioListLayoutBinding((ConstraintLayout) rootView, contentView, rvAudioList,
          tvClose, tvListName, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
