/*
 * Binds the transf_choose_new_class_activity_layout resource, whose ConstraintLayout root holds a
 * divider, a Group, a TabLayout, a TransfChooseClassEmptyView and a ViewPager2. Either inflate
 * overload ends in bind. bind resolves the five children in a fixed order and throws naming the
 * first absent one, so every field of a returned instance is non-null. The tab layout and pager
 * are exposed separately; this code does not connect them.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.TransfChooseClassEmptyView;

public final class TransfChooseNewClassActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divTab;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, which lets the
   * caller switch a set of views together.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final TabLayout tabPattern;

  @NonNull
  public final TransfChooseClassEmptyView transferAllEmptyView;

  @NonNull
  public final ViewPager2 vpClassChoose;

  private TransfChooseNewClassActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divTab, @NonNull Group groupContent, @NonNull TabLayout tabPattern,
      @NonNull TransfChooseClassEmptyView transferAllEmptyView, @NonNull ViewPager2 vpClassChoose) {
    this.rootView = rootView;
    this.divTab = divTab;
    this.groupContent = groupContent;
    this.tabPattern = tabPattern;
    this.transferAllEmptyView = transferAllEmptyView;
    this.vpClassChoose = vpClassChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfChooseNewClassActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfChooseNewClassActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A true attachToParent is carried out by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.transf_choose_new_class_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfChooseNewClassActivityLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // First in the lookup order, with no cast since the field is a plain View. A missing divider
      // is reported even if later children are missing too.
      missingId = "divTab";
      View divTab = rootView.findViewById(R.id.divTab);
      if (divTab == null) {
        break missingId;
      }

      missingId = "groupContent";
      Group groupContent = (Group) rootView.findViewById(R.id.groupContent);
      if (groupContent == null) {
        break missingId;
      }

      missingId = "tabPattern";
      TabLayout tabPattern = (TabLayout) rootView.findViewById(R.id.tabPattern);
      if (tabPattern == null) {
        break missingId;
      }

      missingId = "transferAllEmptyView";
      TransfChooseClassEmptyView transferAllEmptyView = (TransfChooseClassEmptyView) rootView.findViewById(R.id.transferAllEmptyView);
      if (transferAllEmptyView == null) {
        break missingId;
      }

      missingId = "vpClassChoose";
      ViewPager2 vpClassChoose = (ViewPager2) rootView.findViewById(R.id.vpClassChoose);
      if (vpClassChoose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new TransfChooseNewClassActivityLayoutBinding((ConstraintLayout) rootView, divTab,
          groupContent, tabPattern, transferAllEmptyView, vpClassChoose);
    }
    // The message ends with the name held in missingId, for example Missing required view with ID:
    // vpClassChoose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
