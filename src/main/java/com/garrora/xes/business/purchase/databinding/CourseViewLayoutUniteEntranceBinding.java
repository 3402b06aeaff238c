/*
 * Binds the title, select button and background view of the unite entrance layout. inflate
 * attaches the layout into a required parent and binds that parent. bind finds the three views by
 * ID and throws, naming the first one that is missing.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class CourseViewLayoutUniteEntranceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnToSelectUnite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  private CourseViewLayoutUniteEntranceBinding(@NonNull View rootView,
      @NonNull TextView btnToSelectUnite, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.btnToSelectUnite = btnToSelectUnite;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewLayoutUniteEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the inflate call below needs a real parent to attach
    // to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, LayoutInflater attaches the views and returns the parent, which is
    // why bind is given parent rather than an inflated root.
    inflater.inflate(R.layout.course_view_layout_unite_entrance, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewLayoutUniteEntranceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out with missingId already set; for example, a missing tvTitle
    // produces "Missing required view with ID: tvTitle" even if vBg is also absent.
    missingId: {
      id = R.id.btnToSelectUnite;
      missingId = "btnToSelectUnite";
      TextView btnToSelectUnite = rootView.findViewById(id);
      if (btnToSelectUnite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      missingId = "vBg";
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null.
      return new CourseViewLayoutUniteEntranceBinding(rootView, btnToSelectUnite, tvTitle, vBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
