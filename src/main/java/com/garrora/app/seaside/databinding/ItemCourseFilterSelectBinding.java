/*
 * Wraps the item_course_filter_select layout, a LinearLayout root holding one TextView called
 * name, and makes both public. Views are looked up once in the constructor through the id-to-slot
 * table. The dirty flag only records whether a rebind is pending, since no variable is accepted
 * and executeBindings writes nothing to the views.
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
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ItemCourseFilterSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView name;
    /**
     * Public, so callers reach the root LinearLayout directly as well as through getRoot.
     */
    public final LinearLayout rootView;
    /**
     * -1 sets all bits, so the binding counts as pending from construction; invalidateAll narrows
     * the flag to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // The value 1 is the slot in the mapBindings array that the constructor casts to TextView.
        sViewsWithIds.put(R.id.name, 1);
    }

    public ItemCourseFilterSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and name at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.name = (TextView) bindings[1];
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

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the binding holds no variables to set.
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
    }

    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseFilterSelectBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_course_filter_select, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_filter_select, null, false), bindingComponent);
    }

    public static ItemCourseFilterSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, for example one with a null tag, makes bind
        // throw instead of building a binding.
        if (!"layout/item_course_filter_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseFilterSelectBinding(bindingComponent, view);
        }
    }
}
