/*
 * Holds typed references to the views of a practice screen: a text view, a SwipeRefreshLayout and
 * a RecyclerView under a FrameLayout root. Nothing is bound from a variable. setVariable returns
 * false for every id and executeBindings just resets the dirty flags, so all view updates come
 * from callers using the public fields. Every inflate and bind path reaches the constructor, which
 * fills the fields from mapBindings and then calls invalidateAll.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class FragmentPracticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Pairs each view's resource id with its slot in the mapped array; the static block fills it.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set, so a binding is reported as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView tvNoPracticeAll;

    protected void executeBindings() {
        // Resets the flags under the lock so hasPendingBindings turns false; there are no values
        // to write.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public FragmentPracticeBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // No observable fields are tracked, so onFieldChange has nothing to report.
        super(bindingComponent, view, 0);
        // Four slots: the root at 0 and the three ids at 1 to 3.
        Object[] mapBindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) mapBindings[0];
        // The root is the only view whose tag is cleared; the others are located through their
        // ids.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) mapBindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) mapBindings[2];
        this.tvNoPracticeAll = (TextView) mapBindings[1];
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
            // Replaces the flags with 1 and schedules a pass that clears them.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    public static FragmentPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, cast here.
        return (FragmentPracticeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_practice, root, attachToRoot, bindingComponent);
    }

    public static FragmentPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_practice, null, false), bindingComponent);
    }

    public static FragmentPracticeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws on any root whose tag is not this layout's tag string.
        if ("layout/fragment_practice_0".equals(view.getTag())) {
            return new FragmentPracticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots assigned here must line up with the indices cast in the constructor.
        sViewsWithIds.put(R.id.tv_no_practice_all, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
}
