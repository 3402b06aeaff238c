/*
 * Holds the views of the pay-fail screen layout, looked up by slot in the constructor and built
 * from activity_pay_fail by the static inflate and bind factories. The layout declares no
 * variables, so setVariable rejects every id and onFieldChange ignores every change.
 * executeBindings only clears the dirty bits that invalidateAll sets.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ActivityPayFailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView back;
    public final ImageView ivBack;
    public final TextView title;
    public final Toolbar toolBar;
    private final LinearLayout rootContainer;
    private long mDirtyFlags = -1L;

    static {
        // Every view except the root is found by id through this table, in slots 1 to 4. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.back, 4);
    }

    public ActivityPayFailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four id-mapped views. Only the root has its tag
        // cleared.
        Object[] objects = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (TextView) objects[4];
        this.ivBack = (ImageView) objects[2];
        this.rootContainer = (LinearLayout) objects[0];
        this.rootContainer.setTag(null);
        this.title = (TextView) objects[3];
        this.toolBar = (Toolbar) objects[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, the full invalidate, because there is no variable bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Always false, since no variable id is known to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. With no expressions to apply, clearing is all that
        // makes hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPayFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayFailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_fail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayFailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Goes through bind, so the activity_pay_fail root tag is checked before the binding is
        // built.
        return bind(inflater.inflate(R.layout.activity_pay_fail, null, false), bindingComponent);
    }

    public static ActivityPayFailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayFailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_pay_fail fails here with a RuntimeException showing
        // its actual tag.
        if (!"layout/activity_pay_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayFailBinding(bindingComponent, view);
    }
}
