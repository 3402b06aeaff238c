/*
 * Holds direct references to the views of the small class lecture live layout, whose root is a
 * CardView. The two inflate methods inflate that layout and pass the root to bind, which can also
 * be called on an existing tree. bind looks up the twelve children by ID in field order. It builds
 * an instance only when all are present, so every public field is non-null. Unlike the settlement
 * bindings, it keeps no extra field aliasing the root.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class OnlineXolscBusinessFragmentSmallClassLectureliveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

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
  public final FrameLayout rtcView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvToast;

  /**
   * Private so that construction goes through bind, which supplies twelve children already checked
   * for null.
   */
  private OnlineXolscBusinessFragmentSmallClassLectureliveBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clLiveContentView, @NonNull TextView contentText,
      @NonNull SurfaceView contentView, @NonNull LinearLayout corverView,
      @NonNull TextView countDown, @NonNull TextView detailContentText,
      @NonNull LinearLayout refreshLoading, @NonNull ProgressBar refreshLoadingView,
      @NonNull Button reloadBtn, @NonNull FrameLayout rtcView, @NonNull ImageView titleImage,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.clLiveContentView = clLiveContentView;
    this.contentText = contentText;
    this.contentView = contentView;
    this.corverView = corverView;
    this.countDown = countDown;
    this.detailContentText = detailContentText;
    this.refreshLoading = refreshLoading;
    this.refreshLoadingView = refreshLoadingView;
    this.reloadBtn = reloadBtn;
    this.rtcView = rtcView;
    this.titleImage = titleImage;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root as CardView, the type bind casts it to before construction.
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentSmallClassLectureliveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentSmallClassLectureliveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building LayoutParams; attachToRoot false makes inflate return
    // this layout's own root, which bind then searches.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_small_class_lecturelive, parent, false);
    // The view is attached separately, so a null parent combined with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentSmallClassLectureliveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup and read after the block, so a break reports exactly the
    // first absent view. For example, if contentView is missing, id equals R.id.contentView when
    // the break runs.
    missingId: {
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
      Button reloadBtn = rootView.findViewById(id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.rtcView;
      FrameLayout rtcView = rootView.findViewById(id);
      if (rtcView == null) {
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

      // The CardView cast runs only after all twelve lookups pass; a root of another type throws
      // ClassCastException here.
      return new OnlineXolscBusinessFragmentSmallClassLectureliveBinding((CardView) rootView,
          clLiveContentView, contentText, contentView, corverView, countDown, detailContentText,
          refreshLoading, refreshLoadingView, reloadBtn, rtcView, titleImage, tvToast);
    }
    // The resource name turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
