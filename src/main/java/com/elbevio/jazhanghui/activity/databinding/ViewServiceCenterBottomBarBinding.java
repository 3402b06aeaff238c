/*
 * Binds the view_service_center_bottom_bar layout, rooted at a LinearLayout, to five typed child
 * views: a not-opened container, an open-location-service text, and an opened container with its
 * own icon and info text. Callers get an instance from inflate, which builds the tree and
 * delegates to bind, or from bind on a tree they already hold. The binding only keeps references,
 * so switching between the not-opened and opened containers is left to whatever code holds it.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through bind, directly or via inflate.
 */
public final class ViewServiceCenterBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SCenterBottomBarNotOpenView;

  @NonNull
  public final TextView SCenterBottomBarOpenLocationService;

  @NonNull
  public final LinearLayout SCenterBottomBarOpenedView;

  @NonNull
  public final ImageView SCenterBottomBarOpenedViewIcon;

  @NonNull
  public final TextView SCenterBottomBarOpenedViewInfo;

  private ViewServiceCenterBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SCenterBottomBarNotOpenView,
      @NonNull TextView SCenterBottomBarOpenLocationService,
      @NonNull LinearLayout SCenterBottomBarOpenedView,
      @NonNull ImageView SCenterBottomBarOpenedViewIcon,
      @NonNull TextView SCenterBottomBarOpenedViewInfo) {
    this.rootView = rootView;
    this.SCenterBottomBarNotOpenView = SCenterBottomBarNotOpenView;
    this.SCenterBottomBarOpenLocationService = SCenterBottomBarOpenLocationService;
    this.SCenterBottomBarOpenedView = SCenterBottomBarOpenedView;
    this.SCenterBottomBarOpenedViewIcon = SCenterBottomBarOpenedViewIcon;
    this.SCenterBottomBarOpenedViewInfo = SCenterBottomBarOpenedViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceCenterBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceCenterBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_service_center_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceCenterBottomBarBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first absent view, so only that one is named; for
    // example, if SCenterBottomBar_Opened_View is missing, missingId is
    // "SCenterBottomBarOpenedView" when the block is left and the icon and info lookups never run.
    missingId: {
      missingId = "SCenterBottomBarNotOpenView";
      // The generic findViewById casts to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException rather than breaking out with the
      // missing-view message.
      LinearLayout SCenterBottomBarNotOpenView = rootView.findViewById(R.id.SCenterBottomBar_NotOpen_View);
      if (SCenterBottomBarNotOpenView == null) {
        break missingId;
      }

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

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ViewServiceCenterBottomBarBinding((LinearLayout) rootView,
          SCenterBottomBarNotOpenView, SCenterBottomBarOpenLocationService,
          SCenterBottomBarOpenedView, SCenterBottomBarOpenedViewIcon, SCenterBottomBarOpenedViewInfo);
    }
    // Reached only through a break, and the message carries the Java field name such as
    // "SCenterBottomBarOpenedViewInfo", not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
