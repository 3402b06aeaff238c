/*
 * Binds the views of layout online_xolsc_business_view_tutor_bubble to final fields. The two
 * inflate methods create the tree and hand its root to bind, while bind alone works on a tree
 * inflated elsewhere. bind requires nineteen child views and stops at the first one absent,
 * throwing a NullPointerException with that ID's resource name. The fields cover five
 * style-numbered containers with their buttons and text views. The binding only exposes them and
 * does not decide which of them is shown or filled.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscBusinessViewTutorBubbleBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind's cast makes a ConstraintLayout root a
   * requirement.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieParentView, so the view with ID animationview must be that class or one of its
   * subclasses, or the assignment in bind fails.
   */
  @NonNull
  public final LottieParentView animationview;

  @NonNull
  public final Button btnStyle1Cancel;

  @NonNull
  public final Button btnStyle1Ok;

  @NonNull
  public final Button btnStyle2Cancel;

  @NonNull
  public final Button btnStyle2Ok;

  @NonNull
  public final RelativeLayout contentParent;

  /**
   * Every one of the five style-numbered containers is required at bind time, so a layout that
   * drops any of them cannot be bound.
   */
  @NonNull
  public final RelativeLayout rlStyle1TitleContentButton;

  @NonNull
  public final RelativeLayout rlStyle2ContentButton;

  @NonNull
  public final RelativeLayout rlStyle3TitleContent;

  @NonNull
  public final RelativeLayout rlStyle4Title;

  @NonNull
  public final RelativeLayout rlStyle5Content;

  /**
   * Required like every other field even though it is a Space; removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvStyle1Content;

  @NonNull
  public final TextView tvStyle1Title;

  @NonNull
  public final TextView tvStyle2Content;

  @NonNull
  public final TextView tvStyle3Content;

  @NonNull
  public final TextView tvStyle3Title;

  @NonNull
  public final TextView tvStyle4Title;

  @NonNull
  public final TextView tvStyle5Content;

  /**
   * Private, so instances only come from bind; the arguments are stored without checks because
   * bind has already rejected any null lookup.
   */
  private OnlineXolscBusinessViewTutorBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieParentView animationview, @NonNull Button btnStyle1Cancel,
      @NonNull Button btnStyle1Ok, @NonNull Button btnStyle2Cancel, @NonNull Button btnStyle2Ok,
      @NonNull RelativeLayout contentParent, @NonNull RelativeLayout rlStyle1TitleContentButton,
      @NonNull RelativeLayout rlStyle2ContentButton, @NonNull RelativeLayout rlStyle3TitleContent,
      @NonNull RelativeLayout rlStyle4Title, @NonNull RelativeLayout rlStyle5Content,
      @NonNull Space space, @NonNull TextView tvStyle1Content, @NonNull TextView tvStyle1Title,
      @NonNull TextView tvStyle2Content, @NonNull TextView tvStyle3Content,
      @NonNull TextView tvStyle3Title, @NonNull TextView tvStyle4Title,
      @NonNull TextView tvStyle5Content) {
    this.rootView = rootView;
    this.animationview = animationview;
    this.btnStyle1Cancel = btnStyle1Cancel;
    this.btnStyle1Ok = btnStyle1Ok;
    this.btnStyle2Cancel = btnStyle2Cancel;
    this.btnStyle2Ok = btnStyle2Ok;
    this.contentParent = contentParent;
    this.rlStyle1TitleContentButton = rlStyle1TitleContentButton;
    this.rlStyle2ContentButton = rlStyle2ContentButton;
    this.rlStyle3TitleContent = rlStyle3TitleContent;
    this.rlStyle4Title = rlStyle4Title;
    this.rlStyle5Content = rlStyle5Content;
    this.space = space;
    this.tvStyle1Content = tvStyle1Content;
    this.tvStyle1Title = tvStyle1Title;
    this.tvStyle2Content = tvStyle2Content;
    this.tvStyle3Content = tvStyle3Content;
    this.tvStyle3Title = tvStyle3Title;
    this.tvStyle4Title = tvStyle4Title;
    this.tvStyle5Content = tvStyle5Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout params from the XML are not applied
   * against any parent.
   */
  @NonNull
  public static OnlineXolscBusinessViewTutorBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewTutorBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a non-null parent only shapes layout
    // params, and attachment is done below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_tutor_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewTutorBubbleBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // Lookups run in the order of the fields; the first null lookup leaves the block, so later
    // missing views go unreported.
    missingId: {
      id = R.id.animationview;
      LottieParentView animationview = rootView.findViewById(id);
      if (animationview == null) {
        break missingId;
      }

      id = R.id.btn_style1_cancel;
      Button btnStyle1Cancel = rootView.findViewById(id);
      if (btnStyle1Cancel == null) {
        break missingId;
      }

      id = R.id.btn_style1_ok;
      Button btnStyle1Ok = rootView.findViewById(id);
      if (btnStyle1Ok == null) {
        break missingId;
      }

      id = R.id.btn_style2_cancel;
      Button btnStyle2Cancel = rootView.findViewById(id);
      if (btnStyle2Cancel == null) {
        break missingId;
      }

      id = R.id.btn_style2_ok;
      Button btnStyle2Ok = rootView.findViewById(id);
      if (btnStyle2Ok == null) {
        break missingId;
      }

      id = R.id.contentParent;
      RelativeLayout contentParent = rootView.findViewById(id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.rl_style1_title_content_button;
      RelativeLayout rlStyle1TitleContentButton = rootView.findViewById(id);
      if (rlStyle1TitleContentButton == null) {
        break missingId;
      }

      id = R.id.rl_style2_content_button;
      RelativeLayout rlStyle2ContentButton = rootView.findViewById(id);
      if (rlStyle2ContentButton == null) {
        break missingId;
      }

      id = R.id.rl_style3_title_content;
      RelativeLayout rlStyle3TitleContent = rootView.findViewById(id);
      if (rlStyle3TitleContent == null) {
        break missingId;
      }

      id = R.id.rl_style4_title;
      RelativeLayout rlStyle4Title = rootView.findViewById(id);
      if (rlStyle4Title == null) {
        break missingId;
      }

      id = R.id.rl_style5_content;
      RelativeLayout rlStyle5Content = rootView.findViewById(id);
      if (rlStyle5Content == null) {
        break missingId;
      }

      // Space is looked up by the ID named space, and like the rest it must exist under the root.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_style1_content;
      TextView tvStyle1Content = rootView.findViewById(id);
      if (tvStyle1Content == null) {
        break missingId;
      }

      id = R.id.tv_style1_title;
      TextView tvStyle1Title = rootView.findViewById(id);
      if (tvStyle1Title == null) {
        break missingId;
      }

      id = R.id.tv_style2_content;
      TextView tvStyle2Content = rootView.findViewById(id);
      if (tvStyle2Content == null) {
        break missingId;
      }

      id = R.id.tv_style3_content;
      TextView tvStyle3Content = rootView.findViewById(id);
      if (tvStyle3Content == null) {
        break missingId;
      }

      id = R.id.tv_style3_title;
      TextView tvStyle3Title = rootView.findViewById(id);
      if (tvStyle3Title == null) {
        break missingId;
      }

      id = R.id.tv_style4_title;
      TextView tvStyle4Title = rootView.findViewById(id);
      if (tvStyle4Title == null) {
        break missingId;
      }

      id = R.id.tv_style5_content;
      TextView tvStyle5Content = rootView.findViewById(id);
      if (tvStyle5Content == null) {
        break missingId;
      }

      // Runs only once all nineteen lookups have succeeded; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new OnlineXolscBusinessViewTutorBubbleBinding((ConstraintLayout) rootView,
          animationview, btnStyle1Cancel, btnStyle1Ok, btnStyle2Cancel, btnStyle2Ok, contentParent,
          rlStyle1TitleContentButton, rlStyle2ContentButton, rlStyle3TitleContent, rlStyle4Title,
          rlStyle5Content, space, tvStyle1Content, tvStyle1Title, tvStyle2Content,
          tvStyle3Content, tvStyle3Title, tvStyle4Title, tvStyle5Content);
    }
    // Turns the numeric ID into its package:type/entry name so the exception text shows which view
    // is missing, such as one ending in ":id/tv_style4_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
