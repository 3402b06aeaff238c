/*
 * Inflates or attaches to the sign-in group layout and keeps final references to its
 * NestedScrollView root and twenty-four children: fourteen ImageViews, a LinearLayout, a
 * RecyclerView and eight TextViews. Both inflate overloads pass the inflated root to bind. bind
 * looks up every child by ID in alphabetical order and either returns a binding with all fields
 * set or throws naming the first ID it could not find. The root type differs from the other
 * bindings here, so getRoot and the cast in bind both use NestedScrollView.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSigninGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * imgHeadMe and the four numbered imgHeadOther fields are each bound from the ID of matching
   * snake_case name, e.g. img_head_other3 for imgHeadOther3.
   */
  @NonNull
  public final ImageView imgHeadMe;

  @NonNull
  public final ImageView imgHeadOther1;

  @NonNull
  public final ImageView imgHeadOther2;

  @NonNull
  public final ImageView imgHeadOther3;

  @NonNull
  public final ImageView imgHeadOther4;

  /**
   * The img_partner_* IDs follow the same me plus four numbered slots as the img_head_* IDs, and
   * are looked up right after them.
   */
  @NonNull
  public final ImageView imgPartnerMe;

  @NonNull
  public final ImageView imgPartnerOther1;

  @NonNull
  public final ImageView imgPartnerOther2;

  @NonNull
  public final ImageView imgPartnerOther3;

  @NonNull
  public final ImageView imgPartnerOther4;

  @NonNull
  public final ImageView imgTeamPennant;

  /**
   * Both ivHeadPick and ivHeadPickLoading must exist in the layout; a missing one fails bind like
   * any other child.
   */
  @NonNull
  public final ImageView ivHeadPick;

  @NonNull
  public final ImageView ivHeadPickLoading;

  @NonNull
  public final LinearLayout llTeamName;

  /**
   * Bound from the bare ID recyclerview, whose name has no prefix, so it sorts between
   * ll_team_name and txt_change_image in the lookup order.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtChangeImage;

  @NonNull
  public final TextView txtGotoClass;

  /**
   * txtNameMe and txtNameOther1 to txtNameOther4 reuse the me plus numbered pattern of the image
   * fields, under txt_name_* IDs.
   */
  @NonNull
  public final TextView txtNameMe;

  @NonNull
  public final TextView txtNameOther1;

  @NonNull
  public final TextView txtNameOther2;

  @NonNull
  public final TextView txtNameOther3;

  @NonNull
  public final TextView txtNameOther4;

  @NonNull
  public final TextView txtTeamExplain;

  @NonNull
  public final TextView txtTeamName;

  /**
   * Private, and the arguments must stay in the same order as the fields bind passes. Swapping two
   * same-typed arguments, such as two TextViews, would still compile but bind the wrong views.
   */
  private OnlineXolscPhoneViewSigninGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgHeadMe, @NonNull ImageView imgHeadOther1,
      @NonNull ImageView imgHeadOther2, @NonNull ImageView imgHeadOther3,
      @NonNull ImageView imgHeadOther4, @NonNull ImageView imgPartnerMe,
      @NonNull ImageView imgPartnerOther1, @NonNull ImageView imgPartnerOther2,
      @NonNull ImageView imgPartnerOther3, @NonNull ImageView imgPartnerOther4,
      @NonNull ImageView imgTeamPennant, @NonNull ImageView ivHeadPick,
      @NonNull ImageView ivHeadPickLoading, @NonNull LinearLayout llTeamName,
      @NonNull RecyclerView recyclerview, @NonNull TextView txtChangeImage,
      @NonNull TextView txtGotoClass, @NonNull TextView txtNameMe, @NonNull TextView txtNameOther1,
      @NonNull TextView txtNameOther2, @NonNull TextView txtNameOther3,
      @NonNull TextView txtNameOther4, @NonNull TextView txtTeamExplain,
      @NonNull TextView txtTeamName) {
    this.rootView = rootView;
    this.imgHeadMe = imgHeadMe;
    this.imgHeadOther1 = imgHeadOther1;
    this.imgHeadOther2 = imgHeadOther2;
    this.imgHeadOther3 = imgHeadOther3;
    this.imgHeadOther4 = imgHeadOther4;
    this.imgPartnerMe = imgPartnerMe;
    this.imgPartnerOther1 = imgPartnerOther1;
    this.imgPartnerOther2 = imgPartnerOther2;
    this.imgPartnerOther3 = imgPartnerOther3;
    this.imgPartnerOther4 = imgPartnerOther4;
    this.imgTeamPennant = imgTeamPennant;
    this.ivHeadPick = ivHeadPick;
    this.ivHeadPickLoading = ivHeadPickLoading;
    this.llTeamName = llTeamName;
    this.recyclerview = recyclerview;
    this.txtChangeImage = txtChangeImage;
    this.txtGotoClass = txtGotoClass;
    this.txtNameMe = txtNameMe;
    this.txtNameOther1 = txtNameOther1;
    this.txtNameOther2 = txtNameOther2;
    this.txtNameOther3 = txtNameOther3;
    this.txtNameOther4 = txtNameOther4;
    this.txtTeamExplain = txtTeamExplain;
    this.txtTeamName = txtTeamName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSigninGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSigninGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent for layout params while deferring attachment keeps attachment under the
    // flag's control.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_signin_group, parent, false);
    // With true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSigninGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Twenty-four lookups run in alphabetical ID order, each overwriting id first, so a break
    // leaves the name of the failing view. For example, if txt_name_other2 and txt_team_name are
    // both missing, nineteen lookups pass, txt_name_other2 is reported, and txt_team_name is never
    // checked.
    missingId: {
      id = R.id.img_head_me;
      ImageView imgHeadMe = rootView.findViewById(id);
      if (imgHeadMe == null) {
        break missingId;
      }

      id = R.id.img_head_other1;
      ImageView imgHeadOther1 = rootView.findViewById(id);
      if (imgHeadOther1 == null) {
        break missingId;
      }

      id = R.id.img_head_other2;
      ImageView imgHeadOther2 = rootView.findViewById(id);
      if (imgHeadOther2 == null) {
        break missingId;
      }

      id = R.id.img_head_other3;
      ImageView imgHeadOther3 = rootView.findViewById(id);
      if (imgHeadOther3 == null) {
        break missingId;
      }

      id = R.id.img_head_other4;
      ImageView imgHeadOther4 = rootView.findViewById(id);
      if (imgHeadOther4 == null) {
        break missingId;
      }

      id = R.id.img_partner_me;
      ImageView imgPartnerMe = rootView.findViewById(id);
      if (imgPartnerMe == null) {
        break missingId;
      }

      id = R.id.img_partner_other1;
      ImageView imgPartnerOther1 = rootView.findViewById(id);
      if (imgPartnerOther1 == null) {
        break missingId;
      }

      id = R.id.img_partner_other2;
      ImageView imgPartnerOther2 = rootView.findViewById(id);
      if (imgPartnerOther2 == null) {
        break missingId;
      }

      id = R.id.img_partner_other3;
      ImageView imgPartnerOther3 = rootView.findViewById(id);
      if (imgPartnerOther3 == null) {
        break missingId;
      }

      id = R.id.img_partner_other4;
      ImageView imgPartnerOther4 = rootView.findViewById(id);
      if (imgPartnerOther4 == null) {
        break missingId;
      }

      id = R.id.img_team_pennant;
      ImageView imgTeamPennant = rootView.findViewById(id);
      if (imgTeamPennant == null) {
        break missingId;
      }

      id = R.id.iv_head_pick;
      ImageView ivHeadPick = rootView.findViewById(id);
      if (ivHeadPick == null) {
        break missingId;
      }

      id = R.id.iv_head_pick_loading;
      ImageView ivHeadPickLoading = rootView.findViewById(id);
      if (ivHeadPickLoading == null) {
        break missingId;
      }

      id = R.id.ll_team_name;
      LinearLayout llTeamName = rootView.findViewById(id);
      if (llTeamName == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so this ID can sit at any depth under
      // the scroll view.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txt_change_image;
      TextView txtChangeImage = rootView.findViewById(id);
      if (txtChangeImage == null) {
        break missingId;
      }

      id = R.id.txt_goto_class;
      TextView txtGotoClass = rootView.findViewById(id);
      if (txtGotoClass == null) {
        break missingId;
      }

      id = R.id.txt_name_me;
      TextView txtNameMe = rootView.findViewById(id);
      if (txtNameMe == null) {
        break missingId;
      }

      id = R.id.txt_name_other1;
      TextView txtNameOther1 = rootView.findViewById(id);
      if (txtNameOther1 == null) {
        break missingId;
      }

      id = R.id.txt_name_other2;
      TextView txtNameOther2 = rootView.findViewById(id);
      if (txtNameOther2 == null) {
        break missingId;
      }

      id = R.id.txt_name_other3;
      TextView txtNameOther3 = rootView.findViewById(id);
      if (txtNameOther3 == null) {
        break missingId;
      }

      id = R.id.txt_name_other4;
      TextView txtNameOther4 = rootView.findViewById(id);
      if (txtNameOther4 == null) {
        break missingId;
      }

      id = R.id.txt_team_explain;
      TextView txtTeamExplain = rootView.findViewById(id);
      if (txtTeamExplain == null) {
        break missingId;
      }

      id = R.id.txt_team_name;
      TextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      // Reached only after all twenty-four views are found; the cast requires the layout's top
      // element to be a NestedScrollView.
      return new OnlineXolscPhoneViewSigninGroupBinding((NestedScrollView) rootView, imgHeadMe,
          imgHeadOther1, imgHeadOther2, imgHeadOther3, imgHeadOther4, imgPartnerMe,
          imgPartnerOther1, imgPartnerOther2, imgPartnerOther3, imgPartnerOther4, imgTeamPennant,
          ivHeadPick, ivHeadPickLoading, llTeamName, recyclerview, txtChangeImage, txtGotoClass,
          txtNameMe, txtNameOther1, txtNameOther2, txtNameOther3, txtNameOther4, txtTeamExplain,
          txtTeamName);
    }
    // getResourceName converts the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
