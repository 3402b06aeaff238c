/*
 * Binds the vip_home_activity_vip_list layout, whose root ConstraintLayout holds an EmptyView, an
 * XRecyclerView and two ConstraintLayout groups, each with its own image and text view. The
 * inflate overloads create the view tree and pass its root to bind, which resolves all eight
 * children by id and returns the binding only if every one exists. A missing child stops the
 * lookup and raises a NullPointerException carrying that child's field name.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.vip.R;

public final class VipHomeActivityVipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final XRecyclerView listView;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final TextView recordText;

  /**
   * recordView and selectView are looked up separately from their image and text views; bind does
   * not check that recordImage or recordText sit inside recordView.
   */
  @NonNull
  public final ConstraintLayout recordView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final ConstraintLayout selectView;

  private VipHomeActivityVipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull XRecyclerView listView,
      @NonNull ImageView recordImage, @NonNull TextView recordText,
      @NonNull ConstraintLayout recordView, @NonNull ImageView selectImg,
      @NonNull TextView selectText, @NonNull ConstraintLayout selectView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.recordImage = recordImage;
    this.recordText = recordText;
    this.recordView = recordView;
    this.selectImg = selectImg;
    this.selectText = selectText;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeActivityVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomeActivityVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachment happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_home_activity_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomeActivityVipListBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    String name;
    // Each id and name pair is set before its lookup so the throw after the block can report the
    // culprit; with eight views checked in declaration order, a layout missing both recordText and
    // selectView reports recordText.
    missingId: {
      id = R.id.emptyView;
      name = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      name = "listView";
      XRecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recordImage;
      name = "recordImage";
      ImageView recordImage = rootView.findViewById(id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.recordText;
      name = "recordText";
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.recordView;
      name = "recordView";
      ConstraintLayout recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.selectImg;
      name = "selectImg";
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.selectText;
      name = "selectText";
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.selectView;
      name = "selectView";
      ConstraintLayout selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new VipHomeActivityVipListBinding((ConstraintLayout) rootView, emptyView, listView,
          recordImage, recordText, recordView, selectImg, selectText, selectView);
    }
    // Only a break reaches here, so name is always set; for example, a missing emptyView yields
    // "Missing required view with ID: emptyView".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
