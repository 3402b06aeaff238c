/*
 * Holds typed references to the views of the online_xolsc_layout_person_settlement_phone layout,
 * whose root is a ConstraintLayout. inflate creates the tree and passes it to bind, which finds a
 * RecyclerView and a TextView by id. It shares its ids and fields with the pad settlement binding,
 * so code written against either one uses the same member names. If a view is missing, bind throws
 * a NullPointerException naming that id instead of returning.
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

public final class OnlineXolscLayoutPersonSettlementPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPersonSettlement;

    /**
     * A TextView, although its name contains Iv.
     */
    @NonNull
    public final TextView tvIvSettlementPersionClose;

    /**
     * Private; instances exist only through bind, after both lookups have succeeded.
     */
    private OnlineXolscLayoutPersonSettlementPhoneBinding(@NonNull ConstraintLayout rootView,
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
    public static OnlineXolscLayoutPersonSettlementPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscLayoutPersonSettlementPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // attachToRoot is false so that the layout root is returned; when attaching is asked for,
        // the addView call below does it.
        View root = inflater.inflate(R.layout.online_xolsc_layout_person_settlement_phone, parent, false);
        // With attachToParent true, parent must be non-null for addView to work.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscLayoutPersonSettlementPhoneBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so the error path knows which view was absent.
        int id;
        // A failed lookup breaks out of this block to the shared throw below, skipping the rest.
        missingId:
        {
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

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws a ClassCastException.
            return new OnlineXolscLayoutPersonSettlementPhoneBinding((ConstraintLayout) rootView, rvPersonSettlement,
                    tvIvSettlementPersionClose);
        }
        // getResourceName turns the failing id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
