/*
 * Holds typed references to the five views of the loading layout: a loading container, two text
 * views, a reload button and a title image. Callers reach these views without repeated lookups.
 * inflate adds the layout's views straight into the given parent and then binds against that
 * parent, so the parent itself becomes the root. bind can also be called on a view that was
 * inflated elsewhere. The constructor is private, so every instance comes from bind after all five
 * views were found.
 */
package com.garrora.xol.peiqi.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.peiqi.api.R;

public final class OnlineXolscXplayerLoadingLayoutBinding implements ViewBinding {
  /**
   * The view the lookups ran against, returned by getRoot; when created through inflate this is
   * the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLoading;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final Button reloadBtn;

  @NonNull
  public final ImageView titleImage;

  private OnlineXolscXplayerLoadingLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout contentLoading, @NonNull TextView contentText,
      @NonNull TextView countDown, @NonNull Button reloadBtn, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.contentText = contentText;
    this.countDown = countDown;
    this.reloadBtn = reloadBtn;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscXplayerLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached directly to it and it then
    // serves as the binding root; a null parent fails here with the message "parent" instead of
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the new views to that parent, so the
    // returned view is not kept and bind searches from parent instead.
    inflater.inflate(R.layout.online_xolsc_xplayer_loading_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscXplayerLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was not found; lookups run in a fixed order and stop at the first missing one.
    missingId: {
      id = R.id.content_loading;
      LinearLayout contentLoading = rootView.findViewById(id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.countDown;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      Button reloadBtn = rootView.findViewById(id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      return new OnlineXolscXplayerLoadingLayoutBinding(rootView, contentLoading, contentText,
          countDown, reloadBtn, titleImage);
    }
    // Reached only through a break: if, for example, titleImage is absent, id still holds
    // R.id.titleImage and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
