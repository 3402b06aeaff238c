/*
 * Binds the transf_choose_classes_empty_layout resource by inflating its contents straight into a
 * caller-supplied parent, then treating that parent as the binding root. There is no parent-less
 * overload. getRoot returns a plain View because the root is whatever container the caller passed.
 * bind resolves five required children and throws naming the first one that is absent.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;

public final class TransfChooseClassesEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clNoClassDesc;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescSubTitle;

  @NonNull
  public final TextView tvDescTitle;

  private TransfChooseClassesEmptyLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clNoClassDesc, @NonNull EmptyView emptyView,
      @NonNull TextView tvDesc, @NonNull TextView tvDescSubTitle, @NonNull TextView tvDescTitle) {
    this.rootView = rootView;
    this.clNoClassDesc = clNoClassDesc;
    this.emptyView = emptyView;
    this.tvDesc = tvDesc;
    this.tvDescSubTitle = tvDescSubTitle;
    this.tvDescTitle = tvDescTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfChooseClassesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent, so
    // no addView follows.
    inflater.inflate(R.layout.transf_choose_classes_empty_layout, parent);
    // Binding against parent means every lookup searches the whole container, including views that
    // were already in it before this call.
    return bind(parent);
  }

  @NonNull
  public static TransfChooseClassesEmptyLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Order matters: if several children are missing, only the first one in this sequence is
      // named in the exception.
      missingId = "clNoClassDesc";
      ConstraintLayout clNoClassDesc = (ConstraintLayout) rootView.findViewById(R.id.clNoClassDesc);
      if (clNoClassDesc == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvDescSubTitle";
      TextView tvDescSubTitle = (TextView) rootView.findViewById(R.id.tvDescSubTitle);
      if (tvDescSubTitle == null) {
        break missingId;
      }

      missingId = "tvDescTitle";
      TextView tvDescTitle = (TextView) rootView.findViewById(R.id.tvDescTitle);
      if (tvDescTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root here, unlike the bindings
      // that require a specific root class.
      return new TransfChooseClassesEmptyLayoutBinding(rootView, clNoClassDesc, emptyView, tvDesc,
          tvDescSubTitle, tvDescTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
