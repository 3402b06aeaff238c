/*
 * Binds the online_xolsc_phone_view_tire_tip layout: a ConstraintLayout root holding two
 * ImageViews, two TextViews, a FrameLayout progress container, a LinearLayout, a nested
 * ConstraintLayout and a TALLottieAnimationView. Either inflate overload ends in bind, which
 * resolves eight children by id in a fixed order and throws on the first one it cannot find. The
 * public root field is the same view as the private rootView, exposed alongside the children.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscPhoneViewTireTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView curTiredouttag;

  @NonNull
  public final TextView pretext;

  @NonNull
  public final FrameLayout rightProgressContainer;

  /**
   * Same object as the private rootView; bind takes it from a cast instead of a lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TALLottieAnimationView tagView;

  @NonNull
  public final LinearLayout tireoutProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toBeUpgrade;

  @NonNull
  public final ConstraintLayout updateTag;

  private OnlineXolscPhoneViewTireTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView curTiredouttag, @NonNull TextView pretext,
      @NonNull FrameLayout rightProgressContainer, @NonNull ConstraintLayout root,
      @NonNull TALLottieAnimationView tagView, @NonNull LinearLayout tireoutProgress,
      @NonNull TextView title, @NonNull ImageView toBeUpgrade, @NonNull ConstraintLayout updateTag) {
    this.rootView = rootView;
    this.curTiredouttag = curTiredouttag;
    this.pretext = pretext;
    this.rightProgressContainer = rightProgressContainer;
    this.root = root;
    this.tagView = tagView;
    this.tireoutProgress = tireoutProgress;
    this.title = title;
    this.toBeUpgrade = toBeUpgrade;
    this.updateTag = updateTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewTireTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewTireTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root gets parent's layout params without being
    // added; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_tire_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewTireTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, and a break leaves it on the failing child's id, so the
    // message below names exactly one missing view, the earliest in this order.
    missingId: {
      id = R.id.cur_tiredouttag;
      ImageView curTiredouttag = rootView.findViewById(id);
      if (curTiredouttag == null) {
        break missingId;
      }

      id = R.id.pretext;
      TextView pretext = rootView.findViewById(id);
      if (pretext == null) {
        break missingId;
      }

      id = R.id.right_progress_container;
      FrameLayout rightProgressContainer = rootView.findViewById(id);
      if (rightProgressContainer == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the view being bound; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tag_view;
      TALLottieAnimationView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tireout_progress;
      LinearLayout tireoutProgress = rootView.findViewById(id);
      if (tireoutProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_be_upgrade;
      ImageView toBeUpgrade = rootView.findViewById(id);
      if (toBeUpgrade == null) {
        break missingId;
      }

      id = R.id.update_tag;
      ConstraintLayout updateTag = rootView.findViewById(id);
      if (updateTag == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as the public root field, so getRoot() and
      // root return the same instance.
      return new OnlineXolscPhoneViewTireTipBinding((ConstraintLayout) rootView, curTiredouttag,
          pretext, rightProgressContainer, root, tagView, tireoutProgress, title, toBeUpgrade,
          updateTag);
    }
    // Turns the numeric id into its resource name; for example, a missing title view produces a
    // message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
