/*
 * Binds a layout whose root view is itself a SubjectBoxViewPhoneImpl. inflate creates it and bind
 * casts the root, storing that one object as both the binding root and sbvSubjectBoxListRoot.
 * getRoot is typed to that class, so callers can use it without a cast.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.subjective.view.subview.SubjectBoxViewPhoneImpl;

public final class OnlineXolscSubjectboxPhoneBinding implements ViewBinding {
  @NonNull
  private final SubjectBoxViewPhoneImpl rootView;

  @NonNull
  public final SubjectBoxViewPhoneImpl sbvSubjectBoxListRoot;

  private OnlineXolscSubjectboxPhoneBinding(@NonNull SubjectBoxViewPhoneImpl rootView,
      @NonNull SubjectBoxViewPhoneImpl sbvSubjectBoxListRoot) {
    this.rootView = rootView;
    this.sbvSubjectBoxListRoot = sbvSubjectBoxListRoot;
  }

  @Override
  @NonNull
  public SubjectBoxViewPhoneImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSubjectboxPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSubjectboxPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for LayoutParams. If attachToParent is
    // true, the view is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_subjectbox_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSubjectboxPhoneBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast is used instead of a lookup. If the root is another view class, ClassCastException is
    // thrown here instead of a missing-view NullPointerException.
    SubjectBoxViewPhoneImpl sbvSubjectBoxListRoot = (SubjectBoxViewPhoneImpl) rootView;

    return new OnlineXolscSubjectboxPhoneBinding((SubjectBoxViewPhoneImpl) rootView, sbvSubjectBoxListRoot);
  }
}
