/*
 * Binds a layout with a LinearLayoutCompat root to its single text view, name. The inflate
 * overloads inflate the layout and then call bind. bind finds name by ID and throws
 * NullPointerException naming it if it is absent.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxItemSelectResultInOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView name;

  private CommonKtxItemSelectResultInOneLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemSelectResultInOneLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemSelectResultInOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_ktx_item_select_result_in_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemSelectResultInOneLayoutBinding bind(@NonNull View rootView) {
    TextView name = rootView.findViewById(R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("name"));
    }

    // The cast to LinearLayoutCompat follows the lookup, so a layout whose root has another type
    // fails here with ClassCastException rather than at the ID check.
    return new CommonKtxItemSelectResultInOneLayoutBinding((LinearLayoutCompat) rootView, name);
  }
}
