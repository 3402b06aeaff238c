/*
 * Binds the activity_paint tree, giving typed access to its PaintView, HVScrollView, container
 * RelativeLayout and three TextViews. The inflate overloads only produce the tree and pass it to
 * bind. bind looks up six children in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it passes them all to the constructor, with the root cast to
 * RelativeLayout.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.king.signature.view.HVScrollView;
import android.king.signature.view.PaintView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ActivityPaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final PaintView paintView;

  @NonNull
  public final TextView rePaint;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final HVScrollView scrollView;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every view has
   * been found.
   */
  private ActivityPaintBinding(@NonNull RelativeLayout rootView, @NonNull TextView ok,
      @NonNull PaintView paintView, @NonNull TextView rePaint, @NonNull RelativeLayout rlContainer,
      @NonNull HVScrollView scrollView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ok = ok;
    this.paintView = paintView;
    this.rePaint = rePaint;
    this.rlContainer = rlContainer;
    this.scrollView = scrollView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no parent to be resolved
    // against, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, instead of inside it, keeps the inflated layout itself as the
    // value handed to bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    int id;
    String missingId;
    // findViewById searches rootView and its descendants only. A view with one of these IDs
    // elsewhere on screen is not found and still counts as missing.
    missingId: {
      id = R.id.ok;
      missingId = "ok";
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paint_view;
      missingId = "paintView";
      PaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.re_paint;
      missingId = "rePaint";
      TextView rePaint = rootView.findViewById(id);
      if (rePaint == null) {
        break missingId;
      }

      id = R.id.rl_container;
      missingId = "rlContainer";
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingId = "scrollView";
      HVScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a RelativeLayout.
      return new ActivityPaintBinding((RelativeLayout) rootView, ok, paintView, rePaint,
          rlContainer, scrollView, tvHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
