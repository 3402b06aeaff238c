/*
 * Gives typed access to a course-center fragment layout: a LinearLayout root holding a toolbar
 * with a back icon and two text views, a ScrollIndicatorView tab strip and a ViewPager. The static
 * inflate and bind helpers both lead to the constructor, which fetches these six views by id into
 * public fields. It then ties the binding to the root and schedules a first pass. No variables or
 * observable fields are bound, so the dirty flag only tracks whether that pass has run. Callers
 * wire the tab indicator and pager themselves.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.garrora.app.seaside.R;

public class FragmentCoursecenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six view ids to slots 1 through 6 in layout order; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView filter;
    public final ImageView ivBack;
    /**
     * Every bit is set until the constructor's invalidateAll writes 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ScrollIndicatorView moretabIndicator;
    public final Toolbar toolBar;
    public final TextView tvSelectGrade;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_select_grade, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.moretab_indicator, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public FragmentCoursecenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six views listed in sViewsWithIds; a wrong type in the
        // layout fails at these casts.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.filter = (TextView) bindings[4];
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its binding tag cleared; the views found by id keep whatever tag they
        // have.
        this.mboundView0.setTag(null);
        this.moretabIndicator = (ScrollIndicatorView) bindings[5];
        this.toolBar = (Toolbar) bindings[1];
        this.tvSelectGrade = (TextView) bindings[3];
        this.viewPager = (ViewPager) bindings[6];
        // Links this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Single full-refresh bit; requestRebind schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        // True from construction until the first pass zeroes the flags.
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The pass only resets the flags; no values are pushed into the toolbar, tabs or
            // pager.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the optional parent and return the binding created for
        // this layout.
        return (FragmentCoursecenterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_coursecenter, root, attachToRoot, bindingComponent);
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new tree through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_coursecenter, null, false), bindingComponent);
    }

    public static FragmentCoursecenterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoursecenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including a null tag, is rejected with a
        // RuntimeException that prints the tag.
        if ("layout/fragment_coursecenter_0".equals(view.getTag())) {
            return new FragmentCoursecenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
