/*
 * Binds a layout whose root is a LinearLayout, exposing that root twice, as getRoot and as ll,
 * along with a number view and a title text. inflate creates the view and passes it to bind. bind
 * needs only the two children by id and throws naming the first absent one, so a binding exists
 * only when both are found.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;

public final class OnlineXolscBusinessViewSettlementNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RiseNumberTextView txtNum;

  @NonNull
  public final TextView txtTitle;

  private OnlineXolscBusinessViewSettlementNumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll, @NonNull RiseNumberTextView txtNum, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.txtNum = txtNum;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewSettlementNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSettlementNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below attaches only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_settlement_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSettlementNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ll is the root itself, not found by id, so it can never be the missing view; a root of
      // another type throws ClassCastException before any id is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txt_num;
      RiseNumberTextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new OnlineXolscBusinessViewSettlementNumBinding((LinearLayout) rootView, ll, txtNum,
          txtTitle);
    }
    // id holds the lookup that failed, for example txt_title when txt_num was found but txt_title
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
