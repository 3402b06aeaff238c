/*
 * Binds the csready-task layout, a RelativeLayout root with four required descendants:
 * cevCsreadyEnter, rvCsreadyCheckStatus, rvCsreadyReady and viewCsreadyLine. Inflation always goes
 * through bind, which finds each view by ID in field order and throws on the first one absent.
 * Once built, the binding only holds those references.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.courseready.view.CourseEnterView;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentCsreadyTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CourseEnterView cevCsreadyEnter;

  @NonNull
  public final RecyclerView rvCsreadyCheckStatus;

  @NonNull
  public final RecyclerView rvCsreadyReady;

  @NonNull
  public final View viewCsreadyLine;

  private OnlineXolscPhoneFragmentCsreadyTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull CourseEnterView cevCsreadyEnter, @NonNull RecyclerView rvCsreadyCheckStatus,
      @NonNull RecyclerView rvCsreadyReady, @NonNull View viewCsreadyLine) {
    this.rootView = rootView;
    this.cevCsreadyEnter = cevCsreadyEnter;
    this.rvCsreadyCheckStatus = rvCsreadyCheckStatus;
    this.rvCsreadyReady = rvCsreadyReady;
    this.viewCsreadyLine = viewCsreadyLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentCsreadyTaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form gives the inflated root no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentCsreadyTaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_csready_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentCsreadyTaskBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if rv_csready_ready is missing, the first two lookups succeed and id equals
    // R.id.rv_csready_ready at the break. The exception then names that ID, and view_csready_line
    // is never looked up.
    missingId: {
      id = R.id.cev_csready_enter;
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth
      // in the layout. With a null rootView this call throws before any ID is checked.
      CourseEnterView cevCsreadyEnter = rootView.findViewById(id);
      if (cevCsreadyEnter == null) {
        break missingId;
      }

      id = R.id.rv_csready_check_status;
      RecyclerView rvCsreadyCheckStatus = rootView.findViewById(id);
      if (rvCsreadyCheckStatus == null) {
        break missingId;
      }

      id = R.id.rv_csready_ready;
      RecyclerView rvCsreadyReady = rootView.findViewById(id);
      if (rvCsreadyReady == null) {
        break missingId;
      }

      id = R.id.view_csready_line;
      View viewCsreadyLine = rootView.findViewById(id);
      if (viewCsreadyLine == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new OnlineXolscPhoneFragmentCsreadyTaskBinding((RelativeLayout) rootView,
          cevCsreadyEnter, rvCsreadyCheckStatus, rvCsreadyReady, viewCsreadyLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
