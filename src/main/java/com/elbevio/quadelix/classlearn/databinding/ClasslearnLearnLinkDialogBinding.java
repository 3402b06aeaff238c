/*
 * Gives typed access to the views of the classlearn_learn_link_dialog layout, so callers reach
 * them without repeated lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree and pass its root to bind, or they call bind directly on a tree inflated
 * elsewhere. bind resolves seven views by id in a fixed order and hands them, with the root, to
 * the private constructor. Each field is therefore set once and never reassigned. A missing view
 * stops construction with an exception that names the field.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.MaxHeightRecyclerView;
import com.elbevio.quadelix.classlearn.view.MaxHeightRelativeLayout;

public final class ClasslearnLearnLinkDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as MaxHeightRelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final MaxHeightRelativeLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlMoreTitle;

  /**
   * Resolved with findViewById, which also tests the root itself. If the root carries
   * R.id.rl_root, this field and rootView are the same object.
   */
  @NonNull
  public final MaxHeightRelativeLayout rlRoot;

  @NonNull
  public final MaxHeightRecyclerView rvMoreItems;

  @NonNull
  public final TextView tvMore;

  private ClasslearnLearnLinkDialogBinding(@NonNull MaxHeightRelativeLayout rootView,
      @NonNull TextView courseName, @NonNull ImageView ivClose, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlMoreTitle, @NonNull MaxHeightRelativeLayout rlRoot,
      @NonNull MaxHeightRecyclerView rvMoreItems, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.rlMoreTitle = rlMoreTitle;
    this.rlRoot = rlRoot;
    this.rvMoreItems = rvMoreItems;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public MaxHeightRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnLearnLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflater has no container from which
    // to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnLearnLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent is passed only so the inflater can build
    // matching layout params, and attaching is done afterwards by hand. When attachToParent is
    // true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.classlearn_learn_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ClasslearnLearnLinkDialogBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw. Lookups run top to bottom, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.courseName;
      missingId = "courseName";
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlClose;
      missingId = "rlClose";
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rlMoreTitle;
      missingId = "rlMoreTitle";
      RelativeLayout rlMoreTitle = rootView.findViewById(id);
      if (rlMoreTitle == null) {
        break missingId;
      }

      id = R.id.rl_root;
      missingId = "rlRoot";
      MaxHeightRelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rvMoreItems;
      missingId = "rvMoreItems";
      MaxHeightRecyclerView rvMoreItems = rootView.findViewById(id);
      if (rvMoreItems == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the root to be a MaxHeightRelativeLayout. Any other type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new ClasslearnLearnLinkDialogBinding((MaxHeightRelativeLayout) rootView, courseName,
          ivClose, rlClose, rlMoreTitle, rlRoot, rvMoreItems, tvMore);
    }
    // Example: if every view but tv_more is found, missingId was last set to "tvMore", and the
    // message reads "Missing required view with ID: tvMore". The text names the field, not the
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
