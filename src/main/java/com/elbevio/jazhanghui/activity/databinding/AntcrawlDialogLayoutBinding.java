/*
 * Binds the antcrawl_dialog_layout tree to typed fields. These are a Button, an EditText, three
 * ImageViews, a TextView and three RelativeLayouts including contentView and the two rlAnticrawl
 * containers. The inflate overloads build the tree and call bind. bind looks up nine children by
 * ID in a fixed order, then passes them with the root, cast to RelativeLayout, to the private
 * constructor. If a lookup returns null, bind stops at once and throws a NullPointerException
 * naming that field, so none of the later lookups run. Each binding refers only to the tree it was
 * built from.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class AntcrawlDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from contentView, which is a RelativeLayout found by ID beneath
   * this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAnticrawl;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText etAnticrawl;

  @NonNull
  public final ImageView ivAnticrawlBg;

  @NonNull
  public final ImageView ivAnticrawlClose;

  @NonNull
  public final ImageView ivAnticrawlRefresh;

  @NonNull
  public final RelativeLayout rlAnticrawl;

  /**
   * Distinct from rlAnticrawl: each is looked up by its own ID, rl_anticrawl2 and rl_anticrawl.
   */
  @NonNull
  public final RelativeLayout rlAnticrawl2;

  @NonNull
  public final TextView tvAnticrawlTitle;

  /**
   * Private, so every instance has passed bind's check on all nine views.
   */
  private AntcrawlDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAnticrawl, @NonNull RelativeLayout contentView,
      @NonNull EditText etAnticrawl, @NonNull ImageView ivAnticrawlBg,
      @NonNull ImageView ivAnticrawlClose, @NonNull ImageView ivAnticrawlRefresh,
      @NonNull RelativeLayout rlAnticrawl, @NonNull RelativeLayout rlAnticrawl2,
      @NonNull TextView tvAnticrawlTitle) {
    this.rootView = rootView;
    this.btAnticrawl = btAnticrawl;
    this.contentView = contentView;
    this.etAnticrawl = etAnticrawl;
    this.ivAnticrawlBg = ivAnticrawlBg;
    this.ivAnticrawlClose = ivAnticrawlClose;
    this.ivAnticrawlRefresh = ivAnticrawlRefresh;
    this.rlAnticrawl = rlAnticrawl;
    this.rlAnticrawl2 = rlAnticrawl2;
    this.tvAnticrawlTitle = tvAnticrawlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntcrawlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, leaving the root detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntcrawlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps resolve layout parameters but is never attached during inflation. addView
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.antcrawl_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntcrawlDialogLayoutBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    int id;
    String missingId;
    // Control reaches the end of this block only through a break, so the exception below fires
    // exactly when a lookup failed. With bt_anticrawl and tv_anticrawl_title both absent, the
    // message names btAnticrawl, the first checked.
    missingId: {
      id = R.id.bt_anticrawl;
      missingId = "btAnticrawl";
      Button btAnticrawl = rootView.findViewById(id);
      if (btAnticrawl == null) {
        break missingId;
      }

      id = R.id.contentView;
      missingId = "contentView";
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_anticrawl;
      missingId = "etAnticrawl";
      // The found view must be an EditText or a subclass, or the implicit cast to this variable
      // throws ClassCastException.
      EditText etAnticrawl = rootView.findViewById(id);
      if (etAnticrawl == null) {
        break missingId;
      }

      id = R.id.iv_anticrawl_bg;
      missingId = "ivAnticrawlBg";
      ImageView ivAnticrawlBg = rootView.findViewById(id);
      if (ivAnticrawlBg == null) {
        break missingId;
      }

      id = R.id.iv_anticrawl_close;
      missingId = "ivAnticrawlClose";
      ImageView ivAnticrawlClose = rootView.findViewById(id);
      if (ivAnticrawlClose == null) {
        break missingId;
      }

      id = R.id.iv_anticrawl_refresh;
      missingId = "ivAnticrawlRefresh";
      ImageView ivAnticrawlRefresh = rootView.findViewById(id);
      if (ivAnticrawlRefresh == null) {
        break missingId;
      }

      id = R.id.rl_anticrawl;
      missingId = "rlAnticrawl";
      RelativeLayout rlAnticrawl = rootView.findViewById(id);
      if (rlAnticrawl == null) {
        break missingId;
      }

      id = R.id.rl_anticrawl2;
      missingId = "rlAnticrawl2";
      RelativeLayout rlAnticrawl2 = rootView.findViewById(id);
      if (rlAnticrawl2 == null) {
        break missingId;
      }

      id = R.id.tv_anticrawl_title;
      missingId = "tvAnticrawlTitle";
      TextView tvAnticrawlTitle = rootView.findViewById(id);
      if (tvAnticrawlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root element is not a RelativeLayout.
      return new AntcrawlDialogLayoutBinding((RelativeLayout) rootView, btAnticrawl, contentView,
          etAnticrawl, ivAnticrawlBg, ivAnticrawlClose, ivAnticrawlRefresh, rlAnticrawl, rlAnticrawl2,
          tvAnticrawlTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
