/*
 * Wraps the vip_home_fragment layout, whose root is a ConstraintLayout, and holds ten child views
 * found by ID. These are a SmartRefreshLayout with its XesRefreshHeader, a NestedScrollView, an
 * EmptyView, a Group, plain image and text views, and three view types from the vip home package.
 * Both inflate overloads funnel into bind, which checks the ten IDs in a fixed order and builds an
 * instance only if all are present. Fields are final and set once, so a fresh inflation needs a
 * new binding.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xes.app.common.ktx.mvvm.coupon.XesRefreshHeader;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.home.view.VipHomeCardView;
import com.garrora.xes.business.vip.home.view.VipHomeCompleteView;
import com.garrora.xes.business.vip.home.view.VipHomeEquityView;

/**
 * Instances are built only by bind through the private constructor; getRoot narrows the return
 * type to ConstraintLayout so callers need no cast.
 */
public final class VipHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final VipHomeCompleteView layVipHomeComplete;

  @NonNull
  public final NestedScrollView scrollVipHome;

  @NonNull
  public final XesRefreshHeader srlHeader;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  @NonNull
  public final AppCompatTextView tvVipHomeTitle;

  @NonNull
  public final VipHomeCardView viewVipHomeCard;

  @NonNull
  public final VipHomeEquityView viewVipHomeEquity;

  @NonNull
  public final ImageView vipHomeBg;

  /**
   * Setting visibility on this Group applies it to each view the Group references.
   */
  @NonNull
  public final Group vipHomeContent;

  private VipHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull VipHomeCompleteView layVipHomeComplete,
      @NonNull NestedScrollView scrollVipHome, @NonNull XesRefreshHeader srlHeader,
      @NonNull SmartRefreshLayout srlRoot, @NonNull AppCompatTextView tvVipHomeTitle,
      @NonNull VipHomeCardView viewVipHomeCard, @NonNull VipHomeEquityView viewVipHomeEquity,
      @NonNull ImageView vipHomeBg, @NonNull Group vipHomeContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layVipHomeComplete = layVipHomeComplete;
    this.scrollVipHome = scrollVipHome;
    this.srlHeader = srlHeader;
    this.srlRoot = srlRoot;
    this.tvVipHomeTitle = tvVipHomeTitle;
    this.viewVipHomeCard = viewVipHomeCard;
    this.viewVipHomeEquity = viewVipHomeEquity;
    this.vipHomeBg = vipHomeBg;
    this.vipHomeContent = vipHomeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attachment is done
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.vip_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomeFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId holds the name of the lookup in progress; any break leaves the block with it set.
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "layVipHomeComplete";
      VipHomeCompleteView layVipHomeComplete = rootView.findViewById(R.id.lay_vip_home_complete);
      if (layVipHomeComplete == null) {
        break missingId;
      }

      missingId = "scrollVipHome";
      NestedScrollView scrollVipHome = rootView.findViewById(R.id.scroll_vip_home);
      if (scrollVipHome == null) {
        break missingId;
      }

      missingId = "srlHeader";
      XesRefreshHeader srlHeader = rootView.findViewById(R.id.srlHeader);
      if (srlHeader == null) {
        break missingId;
      }

      missingId = "srlRoot";
      SmartRefreshLayout srlRoot = rootView.findViewById(R.id.srlRoot);
      if (srlRoot == null) {
        break missingId;
      }

      missingId = "tvVipHomeTitle";
      AppCompatTextView tvVipHomeTitle = rootView.findViewById(R.id.tv_vip_home_title);
      if (tvVipHomeTitle == null) {
        break missingId;
      }

      missingId = "viewVipHomeCard";
      VipHomeCardView viewVipHomeCard = rootView.findViewById(R.id.view_vip_home_card);
      if (viewVipHomeCard == null) {
        break missingId;
      }

      missingId = "viewVipHomeEquity";
      // This resource name has an upper-case E, unlike its neighbours; ID names are
      // case-sensitive, so the layout must spell it the same way.
      VipHomeEquityView viewVipHomeEquity = rootView.findViewById(R.id.view_vip_home_Equity);
      if (viewVipHomeEquity == null) {
        break missingId;
      }

      missingId = "vipHomeBg";
      ImageView vipHomeBg = rootView.findViewById(R.id.vip_home_bg);
      if (vipHomeBg == null) {
        break missingId;
      }

      missingId = "vipHomeContent";
      Group vipHomeContent = rootView.findViewById(R.id.vip_home_content);
      if (vipHomeContent == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not a ConstraintLayout, even
      // when all ten children are found.
      return new VipHomeFragmentBinding((ConstraintLayout) rootView, emptyView,
          layVipHomeComplete, scrollVipHome, srlHeader, srlRoot, tvVipHomeTitle, viewVipHomeCard,
          viewVipHomeEquity, vipHomeBg, vipHomeContent);
    }
    // Lookups stop at the first miss, so if both srlHeader and srlRoot are absent, only srlHeader
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
