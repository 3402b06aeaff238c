/*
 * Binds the tuan_py_item_confrim_order layout, whose only bound child is a TuanClassInfoView under
 * a LinearLayout root. inflate builds the layout and passes it to bind, and bind checks that child
 * and throws if it is absent.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanClassInfoView;

public final class TuanPyItemConfrimOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a TuanClassInfoView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TuanClassInfoView stagesInfoStages;

  private TuanPyItemConfrimOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TuanClassInfoView stagesInfoStages) {
    this.rootView = rootView;
    this.stagesInfoStages = stagesInfoStages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuanPyItemConfrimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuanPyItemConfrimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.tuan_py_item_confrim_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuanPyItemConfrimOrderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup, a break always leaves missingId as stagesInfoStages.
    missingId: {
      id = R.id.stagesInfoStages;
      missingId = "stagesInfoStages";
      TuanClassInfoView stagesInfoStages = rootView.findViewById(id);
      if (stagesInfoStages == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new TuanPyItemConfrimOrderBinding((LinearLayout) rootView, stagesInfoStages);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
