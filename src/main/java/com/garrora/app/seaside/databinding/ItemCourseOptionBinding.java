/*
 * Wraps the item_course_option layout, whose root is a single RadioButton exposed as rbItem.
 * Because the root is the only view, there is no id table and no included layout. The dirty flag
 * only records whether a rebind is pending, and executeBindings binds no variables or views.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.elbevio.jazhanghui.activity.R;

public class ItemCourseOptionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view needed is the root, which mapBindings places in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RadioButton rbItem;
    private long mDirtyFlags = -1L;

    public ItemCourseOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the RadioButton root itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rbItem = (RadioButton) bindings[0];
        // Clears the layout marker tag that bind checked, which leaves the RadioButton's tag free.
        this.rbItem.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Asks the base class to run executeBindings later; that pass only resets the flag to 0.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, because the flag starts at -1
            // and invalidateAll then sets it to 1.
            return this.mDirtyFlags != 0L;
        }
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
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseOptionBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_course_option, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and left unattached, then handed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_course_option, null, false), bindingComponent);
    }

    public static ItemCourseOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A RadioButton inflated from any other layout, or a view with no tag, fails this check
        // and throws.
        if (!"layout/item_course_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseOptionBinding(bindingComponent, view);
        }
    }
}
