/*
 * Binds the numeric keyboard layout, a LinearLayout root that holds a RecyclerView and a submit
 * TextView. inflate builds the tree and passes it to bind, which finds both children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscViewKeyboardNumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvKeyboardNum;

    @NonNull
    public final TextView tvKeyboardNumSubmit;

    private OnlineXolscViewKeyboardNumBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvKeyboardNum, @NonNull TextView tvKeyboardNumSubmit) {
        this.rootView = rootView;
        this.rvKeyboardNum = rvKeyboardNum;
        this.tvKeyboardNumSubmit = tvKeyboardNumSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscViewKeyboardNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscViewKeyboardNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind receives the layout's own root; addView attaches it
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_view_keyboard_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscViewKeyboardNumBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; if both children are missing, the error names
        // rv_keyboard_num, because that lookup runs first.
        int id;
        missingId: {
            id = R.id.rv_keyboard_num;
            RecyclerView rvKeyboardNum = rootView.findViewById(id);
            if (rvKeyboardNum == null) {
                break missingId;
            }

            id = R.id.tv_keyboard_num_submit;
            TextView tvKeyboardNumSubmit = rootView.findViewById(id);
            if (tvKeyboardNumSubmit == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have succeeded.
            return new OnlineXolscViewKeyboardNumBinding((LinearLayout) rootView, rvKeyboardNum,
                    tvKeyboardNumSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
