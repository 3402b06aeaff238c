/*
 * Wraps the item_course_item layout, a LinearLayout root with one TextView, tvContent, that is
 * exposed to callers. The static inflate and bind methods produce an instance, and bind checks the
 * root's tag before calling the constructor. The dirty flag only tracks whether a rebind is
 * pending. Nothing is bound to the views, so callers set tvContent's text themselves.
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

public class ItemCourseItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvContent;
    /**
     * All bits are set at construction, the flag is 1 after invalidateAll and 0 after
     * executeBindings; hasPendingBindings tests only for nonzero.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        // tv_content comes from com.garrora.app.seaside.R, while the layout is inflated through
        // com.elbevio.jazhanghui.activity.R. Slot 1 matches bindings[1] below.
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    public ItemCourseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and tvContent at 1, as set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root once mapBindings has consumed it.
        this.rootView.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings through the base class; here that pass only clears the flag.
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
        // No variable ids are handled, so every call returns false.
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

    public static ItemCourseItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and pick the binding for it; the result is cast
        // to this type.
        return (ItemCourseItemBinding) DataBindingUtil
                .inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.item_course_item, root, attachToRoot,
                        bindingComponent);
    }

    public static ItemCourseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.item_course_item, null, false),
                bindingComponent);
    }

    public static ItemCourseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view's tag is the layout marker, so a view from any other layout, or
        // one with no tag, is rejected.
        if (!"layout/item_course_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseItemBinding(bindingComponent, view);
        }
    }
}
