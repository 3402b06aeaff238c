/*
 * Binds the include_classinfo_stages layout, a RelativeLayout root holding two RelativeLayouts, a
 * PYClassInfoView and a RecyclerView, to typed fields. The inflate methods build the view and pass
 * it to bind, which looks up each child in order and throws at the first one missing, so a binding
 * never has an empty field.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.widget.PYClassInfoView;

public final class IncludeClassinfoStagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutOmoImage;

  @NonNull
  public final RelativeLayout layoutall;

  @NonNull
  public final PYClassInfoView pyClassInfo;

  @NonNull
  public final RecyclerView rvClassStages;

  private IncludeClassinfoStagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutOmoImage, @NonNull RelativeLayout layoutall,
      @NonNull PYClassInfoView pyClassInfo, @NonNull RecyclerView rvClassStages) {
    this.rootView = rootView;
    this.layoutOmoImage = layoutOmoImage;
    this.layoutall = layoutall;
    this.pyClassInfo = pyClassInfo;
    this.rvClassStages = rvClassStages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClassinfoStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClassinfoStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so root stays the layout's own top view;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_classinfo_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClassinfoStagesBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingName;
    // Each failed lookup breaks out to the throw with missingName naming that view; for example, a
    // missing rv_class_stages gives a message ending in rvClassStages.
    missingId: {
      missingName = "layoutOmoImage";
      RelativeLayout layoutOmoImage = (RelativeLayout) rootView.findViewById(R.id.layout_omo_image);
      if (layoutOmoImage == null) {
        break missingId;
      }

      missingName = "layoutall";
      RelativeLayout layoutall = (RelativeLayout) rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        break missingId;
      }

      missingName = "pyClassInfo";
      PYClassInfoView pyClassInfo = (PYClassInfoView) rootView.findViewById(R.id.py_class_info);
      if (pyClassInfo == null) {
        break missingId;
      }

      missingName = "rvClassStages";
      RecyclerView rvClassStages = (RecyclerView) rootView.findViewById(R.id.rv_class_stages);
      if (rvClassStages == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast needs the root itself to be a
      // RelativeLayout.
      return new IncludeClassinfoStagesBinding((RelativeLayout) rootView, layoutOmoImage, layoutall,
          pyClassInfo, rvClassStages);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
