/*
 * Gives typed access to the pad layout of the group photo screen, with a ConstraintLayout root,
 * four ImageViews and three TextViews. The inflate overloads create the tree from
 * online_xolsc_business_view_group_photo_bscreen_pad and pass its root to bind, which resolves the
 * seven views by id in a fixed order and throws on the first one absent. Its ids, field names,
 * types and lookup order match the phone binding exactly; only the layout resource each class
 * inflates differs.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscBusinessViewGroupPhotoBscreenPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupPhotoBscreenImgBg;

  @NonNull
  public final ImageView groupPhotoBscreenImgLoadFail;

  @NonNull
  public final ImageView groupPhotoBscreenImgMonkey;

  @NonNull
  public final ImageView groupPhotoBscreenImgPhoto;

  @NonNull
  public final TextView groupPhotoBscreenReload;

  @NonNull
  public final TextView groupPhotoBscreenTxt;

  @NonNull
  public final TextView groupPhotoBscreenTxtLoadFail;

  private OnlineXolscBusinessViewGroupPhotoBscreenPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupPhotoBscreenImgBg, @NonNull ImageView groupPhotoBscreenImgLoadFail,
      @NonNull ImageView groupPhotoBscreenImgMonkey, @NonNull ImageView groupPhotoBscreenImgPhoto,
      @NonNull TextView groupPhotoBscreenReload, @NonNull TextView groupPhotoBscreenTxt,
      @NonNull TextView groupPhotoBscreenTxtLoadFail) {
    this.rootView = rootView;
    this.groupPhotoBscreenImgBg = groupPhotoBscreenImgBg;
    this.groupPhotoBscreenImgLoadFail = groupPhotoBscreenImgLoadFail;
    this.groupPhotoBscreenImgMonkey = groupPhotoBscreenImgMonkey;
    this.groupPhotoBscreenImgPhoto = groupPhotoBscreenImgPhoto;
    this.groupPhotoBscreenReload = groupPhotoBscreenReload;
    this.groupPhotoBscreenTxt = groupPhotoBscreenTxt;
    this.groupPhotoBscreenTxtLoadFail = groupPhotoBscreenTxtLoadFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewGroupPhotoBscreenPadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewGroupPhotoBscreenPadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it while this
    // method controls attaching; parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_group_photo_bscreen_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewGroupPhotoBscreenPadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Views are resolved in this order; the first one that comes back null ends the block and
      // leaves its id in id for the error.
      id = R.id.group_photo_bscreen_img_bg;
      // If a view with this id is not an ImageView, the cast throws ClassCastException instead of
      // the missing-view error.
      ImageView groupPhotoBscreenImgBg = (ImageView) rootView.findViewById(id);
      if (groupPhotoBscreenImgBg == null) {
        break missingId;
      }

      id = R.id.group_photo_bscreen_img_load_fail;
      ImageView groupPhotoBscreenImgLoadFail = (ImageView) rootView.findViewById(id);
      if (groupPhotoBscreenImgLoadFail == null) {
        break missingId;
      }

      id = R.id.group_photo_bscreen_img_monkey;
      ImageView groupPhotoBscreenImgMonkey = (ImageView) rootView.findViewById(id);
      if (groupPhotoBscreenImgMonkey == null) {
        break missingId;
      }

      id = R.id.group_photo_bscreen_img_photo;
      ImageView groupPhotoBscreenImgPhoto = (ImageView) rootView.findViewById(id);
      if (groupPhotoBscreenImgPhoto == null) {
        break missingId;
      }

      id = R.id.group_photo_bscreen_reload;
      TextView groupPhotoBscreenReload = (TextView) rootView.findViewById(id);
      if (groupPhotoBscreenReload == null) {
        break missingId;
      }

      id = R.id.group_photo_bscreen_txt;
      TextView groupPhotoBscreenTxt = (TextView) rootView.findViewById(id);
      if (groupPhotoBscreenTxt == null) {
        break missingId;
      }

      id = R.id.group_photo_bscreen_txt_load_fail;
      TextView groupPhotoBscreenTxtLoadFail = (TextView) rootView.findViewById(id);
      if (groupPhotoBscreenTxtLoadFail == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast also requires the layout root
      // to be a ConstraintLayout.
      return new OnlineXolscBusinessViewGroupPhotoBscreenPadBinding((ConstraintLayout) rootView,
          groupPhotoBscreenImgBg, groupPhotoBscreenImgLoadFail, groupPhotoBscreenImgMonkey,
          groupPhotoBscreenImgPhoto, groupPhotoBscreenReload, groupPhotoBscreenTxt,
          groupPhotoBscreenTxtLoadFail);
    }
    // Example: if the four image lookups succeed but group_photo_bscreen_reload is absent, id
    // holds R.id.group_photo_bscreen_reload, and getResourceName turns it into the full
    // package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
