/*
 * Wraps the item_course_filter layout, whose root LinearLayout contains an included
 * item_course_content layout with its own binding. The constructor maps the root and the included
 * binding, and invalidateAll then marks both dirty. hasPendingBindings and executeBindings each
 * forward to the included binding, so one call on this object also covers the nested one. No
 * variables are accepted here.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class ItemCourseFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new b(2);
    private static final SparseIntArray sViewsWithIds;
    private final ItemCourseContentBinding contentBinding;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        // Declares that the view in slot 0, the root, includes item_course_content, and that the
        // binding for it goes in slot 1 of the mapBindings array.
        sIncludes.setIncludes(0, new String[]{"item_course_content"}, new int[]{1}, new int[]{R.layout.item_course_content});
        // No views are looked up by id, since the included binding is reached through sIncludes.
        sViewsWithIds = null;
    }

    public ItemCourseFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the included binding that mapBindings builds from sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentBinding = (ItemCourseContentBinding) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Marks the included binding dirty too, so a later executePendingBindings refreshes it as
        // well.
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the included one has unbound changes;
            // the lock is released before the child is asked.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings after this binding's flags are cleared, so the child
        // is brought up to date in the same pass.
        this.contentBinding.executePendingBindings();
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseFilterBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_course_filter, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_filter, null, false), bindingComponent);
    }

    public static ItemCourseFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_course_filter carries this tag; anything else, including
        // a null tag, raises a RuntimeException.
        if (!"layout/item_course_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseFilterBinding(bindingComponent, view);
        }
    }
}
