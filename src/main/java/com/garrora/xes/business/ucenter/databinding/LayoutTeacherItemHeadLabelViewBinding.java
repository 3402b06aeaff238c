/*
 * Binds a two-view label layout, one ImageView and one TextView, that is inflated straight into a
 * caller-supplied parent instead of under a root of its own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent and both lookups search
 * inside it.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherItemHeadLabelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgTeacherLabel;

  @NonNull
  public final TextView tvTeacherLabel;

  private LayoutTeacherItemHeadLabelViewBinding(@NonNull View rootView,
      @NonNull ImageView imgTeacherLabel, @NonNull TextView tvTeacherLabel) {
    this.rootView = rootView;
    this.imgTeacherLabel = imgTeacherLabel;
    this.tvTeacherLabel = tvTeacherLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherItemHeadLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added directly into it; this check makes a null
    // parent fail with a clear message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_teacher_item_head_label_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTeacherItemHeadLabelViewBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      missingName = "imgTeacherLabel";
      ImageView imgTeacherLabel = rootView.findViewById(R.id.img_teacher_label);
      if (imgTeacherLabel == null) {
        break missingId;
      }

      missingName = "tvTeacherLabel";
      TextView tvTeacherLabel = rootView.findViewById(R.id.tv_teacher_label);
      if (tvTeacherLabel == null) {
        break missingId;
      }

      // There is no cast here: the root is kept as a plain View, whatever container type the
      // parent is.
      return new LayoutTeacherItemHeadLabelViewBinding(rootView, imgTeacherLabel, tvTeacherLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
