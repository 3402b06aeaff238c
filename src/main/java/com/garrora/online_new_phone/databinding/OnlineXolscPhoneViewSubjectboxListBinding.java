/*
 * Binds the subject box list views for a layout that is inflated directly into a caller-supplied
 * parent instead of into a new root. inflate adds the layout's views to the parent and then binds
 * the parent itself, so getRoot returns that parent, not a view the binding created. bind checks
 * the five required ids in order and throws, naming the first one missing.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.showimage.ImageViewerPhone;

public final class OnlineXolscPhoneViewSubjectboxListBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view bind was handed; after inflate, it is the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageViewerPhone onlineSubjectBoxBigPic;

  @NonNull
  public final LinearLayout onlineSubjectBoxLlListRoot;

  @NonNull
  public final ProgressBar onlineSubjectBoxPbLoading;

  @NonNull
  public final RecyclerView onlineSubjectBoxRecyclerview;

  @NonNull
  public final View subjectboxClose;

  private OnlineXolscPhoneViewSubjectboxListBinding(@NonNull View rootView,
      @NonNull ImageViewerPhone onlineSubjectBoxBigPic,
      @NonNull LinearLayout onlineSubjectBoxLlListRoot,
      @NonNull ProgressBar onlineSubjectBoxPbLoading,
      @NonNull RecyclerView onlineSubjectBoxRecyclerview, @NonNull View subjectboxClose) {
    this.rootView = rootView;
    this.onlineSubjectBoxBigPic = onlineSubjectBoxBigPic;
    this.onlineSubjectBoxLlListRoot = onlineSubjectBoxLlListRoot;
    this.onlineSubjectBoxPbLoading = onlineSubjectBoxPbLoading;
    this.onlineSubjectBoxRecyclerview = onlineSubjectBoxRecyclerview;
    this.subjectboxClose = subjectboxClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSubjectboxListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is only an annotation. The inflate call below attaches
    // into parent, and bind then searches parent, so this method cannot work without one and fails
    // early with a plain message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent; its
    // return value is ignored, and bind then runs its lookups over the whole parent.
    inflater.inflate(R.layout.online_xolsc_phone_view_subjectbox_list, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSubjectboxListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out of the block. The code after the
    // block then throws with the resource name of that id.
    missingId: {
      id = R.id.online_subject_box_big_pic;
      ImageViewerPhone onlineSubjectBoxBigPic = rootView.findViewById(id);
      if (onlineSubjectBoxBigPic == null) {
        break missingId;
      }

      id = R.id.online_subject_box_ll_list_root;
      LinearLayout onlineSubjectBoxLlListRoot = rootView.findViewById(id);
      if (onlineSubjectBoxLlListRoot == null) {
        break missingId;
      }

      id = R.id.online_subject_box_pb_loading;
      ProgressBar onlineSubjectBoxPbLoading = rootView.findViewById(id);
      if (onlineSubjectBoxPbLoading == null) {
        break missingId;
      }

      id = R.id.online_subject_box_recyclerview;
      RecyclerView onlineSubjectBoxRecyclerview = rootView.findViewById(id);
      if (onlineSubjectBoxRecyclerview == null) {
        break missingId;
      }

      id = R.id.subjectbox_close;
      View subjectboxClose = rootView.findViewById(id);
      if (subjectboxClose == null) {
        break missingId;
      }

      // rootView is passed through uncast, so this binding takes any View as its root.
      return new OnlineXolscPhoneViewSubjectboxListBinding(rootView, onlineSubjectBoxBigPic,
          onlineSubjectBoxLlListRoot, onlineSubjectBoxPbLoading, onlineSubjectBoxRecyclerview,
          subjectboxClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
