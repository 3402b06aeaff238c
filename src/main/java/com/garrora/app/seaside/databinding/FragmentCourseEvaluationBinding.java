/*
 * Gives typed access to a fragment layout: a LinearLayout root holding a TextView and a
 * RecyclerView. Callers use the static inflate or bind helpers. Both end in the constructor, which
 * fetches the two views by id, marks the root with this binding and schedules a first pass. The
 * layout has no variables or observed fields. The only state is the dirty flag, which that pass
 * clears without writing anything to the views.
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

public class FragmentCourseEvaluationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The TextView id maps to slot 1 and the RecyclerView id to slot 2, the reverse of the field
     * declaration order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until invalidateAll replaces them during construction.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RecyclerView rlCourseComment;
    public final TextView tvCommentNumShow;

    static {
        sViewsWithIds.put(R.id.tv_comment_num_show, 1);
        sViewsWithIds.put(R.id.rl_course_comment, 2);
    }

    public FragmentCourseEvaluationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are reserved, matching the onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the RecyclerView and slot 1 the TextView, as set in the static table.
        this.rlCourseComment = (RecyclerView) bindings[2];
        this.tvCommentNumShow = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, standing for a full refresh.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        // Reports work pending only until the next executeBindings pass.
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The pass consists only of zeroing the flags; no view is updated here.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentCourseEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCourseEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCourseEvaluationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_course_evaluation, root, attachToRoot, bindingComponent);
    }

    public static FragmentCourseEvaluationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCourseEvaluationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, bypassing DataBindingUtil's
        // parent handling.
        return bind(inflater.inflate(R.layout.fragment_course_evaluation, null, false), bindingComponent);
    }

    public static FragmentCourseEvaluationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCourseEvaluationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag means the view did not come from this layout, and a
        // RuntimeException is thrown.
        if ("layout/fragment_course_evaluation_0".equals(view.getTag())) {
            return new FragmentCourseEvaluationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
