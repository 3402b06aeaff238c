/*
 * Gives typed access to three child views of the xes_qr_code_layout resource: inflate builds the
 * tree and always passes it to bind, which finds each child by id under the root, casts the root
 * to MultipleStatusLayout and keeps all four references in an immutable holder.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class XesQrCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final ImageView xesUcQr;

  @NonNull
  public final ImageView xesUcUserImg;

  @NonNull
  public final TextView xesUcUserName;

  private XesQrCodeLayoutBinding(@NonNull MultipleStatusLayout rootView, @NonNull ImageView xesUcQr,
      @NonNull ImageView xesUcUserImg, @NonNull TextView xesUcUserName) {
    this.rootView = rootView;
    this.xesUcQr = xesUcQr;
    this.xesUcUserImg = xesUcUserImg;
    this.xesUcUserName = xesUcUserName;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesQrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in one place, while a non-null
    // parent still supplies the layout params; attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.xes_qr_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesQrCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump to the single throw with the field name of
    // the first missing view; views after it are not checked.
    missingId: {
      id = R.id.xes_uc_qr;
      ImageView xesUcQr = rootView.findViewById(id);
      if (xesUcQr == null) {
        missingId = "xesUcQr";
        break missingId;
      }

      id = R.id.xes_uc_user_img;
      ImageView xesUcUserImg = rootView.findViewById(id);
      if (xesUcUserImg == null) {
        missingId = "xesUcUserImg";
        break missingId;
      }

      id = R.id.xes_uc_user_name;
      TextView xesUcUserName = rootView.findViewById(id);
      if (xesUcUserName == null) {
        missingId = "xesUcUserName";
        break missingId;
      }

      return new XesQrCodeLayoutBinding((MultipleStatusLayout) rootView, xesUcQr, xesUcUserImg,
          xesUcUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
