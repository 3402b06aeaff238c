/*
 * Binds the seven views of the unite info layout, among them an empty-state view, a Lottie loading
 * animation and a list. inflate attaches the layout to a required parent and binds the parent as
 * root. bind looks each view up by ID in a fixed order. It either returns a binding holding all of
 * them or throws, naming the field of the first one missing.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.purchase.R;

public final class CourseViewUniteInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout clUnite;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackgroud;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvName;

  private CourseViewUniteInfoBinding(@NonNull View rootView, @NonNull RelativeLayout clUnite,
      @NonNull EmptyView emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivBackgroud,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clUnite = clUnite;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivBackgroud = ivBackgroud;
    this.lottieLoading = lottieLoading;
    this.rvInfo = rvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewUniteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since this form always attaches into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.course_view_unite_info, parent);
    // The parent becomes the root returned by getRoot, so bind searches the parent's whole
    // subtree.
    return bind(parent);
  }

  @NonNull
  public static CourseViewUniteInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The resource IDs in this layout are snake_case while missingId holds the camelCase field
      // name, so the error message names the field, for example "clUnite" rather than the resource
      // name.
      id = R.id.cl_unite;
      missingId = "clUnite";
      RelativeLayout clUnite = rootView.findViewById(id);
      if (clUnite == null) {
        break missingId;
      }

      id = R.id.emptyView;
      missingId = "emptyView";
      // The generic findViewById casts on assignment, so a view with this ID that is not an
      // EmptyView throws ClassCastException rather than reporting it as missing.
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backgroud;
      missingId = "ivBackgroud";
      ImageView ivBackgroud = rootView.findViewById(id);
      if (ivBackgroud == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      missingId = "lottieLoading";
      // The same cast rule applies here: the view must be a LottieAnimationView, or a
      // ClassCastException replaces the missing-view message.
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rv_info;
      missingId = "rvInfo";
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the argument order must match the
      // constructor parameters.
      return new CourseViewUniteInfoBinding(rootView, clUnite, emptyView, ivBack, ivBackgroud,
          lottieLoading, rvInfo, tvName);
    }
    // Names only the first missing view in lookup order; if both ivBack and tvName are absent, the
    // message ends with "ivBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
