/*
 * Binds the views of the epointcard phone layout after that layout has been inflated straight into
 * a caller-supplied parent, so the parent itself becomes the binding's root. inflate adds the
 * layout's content to the parent and then passes that same parent to bind. bind looks up twelve
 * views by ID in a fixed order and hands them to the private constructor. A caller must supply a
 * non-null parent. Any failed lookup aborts the whole binding with an exception naming the first
 * absent ID, so a partly filled object is never returned.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.epointcard.rare.PhoneRareCardView;
import com.garrora.online_new_phone.newclassroom.interact.epointcard.view.subvew.PointCardViewPhone;
import com.garrora.xol.newclass.interact.epointcard.view.subview.CardDisPatchView;
import com.garrora.xol.newclass.interact.epointcard.view.subview.StarAnimView;

public final class OnlineXolscEpointcardViewPhoneBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller passed to inflate, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardDisPatchView onlineCpvsDispatch;

  @NonNull
  public final PointCardViewPhone onlineEpointcard1;

  @NonNull
  public final PointCardViewPhone onlineEpointcard2;

  @NonNull
  public final PointCardViewPhone onlineEpointcard3;

  @NonNull
  public final PointCardViewPhone onlineEpointcard4;

  /**
   * Declared as a plain View, so only base View methods can be called on it without a cast.
   */
  @NonNull
  public final View onlineEpointcardLight;

  @NonNull
  public final PhoneRareCardView onlineEpointcardRareCard;

  @NonNull
  public final StarAnimView onlineEpointcardStarAnim;

  /**
   * A ConstraintLayout Group: changing its visibility applies the same visibility to every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group onlineGroupEpointcardHint;

  @NonNull
  public final TextView onlineTvEpointcardAccept;

  @NonNull
  public final TextView onlineTvEpointcardBottomHint;

  @NonNull
  public final TextView onlineTvEpointcardTopHint;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private OnlineXolscEpointcardViewPhoneBinding(@NonNull View rootView,
      @NonNull CardDisPatchView onlineCpvsDispatch, @NonNull PointCardViewPhone onlineEpointcard1,
      @NonNull PointCardViewPhone onlineEpointcard2, @NonNull PointCardViewPhone onlineEpointcard3,
      @NonNull PointCardViewPhone onlineEpointcard4, @NonNull View onlineEpointcardLight,
      @NonNull PhoneRareCardView onlineEpointcardRareCard,
      @NonNull StarAnimView onlineEpointcardStarAnim, @NonNull Group onlineGroupEpointcardHint,
      @NonNull TextView onlineTvEpointcardAccept, @NonNull TextView onlineTvEpointcardBottomHint,
      @NonNull TextView onlineTvEpointcardTopHint) {
    this.rootView = rootView;
    this.onlineCpvsDispatch = onlineCpvsDispatch;
    this.onlineEpointcard1 = onlineEpointcard1;
    this.onlineEpointcard2 = onlineEpointcard2;
    this.onlineEpointcard3 = onlineEpointcard3;
    this.onlineEpointcard4 = onlineEpointcard4;
    this.onlineEpointcardLight = onlineEpointcardLight;
    this.onlineEpointcardRareCard = onlineEpointcardRareCard;
    this.onlineEpointcardStarAnim = onlineEpointcardStarAnim;
    this.onlineGroupEpointcardHint = onlineGroupEpointcardHint;
    this.onlineTvEpointcardAccept = onlineTvEpointcardAccept;
    this.onlineTvEpointcardBottomHint = onlineTvEpointcardBottomHint;
    this.onlineTvEpointcardTopHint = onlineTvEpointcardTopHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscEpointcardViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is required even though the parameter is marked nullable: without it there is
    // nothing to inflate into and nothing to bind, so null fails at once with a message of just
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored because bind works from parent directly.
    inflater.inflate(R.layout.online_xolsc_epointcard_view_phone, parent);
    // Binding starts from parent, so each lookup searches the parent and all its descendants,
    // including children it held before this call.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscEpointcardViewPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so when a break leaves the block id still
      // holds the one that failed; if online_epointcard_3 is absent, the first three lookups
      // succeed and id ends as R.id.online_epointcard_3.
      id = R.id.online_cpvs_dispatch;
      CardDisPatchView onlineCpvsDispatch = rootView.findViewById(id);
      if (onlineCpvsDispatch == null) {
        break missingId;
      }

      id = R.id.online_epointcard_1;
      PointCardViewPhone onlineEpointcard1 = rootView.findViewById(id);
      if (onlineEpointcard1 == null) {
        break missingId;
      }

      id = R.id.online_epointcard_2;
      PointCardViewPhone onlineEpointcard2 = rootView.findViewById(id);
      if (onlineEpointcard2 == null) {
        break missingId;
      }

      id = R.id.online_epointcard_3;
      PointCardViewPhone onlineEpointcard3 = rootView.findViewById(id);
      if (onlineEpointcard3 == null) {
        break missingId;
      }

      id = R.id.online_epointcard_4;
      PointCardViewPhone onlineEpointcard4 = rootView.findViewById(id);
      if (onlineEpointcard4 == null) {
        break missingId;
      }

      id = R.id.online_epointcard_light;
      View onlineEpointcardLight = rootView.findViewById(id);
      if (onlineEpointcardLight == null) {
        break missingId;
      }

      id = R.id.online_epointcard_rare_card;
      PhoneRareCardView onlineEpointcardRareCard = rootView.findViewById(id);
      if (onlineEpointcardRareCard == null) {
        break missingId;
      }

      id = R.id.online_epointcard_star_anim;
      StarAnimView onlineEpointcardStarAnim = rootView.findViewById(id);
      if (onlineEpointcardStarAnim == null) {
        break missingId;
      }

      id = R.id.online_group_epointcard_hint;
      Group onlineGroupEpointcardHint = rootView.findViewById(id);
      if (onlineGroupEpointcardHint == null) {
        break missingId;
      }

      id = R.id.online_tv_epointcard_accept;
      TextView onlineTvEpointcardAccept = rootView.findViewById(id);
      if (onlineTvEpointcardAccept == null) {
        break missingId;
      }

      id = R.id.online_tv_epointcard_bottom_hint;
      TextView onlineTvEpointcardBottomHint = rootView.findViewById(id);
      if (onlineTvEpointcardBottomHint == null) {
        break missingId;
      }

      id = R.id.online_tv_epointcard_top_hint;
      TextView onlineTvEpointcardTopHint = rootView.findViewById(id);
      if (onlineTvEpointcardTopHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new OnlineXolscEpointcardViewPhoneBinding(rootView, onlineCpvsDispatch,
          onlineEpointcard1, onlineEpointcard2, onlineEpointcard3, onlineEpointcard4,
          onlineEpointcardLight, onlineEpointcardRareCard, onlineEpointcardStarAnim,
          onlineGroupEpointcardHint, onlineTvEpointcardAccept, onlineTvEpointcardBottomHint,
          onlineTvEpointcardTopHint);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, for the example
    // above one ending in id/online_epointcard_3, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, which keeps the @NonNull promise on every
    // field: a binding either has all views or does not exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
