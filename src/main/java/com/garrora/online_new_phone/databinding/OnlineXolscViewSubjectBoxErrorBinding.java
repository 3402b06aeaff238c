package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * A view binding for {@link com.garrora.online_new_phone.R.layout#online_xolsc_view_subject_box_error}
 *
 * It contains the following views:
 *   {@link #onlineSubjectBoxErrorResetLoad}
 */
public final class OnlineXolscViewSubjectBoxErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view {@link android.widget.TextView} with id {@code online_subject_box_error_reset_load}
   */
  @NonNull
  public final TextView onlineSubjectBoxErrorResetLoad;

  private OnlineXolscViewSubjectBoxErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineSubjectBoxErrorResetLoad) {
    this.rootView = rootView;
    this.onlineSubjectBoxErrorResetLoad = onlineSubjectBoxErrorResetLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewSubjectBoxErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewSubjectBoxErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_subject_box_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewSubjectBoxErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is assigned before the lookup, so the exception names the missing view's resource. A
    // missing view surfaces as NullPointerException, not as a resource error.
    missingId: {
      id = R.id.online_subject_box_error_reset_load;
      TextView onlineSubjectBoxErrorResetLoad = rootView.findViewById(id);
      if (onlineSubjectBoxErrorResetLoad == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new OnlineXolscViewSubjectBoxErrorBinding((LinearLayout) rootView,
          onlineSubjectBoxErrorResetLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
