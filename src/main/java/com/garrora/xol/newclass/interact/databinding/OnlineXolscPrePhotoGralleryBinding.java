package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

/**
 * A view binding class for the layout {@code online_xolsc_pre_photo_grallery.xml}.
 *
 * <p>Each public field of this class corresponds to an interactive view of the inflated layout.</p>
 * <p>You must use one of the inflate/bind methods to access the layout.</p>
 */
public final class OnlineXolscPrePhotoGralleryBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate, not a view from the layout, hence the plain View
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView onlineSubjectPrePhotoRv;

  private OnlineXolscPrePhotoGralleryBinding(@NonNull View rootView,
      @NonNull RecyclerView onlineSubjectPrePhotoRv) {
    this.rootView = rootView;
    this.onlineSubjectPrePhotoRv = onlineSubjectPrePhotoRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPrePhotoGralleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and parent becomes the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views go straight into parent; calling this again on one parent adds them
    // twice, and bind picks the first match.
    inflater.inflate(R.layout.online_xolsc_pre_photo_grallery, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPrePhotoGralleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.online_subject_pre_photo_rv;
      RecyclerView onlineSubjectPrePhotoRv = rootView.findViewById(id);
      if (onlineSubjectPrePhotoRv == null) {
        break missingId;
      }

      // No cast is made, so any View works as the root.
      return new OnlineXolscPrePhotoGralleryBinding(rootView, onlineSubjectPrePhotoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
