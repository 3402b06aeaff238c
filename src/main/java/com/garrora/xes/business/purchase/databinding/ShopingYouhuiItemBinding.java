/*
 * Gives typed access to the twelve views of the shoping_youhui_item layout, among them two
 * buttons, a nested RecyclerView, three RelativeLayouts and a plain View. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind; bind may also be used on a
 * root inflated by other code. bind resolves the twelve ids in a fixed order and throws on the
 * first one missing, so a returned binding has no null field. The root has to be a LinearLayout,
 * because bind casts it.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ShopingYouhuiItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, unlike the child views, which are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancelOrder;

    @NonNull
    public final Button btnGoToPay;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final FrameLayout layout1v1QtFlag;

    @NonNull
    public final LinearLayout llPyItemOrderBg;

    @NonNull
    public final RecyclerView recylerView;

    @NonNull
    public final RelativeLayout rlOrderPayDeadLine;

    @NonNull
    public final RelativeLayout rlPayOrCancle;

    @NonNull
    public final RelativeLayout rlTransferWait;

    @NonNull
    public final TextView tvOrderPayDeadLine;

    @NonNull
    public final TextView tvSplitText;

    @NonNull
    public final View viewSepline;

    /**
     * Takes the root and the twelve children in the same order bind finds them; only bind calls
     * it.
     */
    private ShopingYouhuiItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancelOrder, @NonNull Button btnGoToPay, @NonNull ImageView ivIcon,
            @NonNull FrameLayout layout1v1QtFlag, @NonNull LinearLayout llPyItemOrderBg,
            @NonNull RecyclerView recylerView, @NonNull RelativeLayout rlOrderPayDeadLine,
            @NonNull RelativeLayout rlPayOrCancle, @NonNull RelativeLayout rlTransferWait,
            @NonNull TextView tvOrderPayDeadLine, @NonNull TextView tvSplitText,
            @NonNull View viewSepline) {
        this.rootView = rootView;
        this.btnCancelOrder = btnCancelOrder;
        this.btnGoToPay = btnGoToPay;
        this.ivIcon = ivIcon;
        this.layout1v1QtFlag = layout1v1QtFlag;
        this.llPyItemOrderBg = llPyItemOrderBg;
        this.recylerView = recylerView;
        this.rlOrderPayDeadLine = rlOrderPayDeadLine;
        this.rlPayOrCancle = rlPayOrCancle;
        this.rlTransferWait = rlTransferWait;
        this.tvOrderPayDeadLine = tvOrderPayDeadLine;
        this.tvSplitText = tvSplitText;
        this.viewSepline = viewSepline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopingYouhuiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from its layout_ attributes; the
        // three-argument form with the eventual container as parent supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopingYouhuiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to generate layout params for the root. The inflater never attaches
        // here, since attaching through inflate would return the parent instead of the inflated
        // root.
        View root = inflater.inflate(R.layout.shoping_youhui_item, parent, false);
        // A true attachToParent requires a non-null parent, which is dereferenced on the next
        // line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopingYouhuiItemBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first required view that is missing.
        int id;
        String missingId;
        // Twelve lookups run top to bottom; if both iv_icon and tvSplitText were absent, only
        // ivIcon is reported because the block is left at the first null.
        missingId: {
            id = R.id.btn_cancel_order;
            Button btnCancelOrder = rootView.findViewById(id);
            if (btnCancelOrder == null) {
                missingId = "btnCancelOrder";
                break missingId;
            }

            id = R.id.btn_go_to_pay;
            Button btnGoToPay = rootView.findViewById(id);
            if (btnGoToPay == null) {
                missingId = "btnGoToPay";
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            id = R.id.layout_1v1_qt_flag;
            FrameLayout layout1v1QtFlag = rootView.findViewById(id);
            if (layout1v1QtFlag == null) {
                missingId = "layout1v1QtFlag";
                break missingId;
            }

            // The XML id has a double underscore, ll_py_item__order_bg, while the field and the
            // reported name are llPyItemOrderBg.
            id = R.id.ll_py_item__order_bg;
            LinearLayout llPyItemOrderBg = rootView.findViewById(id);
            if (llPyItemOrderBg == null) {
                missingId = "llPyItemOrderBg";
                break missingId;
            }

            id = R.id.recylerView;
            RecyclerView recylerView = rootView.findViewById(id);
            if (recylerView == null) {
                missingId = "recylerView";
                break missingId;
            }

            id = R.id.rl_order_pay_dead_line;
            RelativeLayout rlOrderPayDeadLine = rootView.findViewById(id);
            if (rlOrderPayDeadLine == null) {
                missingId = "rlOrderPayDeadLine";
                break missingId;
            }

            id = R.id.rl_pay_or_cancle;
            RelativeLayout rlPayOrCancle = rootView.findViewById(id);
            if (rlPayOrCancle == null) {
                missingId = "rlPayOrCancle";
                break missingId;
            }

            id = R.id.rl_transfer_wait;
            RelativeLayout rlTransferWait = rootView.findViewById(id);
            if (rlTransferWait == null) {
                missingId = "rlTransferWait";
                break missingId;
            }

            id = R.id.tv_order_pay_dead_line;
            TextView tvOrderPayDeadLine = rootView.findViewById(id);
            if (tvOrderPayDeadLine == null) {
                missingId = "tvOrderPayDeadLine";
                break missingId;
            }

            id = R.id.tvSplitText;
            TextView tvSplitText = rootView.findViewById(id);
            if (tvSplitText == null) {
                missingId = "tvSplitText";
                break missingId;
            }

            id = R.id.view_sepline;
            View viewSepline = rootView.findViewById(id);
            if (viewSepline == null) {
                missingId = "viewSepline";
                break missingId;
            }

            // Reached only after all twelve views were found; the root cast throws a
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ShopingYouhuiItemBinding((LinearLayout) rootView, btnCancelOrder, btnGoToPay,
                    ivIcon, layout1v1QtFlag, llPyItemOrderBg, recylerView, rlOrderPayDeadLine,
                    rlPayOrCancle, rlTransferWait, tvOrderPayDeadLine, tvSplitText, viewSepline);
        }
        // Thrown only after a break. The text joins the fixed prefix with the camelCase field
        // name, for example "Missing required view with ID: rlTransferWait".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
