/*
 * Binds the activity_mycourse_order layout to public fields: a toolbar with back icon and title, a
 * TabLayout and a ViewPager. The constructor maps the tree into six slots and attaches itself to
 * the root. With no bound variables, the dirty flag only records that a rebind was requested, and
 * executeBindings clears it. Every inflate and bind overload ends in the constructor, either
 * through DataBindingUtil or after the layout tag check in bind.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ActivityMycourseOrderBinding extends ViewDataBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout and the five ids take slots 1 to 5, which is why mapBindings
     * is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    public final ImageView ivBack;
    private final LinearLayout mboundView0;
    public final TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolBar;
    public final ViewPager viewPager;

    /**
     * The value -1 marks everything pending until the constructor's invalidateAll sets the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMycourseOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = ((ImageView) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root's tag is cleared once the views are mapped; setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        this.tabLayout = ((TabLayout) bindings[4]);
        this.title = ((TextView) bindings[3]);
        this.toolBar = ((Toolbar) bindings[1]);
        this.viewPager = ((ViewPager) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flag, and again
     * after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled, so every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock so a concurrent invalidateAll is not lost; no
            // view values need applying.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMycourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMycourseOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mycourse_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityMycourseOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycourseOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_mycourse_order, null, false), bindingComponent);
    }
    public static ActivityMycourseOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMycourseOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_mycourse_order, including one with a null tag, is
        // rejected with RuntimeException.
        if (!"layout/activity_mycourse_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycourseOrderBinding(bindingComponent, view);
    }
}
