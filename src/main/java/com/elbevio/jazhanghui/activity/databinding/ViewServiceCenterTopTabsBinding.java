/*
 * Binds the view_service_center_top_tabs layout, rooted at a RelativeLayout, to ten child views:
 * two tabs each split into a container, an icon and a text, plus four views looked up under the
 * same SCenterBottomBar ids that the bottom-bar binding uses, though not its not-opened container.
 * Instances come from inflate, which builds the tree and calls bind, or from bind on an existing
 * tree. bind checks every id before the private constructor runs, so a returned binding never
 * holds a null field.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * Holds no state beyond final view references; getRoot returns the same RelativeLayout object that
 * was passed to bind.
 */
public final class ViewServiceCenterTopTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView SCenterBottomBarOpenLocationService;

  @NonNull
  public final LinearLayout SCenterBottomBarOpenedView;

  @NonNull
  public final ImageView SCenterBottomBarOpenedViewIcon;

  @NonNull
  public final TextView SCenterBottomBarOpenedViewInfo;

  /**
   * Each tab is three separate fields found by separate ids, so the icon and text are not reached
   * through the container field.
   */
  @NonNull
  public final RelativeLayout SCenterTopTab1;

  @NonNull
  public final ImageView SCenterTopTab1Icon;

  @NonNull
  public final TextView SCenterTopTab1Text;

  @NonNull
  public final RelativeLayout SCenterTopTab2;

  @NonNull
  public final ImageView SCenterTopTab2Icon;

  @NonNull
  public final TextView SCenterTopTab2Text;

  private ViewServiceCenterTopTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView SCenterBottomBarOpenLocationService,
      @NonNull LinearLayout SCenterBottomBarOpenedView,
      @NonNull ImageView SCenterBottomBarOpenedViewIcon,
      @NonNull TextView SCenterBottomBarOpenedViewInfo, @NonNull RelativeLayout SCenterTopTab1,
      @NonNull ImageView SCenterTopTab1Icon, @NonNull TextView SCenterTopTab1Text,
      @NonNull RelativeLayout SCenterTopTab2, @NonNull ImageView SCenterTopTab2Icon,
      @NonNull TextView SCenterTopTab2Text) {
    this.rootView = rootView;
    this.SCenterBottomBarOpenLocationService = SCenterBottomBarOpenLocationService;
    this.SCenterBottomBarOpenedView = SCenterBottomBarOpenedView;
    this.SCenterBottomBarOpenedViewIcon = SCenterBottomBarOpenedViewIcon;
    this.SCenterBottomBarOpenedViewInfo = SCenterBottomBarOpenedViewInfo;
    this.SCenterTopTab1 = SCenterTopTab1;
    this.SCenterTopTab1Icon = SCenterTopTab1Icon;
    this.SCenterTopTab1Text = SCenterTopTab1Text;
    this.SCenterTopTab2 = SCenterTopTab2;
    this.SCenterTopTab2Icon = SCenterTopTab2Icon;
    this.SCenterTopTab2Text = SCenterTopTab2Text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceCenterTopTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceCenterTopTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching, when asked for, happens through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_center_top_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceCenterTopTabsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The ten lookups run in field order and the first absent one ends the block; for example,
    // with all four bottom-bar views present but R.id.SCenterTopTab_1_Icon missing, missingId is
    // "SCenterTopTab1Icon" and none of the remaining five tab lookups run.
    missingId: {
      missingId = "SCenterBottomBarOpenLocationService";
      TextView SCenterBottomBarOpenLocationService = rootView.findViewById(R.id.SCenterBottomBar_OpenLocationService);
      if (SCenterBottomBarOpenLocationService == null) {
        break missingId;
      }

      missingId = "SCenterBottomBarOpenedView";
      LinearLayout SCenterBottomBarOpenedView = rootView.findViewById(R.id.SCenterBottomBar_Opened_View);
      if (SCenterBottomBarOpenedView == null) {
        break missingId;
      }

      missingId = "SCenterBottomBarOpenedViewIcon";
      ImageView SCenterBottomBarOpenedViewIcon = rootView.findViewById(R.id.SCenterBottomBar_Opened_View_Icon);
      if (SCenterBottomBarOpenedViewIcon == null) {
        break missingId;
      }

      missingId = "SCenterBottomBarOpenedViewInfo";
      TextView SCenterBottomBarOpenedViewInfo = rootView.findViewById(R.id.SCenterBottomBar_Opened_View_Info);
      if (SCenterBottomBarOpenedViewInfo == null) {
        break missingId;
      }

      // Tab lookups only start once all four bottom-bar views have been found, so a layout lacking
      // both kinds reports a bottom-bar field.
      missingId = "SCenterTopTab1";
      RelativeLayout SCenterTopTab1 = rootView.findViewById(R.id.SCenterTopTab_1);
      if (SCenterTopTab1 == null) {
        break missingId;
      }

      missingId = "SCenterTopTab1Icon";
      ImageView SCenterTopTab1Icon = rootView.findViewById(R.id.SCenterTopTab_1_Icon);
      if (SCenterTopTab1Icon == null) {
        break missingId;
      }

      missingId = "SCenterTopTab1Text";
      TextView SCenterTopTab1Text = rootView.findViewById(R.id.SCenterTopTab_1_Text);
      if (SCenterTopTab1Text == null) {
        break missingId;
      }

      missingId = "SCenterTopTab2";
      RelativeLayout SCenterTopTab2 = rootView.findViewById(R.id.SCenterTopTab_2);
      if (SCenterTopTab2 == null) {
        break missingId;
      }

      missingId = "SCenterTopTab2Icon";
      ImageView SCenterTopTab2Icon = rootView.findViewById(R.id.SCenterTopTab_2_Icon);
      if (SCenterTopTab2Icon == null) {
        break missingId;
      }

      missingId = "SCenterTopTab2Text";
      TextView SCenterTopTab2Text = rootView.findViewById(R.id.SCenterTopTab_2_Text);
      if (SCenterTopTab2Text == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; another root type throws ClassCastException here
      // rather than the missing-view message.
      return new ViewServiceCenterTopTabsBinding((RelativeLayout) rootView,
          SCenterBottomBarOpenLocationService, SCenterBottomBarOpenedView,
          SCenterBottomBarOpenedViewIcon, SCenterBottomBarOpenedViewInfo, SCenterTopTab1,
          SCenterTopTab1Icon, SCenterTopTab1Text, SCenterTopTab2, SCenterTopTab2Icon,
          SCenterTopTab2Text);
    }
    // Reached only through a break; the message holds the Java field name, e.g.
    // "SCenterTopTab2Text" for a missing R.id.SCenterTopTab_2_Text, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
