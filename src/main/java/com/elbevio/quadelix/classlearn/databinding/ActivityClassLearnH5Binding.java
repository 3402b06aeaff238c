/*
 * Binds the activity_class_learn_h5 layout to typed fields: its ConstraintLayout root, an inner
 * ConstraintLayout with id main and an XesSecurityWebView. Both inflate overloads end in bind,
 * which looks up each view by id and throws naming the first it cannot find.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.web.XesSecurityWebView;
import com.elbevio.quadelix.classlearn.R;

@SuppressWarnings("unchecked")
public final class ActivityClassLearnH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final XesSecurityWebView webView;

  private ActivityClassLearnH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull XesSecurityWebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassLearnH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassLearnH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets it supply layout params; the root is added
    // by hand only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_class_learn_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassLearnH5Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    // missingId is set before each search, so a break leaves the name just looked for; main is
    // checked before webView.
    missingId: {
      missingId = "main";
      ConstraintLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        break missingId;
      }

      missingId = "webView";
      XesSecurityWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityClassLearnH5Binding((ConstraintLayout) rootView, main, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
