/*
 * Binds a coupon-picking dialog layout with two titled lists, each a TextView above a
 * RecyclerView, plus a close image and a finish button, and exposes all six as typed fields. The
 * inflate and bind factories all route into the constructor, which resolves the views by id in one
 * mapBindings pass. No variables are bound, so the flag methods only track whether a rebind is
 * pending, and a binding pass changes no view.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class DialogSelectCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot order follows the layout top to bottom, so the two text and list pairs sit at 2 and
     * 3 and at 4 and 5, with slot 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnFinish;
    public final ImageView ivClose;
    private final LinearLayout mboundView0;
    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 1 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView rvSelectCouponTy;
    public final RecyclerView rvSelectCouponZs;
    public final TextView tvCouponTy;
    public final TextView tvCouponZs;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_coupon_ty, 2);
        sViewsWithIds.put(R.id.rv_select_coupon_ty, 3);
        sViewsWithIds.put(R.id.tv_coupon_zs, 4);
        sViewsWithIds.put(R.id.rv_select_coupon_zs, 5);
        sViewsWithIds.put(R.id.btn_finish, 6);
    }

    public DialogSelectCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six id entries; each cast below relies on the view at that
        // slot having the matching widget type, or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[6];
        this.ivClose = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view whose layout tag needs clearing, since every other view here
        // is found by id.
        this.mboundView0.setTag(null);
        this.rvSelectCouponTy = (RecyclerView) bindings[3];
        this.rvSelectCouponZs = (RecyclerView) bindings[5];
        this.tvCouponTy = (TextView) bindings[2];
        this.tvCouponZs = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Nothing can be set on this binding: every variable id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock, so hasPendingBindings returns false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSelectCouponBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_select_coupon, root, attachToRoot, bindingComponent);
    }

    public static DialogSelectCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then passes the view through bind, so the tag
     * check there also guards this path.
     */
    public static DialogSelectCouponBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_select_coupon, null, false), bindingComponent);
    }

    public static DialogSelectCouponBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectCouponBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and causes the
        // exception below rather than a binding with wrong casts.
        if ("layout/dialog_select_coupon_0".equals(view.getTag())) {
            return new DialogSelectCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
