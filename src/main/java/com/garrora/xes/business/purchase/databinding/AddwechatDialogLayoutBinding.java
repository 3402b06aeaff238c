/*
 * Binds the three views of the addwechat_dialog_layout layout, whose root is a RelativeLayout, to
 * public fields. inflate creates the tree and calls bind, which looks up btIknow, ivClose and
 * llAddwechat by id in that order and throws a NullPointerException naming the first missing one.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class AddwechatDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btIknow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAddwechat;

    private AddwechatDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btIknow, @NonNull ImageView ivClose,
            @NonNull LinearLayout llAddwechat) {
        this.rootView = rootView;
        this.btIknow = btIknow;
        this.ivClose = ivClose;
        this.llAddwechat = llAddwechat;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AddwechatDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the view is inflated without attaching
     * and then added explicitly.
     */
    public static AddwechatDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.addwechat_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout; a root of another type passes the lookups and then fails
     * the cast with ClassCastException.
     */
    public static AddwechatDialogLayoutBinding bind(View rootView) {
        // Each lookup records the field name that is reported if its view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.bt_iknow;
            missingId = "btIknow";
            // A view with id bt_iknow that is not a Button fails here with ClassCastException,
            // since the assignment casts the generic result.
            Button btIknow = rootView.findViewById(id);
            if (btIknow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_addwechat;
            missingId = "llAddwechat";
            LinearLayout llAddwechat = rootView.findViewById(id);
            if (llAddwechat == null) {
                break missingId;
            }

            return new AddwechatDialogLayoutBinding((RelativeLayout) rootView, btIknow, ivClose, llAddwechat);
        }
        // Reached only through a break, so missingId always names the field whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
