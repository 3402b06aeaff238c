/*
 * Binds the activity_full_photo layout, rooted at a RelativeLayout, to four typed fields: an
 * ImageView, a RelativeLayout, a TextView and a MultiTouchViewPager. inflate builds the tree and
 * hands it to bind, which checks the four IDs in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.MultiTouchViewPager;

public final class ActivityFullPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final RelativeLayout toolbarTop;

  @NonNull
  public final TextView tvIndex;

  /**
   * Custom pager type, so a view of another class under R.id.viewpager fails the cast in bind.
   */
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

  @NonNull
  public static ActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always sees the same root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // A failed lookup exits this block with missingId naming the field; later IDs are skipped.
    missingIdBlock: {
      missingId = "btnFinish";
      ImageView btnFinish = rootView.findViewById(R.id.btn_finish);
      if (btnFinish == null) {
        break missingIdBlock;
      }

      missingId = "toolbarTop";
      RelativeLayout toolbarTop = rootView.findViewById(R.id.toolbar_top);
      if (toolbarTop == null) {
        break missingIdBlock;
      }

      missingId = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingIdBlock;
      }

      missingId = "viewpager";
      MultiTouchViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingIdBlock;
      }

      // Reached only when all four views exist. The root must be a RelativeLayout for this cast to
      // succeed.
      return new ActivityFullPhotoBinding((RelativeLayout) rootView, btnFinish, toolbarTop,
          tvIndex, viewpager);
    }
    // A layout without R.id.tv_index, for example, yields "Missing required view with ID:
    // tvIndex".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
