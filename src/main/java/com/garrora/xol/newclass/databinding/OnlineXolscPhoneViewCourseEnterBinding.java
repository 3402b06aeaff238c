/*
 * Wraps one inflated layout whose root is a RelativeLayout holding a ProgressBar and two
 * TextViews, each found once by id. Both inflate overloads end in bind, and bind also serves a
 * view tree inflated elsewhere. The constructor is private, so a holder exists only after every
 * required child has been found. Callers then use the public final fields instead of calling
 * findViewById again.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscPhoneViewCourseEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbCsreadyLoading;

  @NonNull
  public final TextView tvCsreadyEnter;

  @NonNull
  public final TextView tvCsreadyEnterText;

  private OnlineXolscPhoneViewCourseEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbCsreadyLoading, @NonNull TextView tvCsreadyEnter,
      @NonNull TextView tvCsreadyEnterText) {
    this.rootView = rootView;
    this.pbCsreadyLoading = pbCsreadyLoading;
    this.tvCsreadyEnter = tvCsreadyEnter;
    this.tvCsreadyEnterText = tvCsreadyEnterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewCourseEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout params and comes back
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewCourseEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_course_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewCourseEnterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the error names the first missing child in this order.
    missingId: {
      id = R.id.pb_csready_loading;
      ProgressBar pbCsreadyLoading = rootView.findViewById(id);
      if (pbCsreadyLoading == null) {
        break missingId;
      }

      id = R.id.tv_csready_enter;
      TextView tvCsreadyEnter = rootView.findViewById(id);
      if (tvCsreadyEnter == null) {
        break missingId;
      }

      id = R.id.tv_csready_enter_text;
      TextView tvCsreadyEnterText = rootView.findViewById(id);
      if (tvCsreadyEnterText == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewCourseEnterBinding((RelativeLayout) rootView, pbCsreadyLoading,
          tvCsreadyEnter, tvCsreadyEnterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
