/*
 * Binds the achievement panel layout, a ConstraintLayout root holding an animation view, a spacer,
 * a RecyclerView and a title, to typed fields. The inflate overloads only create the tree and
 * delegate to bind, which resolves the four children in order and throws on the first one missing.
 * A caller would fill the list through achieveRy and drive the animation through achieveAnimation;
 * the binding keeps only references.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

public final class OnlineXolscBusinessAchieveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TALLottieAnimationView achieveAnimation;

  @NonNull
  public final Space achieveMarginspacerPhone;

  @NonNull
  public final RecyclerView achieveRy;

  @NonNull
  public final TextView titleTxv;

  private OnlineXolscBusinessAchieveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TALLottieAnimationView achieveAnimation, @NonNull Space achieveMarginspacerPhone,
      @NonNull RecyclerView achieveRy, @NonNull TextView titleTxv) {
    this.rootView = rootView;
    this.achieveAnimation = achieveAnimation;
    this.achieveMarginspacerPhone = achieveMarginspacerPhone;
    this.achieveRy = achieveRy;
    this.titleTxv = titleTxv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessAchieveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessAchieveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent true adds it afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_business_achieve_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessAchieveViewBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.achieve_animation;
      // findViewById returns whatever view holds this id; if that view is not a
      // TALLottieAnimationView, the assignment fails with a ClassCastException, not the
      // missing-view error.
      TALLottieAnimationView achieveAnimation = rootView.findViewById(id);
      if (achieveAnimation == null) {
        break missingId;
      }

      id = R.id.achieve_marginspacer_phone;
      // A Space is a required child too, so removing it from the layout makes bind throw.
      Space achieveMarginspacerPhone = rootView.findViewById(id);
      if (achieveMarginspacerPhone == null) {
        break missingId;
      }

      id = R.id.achieve_ry;
      RecyclerView achieveRy = rootView.findViewById(id);
      if (achieveRy == null) {
        break missingId;
      }

      id = R.id.title_txv;
      TextView titleTxv = rootView.findViewById(id);
      if (titleTxv == null) {
        break missingId;
      }

      // Construction happens only once all four lookups succeed, so no field of a returned binding
      // is ever null.
      return new OnlineXolscBusinessAchieveViewBinding((ConstraintLayout) rootView,
          achieveAnimation, achieveMarginspacerPhone, achieveRy, titleTxv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
