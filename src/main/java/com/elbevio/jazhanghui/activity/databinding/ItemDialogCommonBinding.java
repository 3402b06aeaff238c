/*
 * Wraps the item_dialog_common layout, a LinearLayout root around one TextView button. bind checks
 * for that single child by id and builds the object. Callers then reach the text view through
 * tvAdapterButton and the container through getRoot.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdapterButton;

  private ItemDialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdapterButton) {
    this.rootView = rootView;
    this.tvAdapterButton = tvAdapterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCommonBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; a missing tv_adapter_button throws at once.
    TextView tvAdapterButton = rootView.findViewById(R.id.tv_adapter_button);
    if (tvAdapterButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvAdapterButton"));
    }

    return new ItemDialogCommonBinding((LinearLayout) rootView, tvAdapterButton);
  }
}
