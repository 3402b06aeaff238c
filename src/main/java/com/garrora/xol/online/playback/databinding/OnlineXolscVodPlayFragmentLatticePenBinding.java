/*
 * Binds the lattice pen playback fragment layout: a FrameLayout root containing a CustomViewPager,
 * an ImageView, and four custom views from the vod_play interact and playback packages. inflate
 * inflates the layout and passes it to bind, which resolves all six children by ID in a fixed
 * order before constructing the holder. As a result, a successful binding always has every field
 * non-null.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.interact.FrameViewPad;
import com.garrora.vod_play.interact.LabelViewPad;
import com.garrora.vod_play.interact.base.widget.CustomViewPager;
import com.garrora.vod_play.interact.newquestion.view.OverlayView;
import com.garrora.vod_play.playback.video.InteractTopGuideViewPad;
import com.garrora.xol.online.playback.R;

public final class OnlineXolscVodPlayFragmentLatticePenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameViewPad frameView;

  @NonNull
  public final ImageView imgPdf;

  @NonNull
  public final LabelViewPad labelView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final InteractTopGuideViewPad topGuideView;

  @NonNull
  public final CustomViewPager viewPager;

  private OnlineXolscVodPlayFragmentLatticePenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameViewPad frameView, @NonNull ImageView imgPdf, @NonNull LabelViewPad labelView,
      @NonNull OverlayView overlayView, @NonNull InteractTopGuideViewPad topGuideView,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.imgPdf = imgPdf;
    this.labelView = labelView;
    this.overlayView = overlayView;
    this.topGuideView = topGuideView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscVodPlayFragmentLatticePenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscVodPlayFragmentLatticePenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the fragment root. When
    // attachToParent is true, the view is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.online_xolsc_vod_play_fragment_lattice_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscVodPlayFragmentLatticePenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameView;
      // findViewById casts to the declared type, so a view of another class under this ID throws
      // ClassCastException on assignment instead of taking the missing-ID path.
      FrameViewPad frameView = rootView.findViewById(id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.img_pdf;
      ImageView imgPdf = rootView.findViewById(id);
      if (imgPdf == null) {
        break missingId;
      }

      id = R.id.label_view;
      LabelViewPad labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.top_guide_view;
      InteractTopGuideViewPad topGuideView = rootView.findViewById(id);
      if (topGuideView == null) {
        break missingId;
      }

      // The pager is looked up last, so if any earlier child is missing, this lookup is skipped
      // and the earlier ID is reported.
      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root element is a FrameLayout or a
      // subclass of it.
      return new OnlineXolscVodPlayFragmentLatticePenBinding((FrameLayout) rootView, frameView,
          imgPdf, labelView, overlayView, topGuideView, viewPager);
    }
    // id still holds the failing resource ID, which getResourceName expands to a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
