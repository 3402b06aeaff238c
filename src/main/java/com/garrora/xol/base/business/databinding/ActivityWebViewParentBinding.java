/*
 * Gives typed access to the views of the activity_web_view_parent layout. inflate builds the
 * layout, attaches it to a parent when asked, and hands the root to bind. bind looks up each
 * required child by id in a fixed order and creates the binding only when all of them exist;
 * otherwise it throws with the missing view's resource name. The root FrameLayout is returned by
 * getRoot and is also stored as contentLayout. All fields are final and set once by the private
 * constructor, so a binding never changes which views it holds.
 */
package com.garrora.xol.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.view.WebViewCoverView;
import com.garrora.xol.base.business.view.WebViewLoadingView;

public final class ActivityWebViewParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final WebViewCoverView coverContainer;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final WebViewLoadingView ivLoading;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityWebViewParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout contentLayout,
      @NonNull WebViewCoverView coverContainer, @NonNull ConstraintLayout errorContainer,
      @NonNull AppCompatImageView ivBack, @NonNull WebViewLoadingView ivLoading,
      @NonNull ConstraintLayout loadingContainer, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvError, @NonNull TextView tvRetry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.coverContainer = coverContainer;
    this.errorContainer = errorContainer;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.loadingContainer = loadingContainer;
    this.topBar = topBar;
    this.tvError = tvError;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are ignored and the
   * view has no parent until it is added somewhere.
   */
  @NonNull
  public static ActivityWebViewParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, not the
    // parent, which is what bind expects; attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_web_view_parent, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityWebViewParentBinding.bind(root);
  }

  @NonNull
  public static ActivityWebViewParentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Because the checks run in this order, only the first missing view reached is reported when
    // several are missing.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child. If the layout's root is not a FrameLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.cover_container;
      WebViewCoverView coverContainer = rootView.findViewById(id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      WebViewLoadingView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten id lookups returned views; the root is passed twice, as
      // rootView and as contentLayout.
      return new ActivityWebViewParentBinding((FrameLayout) rootView, contentContainer,
          contentLayout, coverContainer, errorContainer, ivBack, ivLoading, loadingContainer,
          topBar, tvError, tvRetry, tvTitle);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string, so the message names the view, e.g. one ending in id/top_bar if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
