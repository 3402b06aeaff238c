/*
 * Binds a layout that is inflated straight into a caller's container, with a top bar, a
 * RecyclerView, a RelativeLayout and two text views as required children. Unlike the other
 * bindings here, the only inflate overload requires a parent, attaches the layout's views under it
 * and binds the parent itself, so getRoot returns that container rather than a view created by
 * inflation.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscBusinessQuestionnaireSurveyPhoneBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate it is the caller's parent, so it is typed as
   * plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTerm;

  private OnlineXolscBusinessQuestionnaireSurveyPhoneBinding(@NonNull View rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rcContent,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvOk, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rcContent = rcContent;
    this.rlRoot = rlRoot;
    this.tvOk = tvOk;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessQuestionnaireSurveyPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so the explicit check fails fast with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why there is no
    // attachToParent flag and no separate addView.
    inflater.inflate(R.layout.online_xolsc_business_questionnaire_survey_phone, parent);
    // The parent is bound, not the returned view, because the required children now sit inside the
    // parent's tree.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscBusinessQuestionnaireSurveyPhoneBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rc_content;
      RecyclerView rcContent = rootView.findViewById(id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View.
      return new OnlineXolscBusinessQuestionnaireSurveyPhoneBinding(rootView, llTop, rcContent,
          rlRoot, tvOk, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
