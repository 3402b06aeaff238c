/*
 * Binds a dialog layout with a RecyclerView and a close image and exposes both as typed fields.
 * The static inflate and bind methods all end in the constructor, which locates the two views by
 * id through mapBindings. The layout binds no variables, so a binding pass only clears the
 * pending-rebind flag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class DialogSpecialServiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivClose;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public final RecyclerView rvSpecialService;

    static {
        sViewsWithIds = new SparseIntArray();
        // Here the list comes before the close image, so slot 1 is the RecyclerView and slot 2 the
        // ImageView; the casts in the constructor follow this order.
        sViewsWithIds.put(R.id.rv_special_service, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public DialogSpecialServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root in slot 0 and the two id views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker string from the root once the views are found; bind reads that
        // marker before this point.
        this.mboundView0.setTag(null);
        this.rvSpecialService = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings stays true until executeBindings
            // resets it to 0.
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
     * With no variables in the layout, no id is accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogSpecialServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSpecialServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSpecialServiceBinding) android.databinding.DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.dialog_special_service, root, attachToRoot, bindingComponent);
    }

    public static DialogSpecialServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSpecialServiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so it is not attached anywhere, and then it goes
        // through bind and its tag check.
        return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.dialog_special_service, null, false), bindingComponent);
    }

    public static DialogSpecialServiceBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSpecialServiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Anything other than this layout's marker tag, including a null tag, is rejected with a
        // RuntimeException.
        if ("layout/dialog_special_service_0".equals(view.getTag())) {
            return new DialogSpecialServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
