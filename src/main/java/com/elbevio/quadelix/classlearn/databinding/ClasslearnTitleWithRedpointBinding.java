/*
 * Binds the title bar layout's views to typed fields so callers can reach them without repeated
 * lookups. A caller either uses an inflate method, which builds the view tree and hands its root
 * to bind, or calls bind directly on a tree it already has. bind looks up each child in a fixed
 * order. It then either returns an instance holding all of them or throws, naming the first one it
 * could not find. Every field is final, so an instance keeps the views it was built with.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnTitleWithRedpointBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPadSearch;

  @NonNull
  public final ImageView btnSearch;

  /**
   * Declared as plain View because bind does no cast for it, so any view type carrying the
   * divider_line id is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivResource;

  @NonNull
  public final RelativeLayout rlMoreMenu;

  @NonNull
  public final RelativeLayout rlResource;

  @NonNull
  public final TextView tvTitle;

  private ClasslearnTitleWithRedpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPadSearch, @NonNull ImageView btnSearch, @NonNull View dividerLine,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivMoreMenu, @NonNull ImageView ivRedPoint,
      @NonNull ImageView ivResource, @NonNull RelativeLayout rlMoreMenu,
      @NonNull RelativeLayout rlResource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPadSearch = btnPadSearch;
    this.btnSearch = btnSearch;
    this.dividerLine = dividerLine;
    this.ivLeftBack = ivLeftBack;
    this.ivMoreMenu = ivMoreMenu;
    this.ivRedPoint = ivRedPoint;
    this.ivResource = ivResource;
    this.rlMoreMenu = rlMoreMenu;
    this.rlResource = rlResource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnTitleWithRedpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnTitleWithRedpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, which bind needs;
    // a non-null parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.classlearn_title_with_redpoint, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnTitleWithRedpointBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step stores the name of the view it is about to look up before the lookup, so a break
    // leaves missingId naming the first view that came back null. The block can only be exited by
    // break, since its end returns.
    missingId: {
      missingId = "btnPadSearch";
      TextView btnPadSearch = (TextView) rootView.findViewById(R.id.btnPadSearch);
      if (btnPadSearch == null) {
        break missingId;
      }

      missingId = "btnSearch";
      ImageView btnSearch = (ImageView) rootView.findViewById(R.id.btnSearch);
      if (btnSearch == null) {
        break missingId;
      }

      missingId = "dividerLine";
      // Looked up by the id divider_line but reported as dividerLine, so the error message uses
      // the field name rather than the resource name.
      View dividerLine = rootView.findViewById(R.id.divider_line);
      if (dividerLine == null) {
        break missingId;
      }

      missingId = "ivLeftBack";
      ImageView ivLeftBack = (ImageView) rootView.findViewById(R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "ivMoreMenu";
      ImageView ivMoreMenu = (ImageView) rootView.findViewById(R.id.ivMoreMenu);
      if (ivMoreMenu == null) {
        break missingId;
      }

      missingId = "ivRedPoint";
      ImageView ivRedPoint = (ImageView) rootView.findViewById(R.id.ivRedPoint);
      if (ivRedPoint == null) {
        break missingId;
      }

      missingId = "ivResource";
      ImageView ivResource = (ImageView) rootView.findViewById(R.id.ivResource);
      if (ivResource == null) {
        break missingId;
      }

      missingId = "rlMoreMenu";
      RelativeLayout rlMoreMenu = (RelativeLayout) rootView.findViewById(R.id.rlMoreMenu);
      if (rlMoreMenu == null) {
        break missingId;
      }

      missingId = "rlResource";
      RelativeLayout rlResource = (RelativeLayout) rootView.findViewById(R.id.rlResource);
      if (rlResource == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ClasslearnTitleWithRedpointBinding((ConstraintLayout) rootView, btnPadSearch,
          btnSearch, dividerLine, ivLeftBack, ivMoreMenu, ivRedPoint, ivResource, rlMoreMenu,
          rlResource, tvTitle);
    }
    // Example: if ivRedPoint is absent but the five views before it exist, the message reads
    // "Missing required view with ID: ivRedPoint", and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
