/*
 * Binds the views of the sign-in group item layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind, which finds twenty-eight child views by ID, stops at the first one that is absent, and
 * otherwise hands all of them with the root to the private constructor. The result holds only
 * final references, so it reflects the view tree as it was at bind time and never queries the tree
 * again. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * Every public field is final and marked non-null because bind refuses to build the object unless
 * each lookup succeeded, so code using a binding can read the fields without null checks.
 */
public final class OnlineXolscPhoneItemSigninGroupBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed through getRoot; it is the same view that
   * bind searched, not a child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The members numbered 1 to 5 form five parallel sets: divider View, head ImageView, partner
   * ImageView, RelativeLayout and choosable TextView. Each set is looked up and passed in index
   * order in bind and in the constructor.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView imgHead1;

  @NonNull
  public final ImageView imgHead2;

  @NonNull
  public final ImageView imgHead3;

  @NonNull
  public final ImageView imgHead4;

  @NonNull
  public final ImageView imgHead5;

  @NonNull
  public final ImageView imgPartner1;

  @NonNull
  public final ImageView imgPartner2;

  @NonNull
  public final ImageView imgPartner3;

  @NonNull
  public final ImageView imgPartner4;

  @NonNull
  public final ImageView imgPartner5;

  /**
   * Unlike the numbered sets, this image, the title container and the team name text exist once
   * per item.
   */
  @NonNull
  public final ImageView imgTeamPennant;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final LinearLayout teamTitleContainer;

  @NonNull
  public final TextView txtChoosable1;

  @NonNull
  public final TextView txtChoosable2;

  @NonNull
  public final TextView txtChoosable3;

  @NonNull
  public final TextView txtChoosable4;

  @NonNull
  public final TextView txtChoosable5;

  @NonNull
  public final TextView txtTeamName;

  /**
   * Private so that instances come only from bind, which guarantees non-null arguments. Many
   * parameters share a type, so swapping two of the same type would still compile and would
   * silently bind the wrong view; the order must match the call in bind.
   */
  private OnlineXolscPhoneItemSigninGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull ImageView imgHead1,
      @NonNull ImageView imgHead2, @NonNull ImageView imgHead3, @NonNull ImageView imgHead4,
      @NonNull ImageView imgHead5, @NonNull ImageView imgPartner1, @NonNull ImageView imgPartner2,
      @NonNull ImageView imgPartner3, @NonNull ImageView imgPartner4,
      @NonNull ImageView imgPartner5, @NonNull ImageView imgTeamPennant,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull LinearLayout teamTitleContainer, @NonNull TextView txtChoosable1,
      @NonNull TextView txtChoosable2, @NonNull TextView txtChoosable3,
      @NonNull TextView txtChoosable4, @NonNull TextView txtChoosable5,
      @NonNull TextView txtTeamName) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.imgHead1 = imgHead1;
    this.imgHead2 = imgHead2;
    this.imgHead3 = imgHead3;
    this.imgHead4 = imgHead4;
    this.imgHead5 = imgHead5;
    this.imgPartner1 = imgPartner1;
    this.imgPartner2 = imgPartner2;
    this.imgPartner3 = imgPartner3;
    this.imgPartner4 = imgPartner4;
    this.imgPartner5 = imgPartner5;
    this.imgTeamPennant = imgTeamPennant;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.teamTitleContainer = teamTitleContainer;
    this.txtChoosable1 = txtChoosable1;
    this.txtChoosable2 = txtChoosable2;
    this.txtChoosable3 = txtChoosable3;
    this.txtChoosable4 = txtChoosable4;
    this.txtChoosable5 = txtChoosable5;
    this.txtTeamName = txtTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers can use ConstraintLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneItemSigninGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneItemSigninGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and false is
    // always used so the call returns the inflated item itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.online_xolsc_phone_item_signin_group, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout with a missing view fails only after its root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneItemSigninGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both divider2 and txt_team_name are absent, the error
      // names divider2, because it is reached first.
      id = R.id.divider1;
      // findViewById searches the root and all its descendants, so a view with this ID anywhere
      // under the item satisfies the check.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.img_head1;
      // No cast is written because findViewById is generic; a view that has this ID but is not an
      // ImageView throws ClassCastException at this assignment.
      ImageView imgHead1 = rootView.findViewById(id);
      if (imgHead1 == null) {
        break missingId;
      }

      id = R.id.img_head2;
      ImageView imgHead2 = rootView.findViewById(id);
      if (imgHead2 == null) {
        break missingId;
      }

      id = R.id.img_head3;
      ImageView imgHead3 = rootView.findViewById(id);
      if (imgHead3 == null) {
        break missingId;
      }

      id = R.id.img_head4;
      ImageView imgHead4 = rootView.findViewById(id);
      if (imgHead4 == null) {
        break missingId;
      }

      id = R.id.img_head5;
      ImageView imgHead5 = rootView.findViewById(id);
      if (imgHead5 == null) {
        break missingId;
      }

      id = R.id.img_partner1;
      ImageView imgPartner1 = rootView.findViewById(id);
      if (imgPartner1 == null) {
        break missingId;
      }

      id = R.id.img_partner2;
      ImageView imgPartner2 = rootView.findViewById(id);
      if (imgPartner2 == null) {
        break missingId;
      }

      id = R.id.img_partner3;
      ImageView imgPartner3 = rootView.findViewById(id);
      if (imgPartner3 == null) {
        break missingId;
      }

      id = R.id.img_partner4;
      ImageView imgPartner4 = rootView.findViewById(id);
      if (imgPartner4 == null) {
        break missingId;
      }

      id = R.id.img_partner5;
      ImageView imgPartner5 = rootView.findViewById(id);
      if (imgPartner5 == null) {
        break missingId;
      }

      id = R.id.img_team_pennant;
      ImageView imgTeamPennant = rootView.findViewById(id);
      if (imgTeamPennant == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.team_title_container;
      LinearLayout teamTitleContainer = rootView.findViewById(id);
      if (teamTitleContainer == null) {
        break missingId;
      }

      id = R.id.txt_choosable1;
      TextView txtChoosable1 = rootView.findViewById(id);
      if (txtChoosable1 == null) {
        break missingId;
      }

      id = R.id.txt_choosable2;
      TextView txtChoosable2 = rootView.findViewById(id);
      if (txtChoosable2 == null) {
        break missingId;
      }

      id = R.id.txt_choosable3;
      TextView txtChoosable3 = rootView.findViewById(id);
      if (txtChoosable3 == null) {
        break missingId;
      }

      id = R.id.txt_choosable4;
      TextView txtChoosable4 = rootView.findViewById(id);
      if (txtChoosable4 == null) {
        break missingId;
      }

      id = R.id.txt_choosable5;
      TextView txtChoosable5 = rootView.findViewById(id);
      if (txtChoosable5 == null) {
        break missingId;
      }

      id = R.id.txt_team_name;
      TextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout, even though every child
      // was found.
      return new OnlineXolscPhoneItemSigninGroupBinding((ConstraintLayout) rootView, divider1,
          divider2, divider3, divider4, divider5, imgHead1, imgHead2, imgHead3, imgHead4, imgHead5,
          imgPartner1, imgPartner2, imgPartner3, imgPartner4, imgPartner5, imgTeamPennant, rl1, rl2,
          rl3, rl4, rl5, teamTitleContainer, txtChoosable1, txtChoosable2, txtChoosable3,
          txtChoosable4, txtChoosable5, txtTeamName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // txt_team_name shows up by its resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's non-null contract; a caller that wants
    // to tolerate an incomplete layout has to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
