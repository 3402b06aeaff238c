/*
 * Binds the activity_course_filter layout to Java fields. The constructor maps the inflated tree
 * into a ten-slot array, casts each slot to its view field and attaches itself to the root. The
 * layout has no bound variables, so the dirty-flag methods only track whether a rebind has been
 * requested, and executeBindings just clears that flag. Every static inflate and bind entry point
 * ends in the constructor, either through DataBindingUtil or through bind, which first checks the
 * root's layout tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ActivityCourseFilterBinding extends ViewDataBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
     * root LinearLayout, so the ids start at 1, and nine ids plus the root give the size of 10
     * used in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_reload, 6);
        sViewsWithIds.put(R.id.tv_reload, 7);
        sViewsWithIds.put(R.id.stickHeader, 8);
        sViewsWithIds.put(R.id.moreView, 9);
    }
    // views
    public final ImageView ivBack;
    public final ImageView ivReload;
    private final LinearLayout mboundView0;
    public final RelativeLayout moreView;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlNoData;
    public final LinearLayout stickHeader;
    public final TextView title;
    public final Toolbar toolBar;
    public final TextView tvReload;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor runs
     * invalidateAll, which narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 10 must equal the highest slot in sViewsWithIds plus one; otherwise the casts
        // below index past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivBack = ((ImageView) bindings[2]);
        this.ivReload = ((ImageView) bindings[6]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the root's layout tag once the views are mapped; setRootTag below then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.moreView = ((RelativeLayout) bindings[9]);
        this.recyclerView = ((RecyclerView) bindings[4]);
        this.rlNoData = ((RelativeLayout) bindings[5]);
        this.stickHeader = ((LinearLayout) bindings[8]);
        this.title = ((TextView) bindings[3]);
        this.toolBar = ((Toolbar) bindings[1]);
        this.tvReload = ((TextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules a rebind; executeBindings later consumes the bit.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is handled, so every call returns false and stores nothing.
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
        // Reading and clearing the flags in one step under the lock means a concurrent
        // invalidateAll sets a fresh bit for the next pass instead of being lost; nothing further
        // needs to be applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCourseFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_filter, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check there also
        // applies to this path.
        return bind(inflater.inflate(R.layout.activity_course_filter, null, false), bindingComponent);
    }
    public static ActivityCourseFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_course_filter carries this tag. Any other view, or
        // one whose tag is null, fails the equals test and raises RuntimeException.
        if (!"layout/activity_course_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseFilterBinding(bindingComponent, view);
    }
}
