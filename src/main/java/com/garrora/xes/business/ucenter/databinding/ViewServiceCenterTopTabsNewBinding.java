/*
 * Binds the view_service_center_top_tabs_new layout, exposing its RelativeLayout root and ten
 * required views: four named with SCenterBottomBar, and two groups of three named with
 * SCenterTopTab1 and SCenterTopTab2. inflate builds the view tree and passes it to bind. bind
 * searches the root's subtree by id in a fixed order and throws on the first id it cannot find.
 * The private constructor runs only after all ten lookups succeed, so no field of a returned
 * binding is null, and the final fields keep the binding tied to that tree.
 */
package com.garrora.xes.business.ucenter.databinding;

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

import com.garrora.xes.business.ucenter.R;

public final class ViewServiceCenterTopTabsNewBinding implements ViewBinding {
  /**
   * Private; read through getRoot, which returns it as a RelativeLayout.
   */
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
   * Held as a RelativeLayout, so the view under SCenterTopTab_1 must be of that class or bind
   * throws ClassCastException.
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

  /**
   * Only bind calls this, after every view has been found.
   */
  private ViewServiceCenterTopTabsNewBinding(@NonNull RelativeLayout rootView,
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
  public static ViewServiceCenterTopTabsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceCenterTopTabsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; adding happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_service_center_top_tabs_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceCenterTopTabsNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that was not
    // found; later views are not checked, so one call reports at most one missing view.
    missingId: {
      id = R.id.SCenterBottomBar_OpenLocationService;
      missingId = "SCenterBottomBarOpenLocationService";
      TextView SCenterBottomBarOpenLocationService = rootView.findViewById(id);
      if (SCenterBottomBarOpenLocationService == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource id: a missing
      // SCenterBottomBar_Opened_View is reported as "SCenterBottomBarOpenedView".
      id = R.id.SCenterBottomBar_Opened_View;
      missingId = "SCenterBottomBarOpenedView";
      LinearLayout SCenterBottomBarOpenedView = rootView.findViewById(id);
      if (SCenterBottomBarOpenedView == null) {
        break missingId;
      }

      id = R.id.SCenterBottomBar_Opened_View_Icon;
      missingId = "SCenterBottomBarOpenedViewIcon";
      ImageView SCenterBottomBarOpenedViewIcon = rootView.findViewById(id);
      if (SCenterBottomBarOpenedViewIcon == null) {
        break missingId;
      }

      id = R.id.SCenterBottomBar_Opened_View_Info;
      missingId = "SCenterBottomBarOpenedViewInfo";
      TextView SCenterBottomBarOpenedViewInfo = rootView.findViewById(id);
      if (SCenterBottomBarOpenedViewInfo == null) {
        break missingId;
      }

      id = R.id.SCenterTopTab_1;
      missingId = "SCenterTopTab1";
      RelativeLayout SCenterTopTab1 = rootView.findViewById(id);
      if (SCenterTopTab1 == null) {
        break missingId;
      }

      id = R.id.SCenterTopTab_1_Icon;
      missingId = "SCenterTopTab1Icon";
      ImageView SCenterTopTab1Icon = rootView.findViewById(id);
      if (SCenterTopTab1Icon == null) {
        break missingId;
      }

      id = R.id.SCenterTopTab_1_Text;
      missingId = "SCenterTopTab1Text";
      TextView SCenterTopTab1Text = rootView.findViewById(id);
      if (SCenterTopTab1Text == null) {
        break missingId;
      }

      id = R.id.SCenterTopTab_2;
      missingId = "SCenterTopTab2";
      RelativeLayout SCenterTopTab2 = rootView.findViewById(id);
      if (SCenterTopTab2 == null) {
        break missingId;
      }

      id = R.id.SCenterTopTab_2_Icon;
      missingId = "SCenterTopTab2Icon";
      ImageView SCenterTopTab2Icon = rootView.findViewById(id);
      if (SCenterTopTab2Icon == null) {
        break missingId;
      }

      id = R.id.SCenterTopTab_2_Text;
      missingId = "SCenterTopTab2Text";
      TextView SCenterTopTab2Text = rootView.findViewById(id);
      if (SCenterTopTab2Text == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ViewServiceCenterTopTabsNewBinding((RelativeLayout) rootView,
          SCenterBottomBarOpenLocationService, SCenterBottomBarOpenedView,
          SCenterBottomBarOpenedViewIcon, SCenterBottomBarOpenedViewInfo, SCenterTopTab1,
          SCenterTopTab1Icon, SCenterTopTab1Text, SCenterTopTab2, SCenterTopTab2Icon,
          SCenterTopTab2Text);
    }
    // Reached only through a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
