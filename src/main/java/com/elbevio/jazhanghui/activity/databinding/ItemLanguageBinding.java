/*
 * Binds the item_language layout: a LinearLayout root holding a RelativeLayout container, an image
 * button and a text view. The inflate overloads build the view tree and pass it to bind. bind
 * resolves the three children by id in a fixed order and creates the object only when all are
 * present.
 */
package com.elbevio.jazhanghui.activity.databinding;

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

import com.elbevio.jazhanghui.activity.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView languageImgBtn;

  /**
   * Found by id; it is never the view getRoot returns, since that one is a LinearLayout.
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
    // Always inflated unattached; the addView below does the attaching, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported.
    String missingId;
    // For example, a tree with language_img_btn but without language_root fails with "Missing
    // required view with ID: languageRoot".
    missingId: {
      ImageView languageImgBtn = rootView.findViewById(R.id.language_img_btn);
      if (languageImgBtn == null) {
        missingId = "languageImgBtn";
        break missingId;
      }
      RelativeLayout languageRoot = rootView.findViewById(R.id.language_root);
      if (languageRoot == null) {
        missingId = "languageRoot";
        break missingId;
      }
      TextView languageTxt = rootView.findViewById(R.id.language_txt);
      if (languageTxt == null) {
        missingId = "languageTxt";
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLanguageBinding((LinearLayout) rootView, languageImgBtn, languageRoot,
          languageTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
