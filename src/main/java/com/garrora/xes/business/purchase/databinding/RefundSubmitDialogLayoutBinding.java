/*
 * Exposes the views of refund_submit_dialog_layout, including two text buttons and three inner
 * linear layouts, as final typed fields. inflate builds the view tree and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind checks seven ids one after
 * another, and the first missing one aborts with a NullPointerException naming that field, so a
 * constructed binding never holds a null view. The root must be a RelativeLayout because bind
 * casts it.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class RefundSubmitDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout layoutDetial;

    @NonNull
    public final LinearLayout layoutMulti;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final TextView tvMoney;

    /**
     * Only bind calls this, after every argument has been null-checked.
     */
    private RefundSubmitDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnSure,
            @NonNull LinearLayout contentView, @NonNull LinearLayout layoutDetial,
            @NonNull LinearLayout layoutMulti, @NonNull LinearLayout layoutOne,
            @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.contentView = contentView;
        this.layoutDetial = layoutDetial;
        this.layoutMulti = layoutMulti;
        this.layoutOne = layoutOne;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored RelativeLayout, the same object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static RefundSubmitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params; use
        // the three-argument form when those attributes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefundSubmitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when the caller asks to attach, because the attaching
        // form of inflate returns the parent, and bind must receive the inflated root.
        View root = inflater.inflate(R.layout.refund_submit_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundSubmitDialogLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first required view that is missing.
        int id;
        String missingId;
        // Checks run in declaration order, btn_cancel first and tv_money last; a layout missing
        // both btn_sure and layout_one reports only btnSure.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                missingId = "btnCancel";
                break missingId;
            }

            id = R.id.btn_sure;
            TextView btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                missingId = "btnSure";
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                missingId = "contentView";
                break missingId;
            }

            id = R.id.layout_detial;
            LinearLayout layoutDetial = rootView.findViewById(id);
            if (layoutDetial == null) {
                missingId = "layoutDetial";
                break missingId;
            }

            id = R.id.layout_multi;
            LinearLayout layoutMulti = rootView.findViewById(id);
            if (layoutMulti == null) {
                missingId = "layoutMulti";
                break missingId;
            }

            id = R.id.layout_one;
            LinearLayout layoutOne = rootView.findViewById(id);
            if (layoutOne == null) {
                missingId = "layoutOne";
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                missingId = "tvMoney";
                break missingId;
            }

            return new RefundSubmitDialogLayoutBinding((RelativeLayout) rootView, btnCancel, btnSure,
                    contentView, layoutDetial, layoutMulti, layoutOne, tvMoney);
        }
        // Concatenates the field name, so the text is, for example, "Missing required view with
        // ID: layoutMulti" even though the XML id is layout_multi.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
