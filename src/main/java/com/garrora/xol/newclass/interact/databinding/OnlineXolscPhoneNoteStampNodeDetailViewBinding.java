/*
 * Binds the layout inflated from R.layout.online_xolsc_phone_note_stamp_node_detail_view, holding
 * the root plus twelve public view references, including the project types NoteStampViewPager and
 * TALLottieAnimationView. Either inflate overload passes the root into bind, which first treats
 * the root itself as consRoot and then finds the remaining eleven children by id in a fixed order.
 * The binding is built only once every lookup succeeds; the first missing view ends bind with an
 * exception naming its id. All fields are final, so the references stay fixed for the binding's
 * lifetime.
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

/**
 * A view binding class for the layout {@code online_xolsc_phone_note_stamp_node_detail_view.xml}.
 *
 * <p>Each public field of this class corresponds to an interactive view of the inflated layout.</p>
 * <p>You must use one of the inflate/bind methods to access the layout.</p>
 */
public final class OnlineXolscPhoneNoteStampNodeDetailViewBinding implements ViewBinding {
  /**
   * Same object as consRoot: bind casts one view and passes it to the constructor twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; it is the root view itself. getRoot() and consRoot therefore refer to one
   * instance, and changes made through either affect both.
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

  /**
   * findViewById returns a generic type, so if a view with this id has a different class, the
   * assignment fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final NoteStampViewPager relNote;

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

  private OnlineXolscPhoneNoteStampNodeDetailViewBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static OnlineXolscPhoneNoteStampNodeDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneNoteStampNodeDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root that bind needs. When
    // attachToParent is true, addView attaches it, and parent must be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_note_stamp_node_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneNoteStampNodeDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails
      // immediately with ClassCastException instead of reporting a missing id.
      ConstraintLayout consRoot = (ConstraintLayout) rootView;

      // From here each lookup records its id first. If img_stu_header is absent, the two
      // close-image checks pass, and id holds R.id.img_stu_header when the block is left.
      id = R.id.img_right_close;
      ImageView imgRightClose = rootView.findViewById(id);
      if (imgRightClose == null) {
        break missingId;
      }

      id = R.id.img_stamp_close;
      ImageView imgStampClose = rootView.findViewById(id);
      if (imgStampClose == null) {
        break missingId;
      }

      id = R.id.img_stu_header;
      ImageView imgStuHeader = rootView.findViewById(id);
      if (imgStuHeader == null) {
        break missingId;
      }

      id = R.id.iv_animation_view;
      AppCompatImageView ivAnimationView = rootView.findViewById(id);
      if (ivAnimationView == null) {
        break missingId;
      }

      id = R.id.rel_note;
      NoteStampViewPager relNote = rootView.findViewById(id);
      if (relNote == null) {
        break missingId;
      }

      id = R.id.rel_note_root;
      ConstraintLayout relNoteRoot = rootView.findViewById(id);
      if (relNoteRoot == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.stamp_close;
      RelativeLayout stampClose = rootView.findViewById(id);
      if (stampClose == null) {
        break missingId;
      }

      id = R.id.stamp_close_font;
      TextView stampCloseFont = rootView.findViewById(id);
      if (stampCloseFont == null) {
        break missingId;
      }

      id = R.id.tal_animation_view;
      TALLottieAnimationView talAnimationView = rootView.findViewById(id);
      if (talAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView is cast again here, yielding the
      // same object already stored in consRoot.
      return new OnlineXolscPhoneNoteStampNodeDetailViewBinding((ConstraintLayout) rootView,
          consRoot, imgRightClose, imgStampClose, imgStuHeader, ivAnimationView, relNote,
          relNoteRoot, relTop, stampClose, stampCloseFont, talAnimationView, tvNoteTitle);
    }
    // Maps the failing id to its resource name for the message; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
