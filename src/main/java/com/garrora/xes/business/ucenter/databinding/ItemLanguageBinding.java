/*
 * Gives typed access to the item_language layout: the LinearLayout root plus an image view, a
 * RelativeLayout and a text view found by id. inflate loads the layout and passes the root to
 * bind. bind throws with the field name of the first child absent, and otherwise stores all of
 * them in final fields.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView languageImgBtn;

  /**
   * languageRoot is a RelativeLayout child found by id, distinct from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout languageRoot;

  @NonNull
  public final TextView languageTxt;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView languageImgBtn,
      @NonNull RelativeLayout languageRoot, @NonNull TextView languageTxt) {
    this.rootView = rootView;
    this.languageImgBtn = languageImgBtn;
    this.languageRoot = languageRoot;
    this.languageTxt = languageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Lookups run image, then layout, then text. For example, a missing language_txt after the
    // first two succeed gives a message ending in "languageTxt".
    missingId: {
      id = R.id.language_img_btn;
      missingName = "languageImgBtn";
      ImageView languageImgBtn = rootView.findViewById(id);
      if (languageImgBtn == null) {
        break missingId;
      }

      id = R.id.language_root;
      missingName = "languageRoot";
      RelativeLayout languageRoot = rootView.findViewById(id);
      if (languageRoot == null) {
        break missingId;
      }

      id = R.id.language_txt;
      missingName = "languageTxt";
      TextView languageTxt = rootView.findViewById(id);
      if (languageTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemLanguageBinding((LinearLayout) rootView, languageImgBtn, languageRoot,
          languageTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
