/*
 * Holds typed references to the views of the online_xolsc_layout_person_settlement_pad layout,
 * whose root is a ConstraintLayout. inflate creates the tree and calls bind, which finds a
 * RecyclerView and a TextView by id and builds the binding from them and the root. It uses the
 * same two ids and field names as the phone settlement binding, but it inflates a different layout
 * resource. A missing view ends in a NullPointerException naming its id.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscLayoutPersonSettlementPadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPersonSettlement;

    /**
     * A TextView, despite the Iv inside its name.
     */
    @NonNull
    public final TextView tvIvSettlementPersionClose;

    /**
     * Private, so instances come only from bind with both views already checked for null.
     */
    private OnlineXolscLayoutPersonSettlementPadBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull RecyclerView rvPersonSettlement, @NonNull TextView tvIvSettlementPersionClose) {
        this.rootView = rootView;
        this.rvPersonSettlement = rvPersonSettlement;
        this.tvIvSettlementPersionClose = tvIvSettlementPersionClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscLayoutPersonSettlementPadBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscLayoutPersonSettlementPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // The parent, if any, supplies only layout params; attaching is left to the addView call
        // below, so the layout root is what gets returned.
        View root = inflater.inflate(R.layout.online_xolsc_layout_person_settlement_pad, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscLayoutPersonSettlementPadBinding bind(@NonNull View rootView) {
        // After a break, this holds the id of the lookup that failed.
        int id;
        missingId:
        {
            // The RecyclerView is checked first, so when both views are missing only
            // rv_person_settlement is reported.
            id = R.id.rv_person_settlement;
            RecyclerView rvPersonSettlement = rootView.findViewById(id);
            if (rvPersonSettlement == null) {
                break missingId;
            }

            id = R.id.tv_iv_settlement_persion_close;
            TextView tvIvSettlementPersionClose = rootView.findViewById(id);
            if (tvIvSettlementPersionClose == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException
            // follows.
            return new OnlineXolscLayoutPersonSettlementPadBinding((ConstraintLayout) rootView, rvPersonSettlement,
                    tvIvSettlementPersionClose);
        }
        // The resource name of the failing id, in package:id/name form, goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
