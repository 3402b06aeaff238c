/*
 * Holds typed references to the views of the dialog_sexy layout: a LinearLayout root, an inner
 * LinearLayout and five TextViews. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up each child by ID and either returns a binding holding all
 * six references or throws, naming the first one it could not find. Callers then reach the views
 * through the final fields, and reach the root through getRoot.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class DialogSexyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectMan;

  @NonNull
  public final TextView selectUnknown;

  @NonNull
  public final TextView selectUserSex;

  @NonNull
  public final TextView selectWoman;

  private DialogSexyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull TextView selectCancel, @NonNull TextView selectMan,
      @NonNull TextView selectUnknown, @NonNull TextView selectUserSex,
      @NonNull TextView selectWoman) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.selectCancel = selectCancel;
    this.selectMan = selectMan;
    this.selectUnknown = selectUnknown;
    this.selectUserSex = selectUserSex;
    this.selectWoman = selectWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is done by hand below, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sexy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexyBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.contentView;
      // findViewById searches rootView and all its descendants. The lookups run in alphabetical
      // order of field name, so when several views are absent the first absent one in that order
      // is reported.
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = rootView.findViewById(id);
      if (selectCancel == null) {
        missingId = "selectCancel";
        break missingId;
      }

      id = R.id.select_man;
      TextView selectMan = rootView.findViewById(id);
      if (selectMan == null) {
        missingId = "selectMan";
        break missingId;
      }

      id = R.id.select_unknown;
      TextView selectUnknown = rootView.findViewById(id);
      if (selectUnknown == null) {
        missingId = "selectUnknown";
        break missingId;
      }

      id = R.id.select_user_sex;
      TextView selectUserSex = rootView.findViewById(id);
      if (selectUserSex == null) {
        missingId = "selectUserSex";
        break missingId;
      }

      id = R.id.select_woman;
      TextView selectWoman = rootView.findViewById(id);
      if (selectWoman == null) {
        missingId = "selectWoman";
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root itself to be
      // a LinearLayout.
      return new DialogSexyBinding((LinearLayout) rootView, contentView, selectCancel, selectMan,
          selectUnknown, selectUserSex, selectWoman);
    }
    // For example, if select_man is absent, the message ends in selectMan: contentView and
    // selectCancel were found, and the later views were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
