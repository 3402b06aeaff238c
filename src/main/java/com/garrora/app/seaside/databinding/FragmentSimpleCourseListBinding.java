/*
 * Holds typed references to a LinearLayout root, a text view and a RecyclerView for a course list
 * screen. No values are bound. setVariable returns false for any id and executeBindings only
 * resets the dirty flags, so callers fill the list and text through the public fields. Every
 * inflate or bind call reaches the constructor, which maps the two views by id and calls
 * invalidateAll.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class FragmentSimpleCourseListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resource id to array slot for the two named views, set in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set at the start so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public final RecyclerView rlSimpleCourseList;

    public final TextView tvNoCourse;

    protected void executeBindings() {
        // Zeroes the flags under the lock so hasPendingBindings becomes false; nothing else needs
        // to happen.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public FragmentSimpleCourseListBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // No observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, view, 0);
        // Three slots: the root at 0, tvNoCourse at 1 and rlSimpleCourseList at 2.
        Object[] mapBindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Only the root's tag is cleared; the two child views were found by id.
        this.mboundView0.setTag(null);
        this.rlSimpleCourseList = (RecyclerView) mapBindings[2];
        this.tvNoCourse = (TextView) mapBindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Leaves a single pending bit and requests the pass that clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables declared, every id is refused.
        return false;
    }

    public static FragmentSimpleCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSimpleCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Returns DataBindingUtil's binding for this layout, cast to this type.
        return (FragmentSimpleCourseListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_simple_course_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentSimpleCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSimpleCourseListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind.
        return bind(inflater.inflate(R.layout.fragment_simple_course_list, null, false), bindingComponent);
    }

    public static FragmentSimpleCourseListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSimpleCourseListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this exact tag string causes a RuntimeException naming the tag it had.
        if ("layout/fragment_simple_course_list_0".equals(view.getTag())) {
            return new FragmentSimpleCourseListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots must stay in step with the constructor's indices and the array size of 3.
        sViewsWithIds.put(R.id.tv_no_course, 1);
        sViewsWithIds.put(R.id.rl_simple_course_list, 2);
    }
}
