/*
 * Gives typed access to the views of the classlearn_more_menu_dialog layout. The inflate overloads
 * build the tree, optionally add it to a parent, and pass the root to bind. bind resolves six
 * required views by id in a fixed order and gives them to the private constructor, so an instance
 * only exists once every view was found. The fields are final and public, and the root is reached
 * through getRoot.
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

public final class ClasslearnMoreMenuDialogBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlMoreMenuDialogContentView;

  @NonNull
  public final RelativeLayout rlMoreTitle;

  /**
   * The field name and id match the learn-link dialog binding, but each class looks the id up only
   * inside its own tree.
   */
  @NonNull
  public final MaxHeightRecyclerView rvMoreItems;

  @NonNull
  public final TextView tvMore;

  private ClasslearnMoreMenuDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlMoreMenuDialogContentView, @NonNull RelativeLayout rlMoreTitle,
      @NonNull MaxHeightRecyclerView rvMoreItems, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.rlMoreMenuDialogContentView = rlMoreMenuDialogContentView;
    this.rlMoreTitle = rlMoreTitle;
    this.rvMoreItems = rvMoreItems;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and honoured manually below. A true flag with a null
    // parent fails at the addView call.
    View root = inflater.inflate(R.layout.classlearn_more_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnMoreMenuDialogBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // Lookups stop at the first missing view. For example, if both rlClose and tvMore are absent,
    // only "rlClose" is reported, because it is checked earlier.
    missingId: {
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

      id = R.id.rl_more_menu_dialog_contentView;
      missingId = "rlMoreMenuDialogContentView";
      RelativeLayout rlMoreMenuDialogContentView = rootView.findViewById(id);
      if (rlMoreMenuDialogContentView == null) {
        break missingId;
      }

      id = R.id.rlMoreTitle;
      missingId = "rlMoreTitle";
      RelativeLayout rlMoreTitle = rootView.findViewById(id);
      if (rlMoreTitle == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // six lookups passed.
      return new ClasslearnMoreMenuDialogBinding((RelativeLayout) rootView, ivClose, rlClose,
          rlMoreMenuDialogContentView, rlMoreTitle, rvMoreItems, tvMore);
    }
    // Only reached through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
