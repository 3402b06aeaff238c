/*
 * Wraps the layout_language layout, a LinearLayout root holding one required RecyclerView, as a
 * ViewBinding. Both inflate overloads end in bind. bind looks up the RecyclerView by ID and either
 * builds the binding or throws a NullPointerException naming the missing view. Callers then reach
 * languageRecyc and getRoot directly instead of calling findViewById.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView languageRecyc;

  private LayoutLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView languageRecyc) {
    this.rootView = rootView;
    this.languageRecyc = languageRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form. The root gets no parent-derived layout params, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only lends layout params, and the addView below
    // does the attaching, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    missingId:
    {
      RecyclerView languageRecyc = rootView.findViewById(R.id.language_recyc);
      if (languageRecyc == null) {
        missingId = "languageRecyc";
        break missingId;
      }
      return new LayoutLanguageBinding((LinearLayout) rootView, languageRecyc);
    }
    // Only a break reaches this line, giving the message "Missing required view with ID:
    // languageRecyc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
