/*
 * Gives typed access to the fragment_order_scholar layout, whose root is a MultipleStatusLayout
 * with two required descendants, another MultipleStatusLayout and an XRecyclerView. Inflating
 * hands the root to bind, which finds both views by id before calling the private constructor. If
 * either view is missing, bind throws a NullPointerException naming the first one it cannot find.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.purchase.R;

public final class FragmentOrderScholarBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final MultipleStatusLayout scholarShip;

  @NonNull
  public final XRecyclerView scholarShipOrider;

  private FragmentOrderScholarBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout scholarShip, @NonNull XRecyclerView scholarShipOrider) {
    this.rootView = rootView;
    this.scholarShip = scholarShip;
    this.scholarShipOrider = scholarShipOrider;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderScholarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderScholarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false and attaches separately with addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_scholar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderScholarBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.scholar_ship;
      missingId = "scholarShip";
      MultipleStatusLayout scholarShip = rootView.findViewById(id);
      if (scholarShip == null) {
        break missingId;
      }

      // This lookup runs only after scholar_ship was found, so a message naming scholarShipOrider
      // means the first lookup succeeded.
      id = R.id.scholar_ship_orider;
      missingId = "scholarShipOrider";
      XRecyclerView scholarShipOrider = rootView.findViewById(id);
      if (scholarShipOrider == null) {
        break missingId;
      }

      // The root is cast to MultipleStatusLayout, so binding a view of another type throws
      // ClassCastException after both lookups pass.
      return new FragmentOrderScholarBinding((MultipleStatusLayout) rootView, scholarShip,
          scholarShipOrider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
