/*
 * Binds the four views of the full photo layout to final fields under a RelativeLayout root: an
 * ImageView, a RelativeLayout, a TextView and the app's MultiTouchViewPager. Inflation always goes
 * through bind, which checks each view in field order and throws on the first one missing. bind
 * can also wrap a view inflated elsewhere.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.selectcourse.view.MultiTouchViewPager;

public final class ActivityFullPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFinish;

  /**
   * This field has the same type as the root but is looked up by R.id.toolbar_top, so it is the
   * root only if the root itself carries that id.
   */
  @NonNull
  public final RelativeLayout toolbarTop;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final MultiTouchViewPager viewpager;

  private ActivityFullPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFinish,
      @NonNull RelativeLayout toolbarTop, @NonNull TextView tvIndex,
      @NonNull MultiTouchViewPager viewpager) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.toolbarTop = toolbarTop;
    this.tvIndex = tvIndex;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching, when asked, is a separate
   * addView call, which needs a non-null parent.
   */
  @NonNull
  public static ActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "btnFinish";
      ImageView btnFinish = rootView.findViewById(R.id.btn_finish);
      if (btnFinish == null) {
        break missingId;
      }

      missingId = "toolbarTop";
      RelativeLayout toolbarTop = rootView.findViewById(R.id.toolbar_top);
      if (toolbarTop == null) {
        break missingId;
      }

      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      missingId = "viewpager";
      MultiTouchViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The cast requires a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new ActivityFullPhotoBinding((RelativeLayout) rootView, btnFinish, toolbarTop,
          tvIndex, viewpager);
    }
    // Example: a layout without R.id.viewpager passes three lookups and fails with a message
    // ending in "viewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
