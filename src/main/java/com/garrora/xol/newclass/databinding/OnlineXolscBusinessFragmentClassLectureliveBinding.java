/*
 * Binds the live lecture fragment layout, whose root is a CardView. It exposes twelve child views:
 * a LottieParentView, a ConstraintLayout, a SurfaceView, TextViews, LinearLayouts, a ProgressBar,
 * a Button and an ImageView. The inflate overloads inflate
 * online_xolsc_business_fragment_class_lecturelive, add the root to parent only when asked, and
 * pass it to bind. bind looks the children up in a fixed order and returns a binding only when all
 * twelve are found; otherwise it throws NullPointerException naming the first missing ID.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscBusinessFragmentClassLectureliveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieParentView animationView;

  @NonNull
  public final ConstraintLayout clLiveContentView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SurfaceView contentView;

  @NonNull
  public final LinearLayout corverView;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView detailContentText;

  @NonNull
  public final LinearLayout refreshLoading;

  @NonNull
  public final ProgressBar refreshLoadingView;

  @NonNull
  public final Button reloadBtn;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvToast;

  /**
   * Private; its parameters follow the field order, and bind passes them in the same order. Adding
   * or removing a view therefore means changing the field, this constructor, the lookup in bind
   * and the final call together.
   */
  private OnlineXolscBusinessFragmentClassLectureliveBinding(@NonNull CardView rootView,
      @NonNull LottieParentView animationView,
      @NonNull ConstraintLayout clLiveContentView, @NonNull TextView contentText,
      @NonNull SurfaceView contentView, @NonNull LinearLayout corverView,
      @NonNull TextView countDown, @NonNull TextView detailContentText,
      @NonNull LinearLayout refreshLoading, @NonNull ProgressBar refreshLoadingView,
      @NonNull Button reloadBtn, @NonNull ImageView titleImage, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clLiveContentView = clLiveContentView;
    this.contentText = contentText;
    this.contentView = contentView;
    this.corverView = corverView;
    this.countDown = countDown;
    this.detailContentText = detailContentText;
    this.refreshLoading = refreshLoading;
    this.refreshLoadingView = refreshLoadingView;
    this.reloadBtn = reloadBtn;
    this.titleImage = titleImage;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassLectureliveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassLectureliveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while parent still supplies its layout
    // params; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_class_lecturelive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassLectureliveBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run from animation_view to tv_toast, and each stores its ID first. If
    // countDown is absent, the block is left there: detailContentText and the later views are
    // never searched, and the message names countDown.
    missingId: {
      id = R.id.animation_view;
      // Each assignment casts the generic findViewById result to the declared type, so a view of
      // another class under one of these IDs throws ClassCastException rather than the missing-ID
      // exception.
      LottieParentView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_live_contentView;
      ConstraintLayout clLiveContentView = rootView.findViewById(id);
      if (clLiveContentView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentView;
      // contentView must be a SurfaceView in the layout, or the cast on this assignment fails.
      SurfaceView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.corverView;
      LinearLayout corverView = rootView.findViewById(id);
      if (corverView == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.detailContentText;
      TextView detailContentText = rootView.findViewById(id);
      if (detailContentText == null) {
        break missingId;
      }

      id = R.id.refreshLoading;
      LinearLayout refreshLoading = rootView.findViewById(id);
      if (refreshLoading == null) {
        break missingId;
      }

      id = R.id.refreshLoadingView;
      ProgressBar refreshLoadingView = rootView.findViewById(id);
      if (refreshLoadingView == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      // reloadBtn must be a Button; a view that only looks like a button, such as a TextView,
      // would fail the cast here.
      Button reloadBtn = rootView.findViewById(id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a CardView, even
      // after all twelve children were found.
      return new OnlineXolscBusinessFragmentClassLectureliveBinding((CardView) rootView,
          animationView, clLiveContentView, contentText, contentView, corverView, countDown,
          detailContentText, refreshLoading, refreshLoadingView, reloadBtn, titleImage, tvToast);
    }
    // id holds the ID of the lookup that returned null, and getResourceName expands it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
