/*
 * Binds the phone split-screen navigation layout. inflate builds the view tree and passes its root
 * to bind, which looks up two child views and one top container by id and keeps them in one
 * immutable holder. The root FrameLayout also serves as viewContent, so getRoot and viewContent
 * are the same object. The constructor is private, so every instance has passed bind's lookups.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.subjective.view.subview.SubjectBoxViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.listening.view.ListeningBoxViewPhoneImpl;

public final class OnlineXolscSplitPhoneViewNavigationControllerBinding implements
    ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListeningBoxViewPhoneImpl sbvListeningBoxListRoot;

  @NonNull
  public final SubjectBoxViewPhoneImpl sbvSubjectBoxListRoot;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final FrameLayout viewContentTop;

  private OnlineXolscSplitPhoneViewNavigationControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ListeningBoxViewPhoneImpl sbvListeningBoxListRoot,
      @NonNull SubjectBoxViewPhoneImpl sbvSubjectBoxListRoot, @NonNull FrameLayout viewContent,
      @NonNull FrameLayout viewContentTop) {
    this.rootView = rootView;
    this.sbvListeningBoxListRoot = sbvListeningBoxListRoot;
    this.sbvSubjectBoxListRoot = sbvSubjectBoxListRoot;
    this.viewContent = viewContent;
    this.viewContentTop = viewContentTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewNavigationControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the result stays detached and the root's layout attributes have no container
    // from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewNavigationControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies LayoutParams, and the view is
    // added manually below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_navigation_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewNavigationControllerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.sbv_listening_box_list_root;
      ListeningBoxViewPhoneImpl sbvListeningBoxListRoot = rootView.findViewById(id);
      if (sbvListeningBoxListRoot == null) {
        break missingId;
      }

      id = R.id.sbv_subject_box_list_root;
      SubjectBoxViewPhoneImpl sbvSubjectBoxListRoot = rootView.findViewById(id);
      if (sbvSubjectBoxListRoot == null) {
        break missingId;
      }

      // No lookup is done here because viewContent is the root itself, so it can never be reported
      // missing. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout viewContent = (FrameLayout) rootView;

      id = R.id.view_content_top;
      FrameLayout viewContentTop = rootView.findViewById(id);
      if (viewContentTop == null) {
        break missingId;
      }

      return new OnlineXolscSplitPhoneViewNavigationControllerBinding((FrameLayout) rootView,
          sbvListeningBoxListRoot, sbvSubjectBoxListRoot, viewContent, viewContentTop);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, a
    // missing view_content_top puts its package:id/view_content_top name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
