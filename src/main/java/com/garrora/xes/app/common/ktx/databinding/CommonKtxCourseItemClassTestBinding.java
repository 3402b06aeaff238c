/*
 * Wraps the class-test row layout, which has a RelativeLayout root holding a nested
 * RelativeLayout, two text views, two image views and a divider, and gives typed access to those
 * six children. The inflate overloads funnel into bind, which resolves every child by ID before
 * constructing anything. A binding therefore exists only for a view tree that contains all six
 * IDs, and its public fields are never null. The same flow is used by each row binding in this
 * package.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

/**
 * A view binding for the resource common_ktx_course_item_class_test.xml.
 */
public final class CommonKtxCourseItemClassTestBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot for the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootTest;

  @NonNull
  public final TextView tvTestDes;

  @NonNull
  public final ImageView tvTestEnter;

  @NonNull
  public final ImageView tvTestIcon;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final View vLine;

  /**
   * Private, so callers must go through bind and its per-ID checks.
   */
  private CommonKtxCourseItemClassTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootTest, @NonNull TextView tvTestDes,
      @NonNull ImageView tvTestEnter, @NonNull ImageView tvTestIcon, @NonNull TextView tvTestName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rlRootTest = rlRootTest;
    this.tvTestDes = tvTestDes;
    this.tvTestEnter = tvTestEnter;
    this.tvTestIcon = tvTestIcon;
    this.tvTestName = tvTestName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxCourseItemClassTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attach. The result has no layout params
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxCourseItemClassTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. The parent only shapes the root's layout
    // params here, which keeps root pointing at the inflated row for bind.
    View root = inflater.inflate(R.layout.common_ktx_course_item_class_test, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxCourseItemClassTestBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checks run in the order rlRootTest, tvTestDes, tvTestEnter, tvTestIcon, tvTestName, vLine,
      // and stop at the first gap. If tvTestIcon and vLine are both absent, only tvTestIcon is
      // named.
      RelativeLayout rlRootTest = rootView.findViewById(R.id.rlRootTest);
      if (rlRootTest == null) {
        missingId = "rlRootTest";
        break missingId;
      }

      TextView tvTestDes = rootView.findViewById(R.id.tvTestDes);
      if (tvTestDes == null) {
        missingId = "tvTestDes";
        break missingId;
      }

      ImageView tvTestEnter = rootView.findViewById(R.id.tvTestEnter);
      if (tvTestEnter == null) {
        missingId = "tvTestEnter";
        break missingId;
      }

      ImageView tvTestIcon = rootView.findViewById(R.id.tvTestIcon);
      if (tvTestIcon == null) {
        missingId = "tvTestIcon";
        break missingId;
      }

      TextView tvTestName = rootView.findViewById(R.id.tvTestName);
      if (tvTestName == null) {
        missingId = "tvTestName";
        break missingId;
      }

      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new CommonKtxCourseItemClassTestBinding((RelativeLayout) rootView, rlRootTest,
          tvTestDes, tvTestEnter, tvTestIcon, tvTestName, vLine);
    }
    // Runs only after a break. The message is the fixed prefix with the first missing ID appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
