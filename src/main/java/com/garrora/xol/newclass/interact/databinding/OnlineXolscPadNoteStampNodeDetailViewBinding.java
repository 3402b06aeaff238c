/*
 * Wraps a layout whose root ConstraintLayout holds ImageViews, an AppCompatImageView, a
 * TALLottieAnimationView, a NoteStampViewPager, nested ConstraintLayout and RelativeLayout
 * containers, and TextViews. inflate builds the views from the layout resource and passes the root
 * to bind. bind looks up eleven children in a fixed order and returns a binding only if every one
 * is found. The first one missing stops the search and is named in a NullPointerException.
 * consRoot is not looked up but reuses the root, so consRoot and getRoot return the same
 * ConstraintLayout.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.NoteStampViewPager;

public final class OnlineXolscPadNoteStampNodeDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView imgRightClose;

  @NonNull
  public final ImageView imgStampClose;

  @NonNull
  public final ImageView imgStuHeader;

  @NonNull
  public final AppCompatImageView ivAnimationView;

  @NonNull
  public final NoteStampViewPager relNote;

  /**
   * Filled by a lookup of rel_note_root, so this is a separate container below the root, unlike
   * consRoot.
   */
  @NonNull
  public final ConstraintLayout relNoteRoot;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout stampClose;

  @NonNull
  public final TextView stampCloseFont;

  @NonNull
  public final TALLottieAnimationView talAnimationView;

  @NonNull
  public final TextView tvNoteTitle;

  private OnlineXolscPadNoteStampNodeDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView imgRightClose,
      @NonNull ImageView imgStampClose, @NonNull ImageView imgStuHeader,
      @NonNull AppCompatImageView ivAnimationView, @NonNull NoteStampViewPager relNote,
      @NonNull ConstraintLayout relNoteRoot, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout stampClose, @NonNull TextView stampCloseFont,
      @NonNull TALLottieAnimationView talAnimationView, @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.imgRightClose = imgRightClose;
    this.imgStampClose = imgStampClose;
    this.imgStuHeader = imgStuHeader;
    this.ivAnimationView = ivAnimationView;
    this.relNote = relNote;
    this.relNoteRoot = relNoteRoot;
    this.relTop = relTop;
    this.stampClose = stampClose;
    this.stampCloseFont = stampCloseFont;
    this.talAnimationView = talAnimationView;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is not attached and no parent supplies its layout
   * parameters.
   */
  @NonNull
  public static OnlineXolscPadNoteStampNodeDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the parent only sets layout parameters; addView attaches
   * it when attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static OnlineXolscPadNoteStampNodeDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_pad_note_stamp_node_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadNoteStampNodeDetailViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout consRoot = (ConstraintLayout) rootView;

      // The order of the eleven lookups decides which id an error names. If both rel_top and
      // tv_note_title are missing, the message names rel_top, because it is searched first and the
      // later lookups are skipped.
      id = R.id.img_right_close;
      ImageView imgRightClose = (ImageView) rootView.findViewById(id);
      if (imgRightClose == null) {
        break missingId;
      }

      id = R.id.img_stamp_close;
      ImageView imgStampClose = (ImageView) rootView.findViewById(id);
      if (imgStampClose == null) {
        break missingId;
      }

      id = R.id.img_stu_header;
      ImageView imgStuHeader = (ImageView) rootView.findViewById(id);
      if (imgStuHeader == null) {
        break missingId;
      }

      id = R.id.iv_animation_view;
      AppCompatImageView ivAnimationView = (AppCompatImageView) rootView.findViewById(id);
      if (ivAnimationView == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so this pager and the other children
      // may sit at any depth, for example inside rel_note_root.
      id = R.id.rel_note;
      NoteStampViewPager relNote = (NoteStampViewPager) rootView.findViewById(id);
      if (relNote == null) {
        break missingId;
      }

      id = R.id.rel_note_root;
      ConstraintLayout relNoteRoot = (ConstraintLayout) rootView.findViewById(id);
      if (relNoteRoot == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = (RelativeLayout) rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.stamp_close;
      RelativeLayout stampClose = (RelativeLayout) rootView.findViewById(id);
      if (stampClose == null) {
        break missingId;
      }

      id = R.id.stamp_close_font;
      TextView stampCloseFont = (TextView) rootView.findViewById(id);
      if (stampCloseFont == null) {
        break missingId;
      }

      id = R.id.tal_animation_view;
      TALLottieAnimationView talAnimationView = (TALLottieAnimationView) rootView.findViewById(id);
      if (talAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = (TextView) rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; rootView and consRoot get the same
      // view, and the other eleven are the lookup results.
      return new OnlineXolscPadNoteStampNodeDetailViewBinding((ConstraintLayout) rootView, consRoot,
          imgRightClose, imgStampClose, imgStuHeader, ivAnimationView, relNote, relNoteRoot, relTop,
          stampClose, stampCloseFont, talAnimationView, tvNoteTitle);
    }
    // getResourceName expands the last id assigned, which is the failing lookup, into its full
    // "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
