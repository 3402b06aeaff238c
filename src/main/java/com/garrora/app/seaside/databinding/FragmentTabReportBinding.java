/*
 * Holds typed references to the views of fragment_tab_report: a navigation bar, a text view shown
 * as an empty-report background, and a refresh layout around a recycler view. Each inflate or bind
 * path checks the root tag and then runs the constructor. The constructor pulls the views out of a
 * slot array sized from sViewsWithIds and schedules one rebind. The layout has no variables, so
 * the rebind clears mDirtyFlags and writes nothing, and callers drive the views through the public
 * fields.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.NavigationBar;

public class FragmentTabReportBinding extends ViewDataBinding {

    /**
     * The layout includes no other bound layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resource id to slot index for the four named views. Slot 0 is reserved for the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero while a rebind is pending. The synchronized blocks keep reads and resets of it
     * consistent across threads.
     */
    private long mDirtyFlags;

    public final NavigationBar navBar;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView tvNoReportBg;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.tv_no_report_bg, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public FragmentTabReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts as all ones so the binding is pending from the start, before invalidateAll sets
        // it to 1.
        this.mDirtyFlags = -1;
        // Five slots: the root plus four ids. The slot numbers here must agree with the indexes
        // read below, for example refreshLayout at 3 and recyclerView at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.navBar = (NavigationBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[4];
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.tvNoReportBg = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags replaces any earlier pending bits instead of adding to them.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always false, because no variable ids exist for this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, and the snapshot is not
            // used afterward.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTabReportBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabReportBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true. The cast holds because DataBindingUtil
        // returns the binding tied to this layout.
        return (FragmentTabReportBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_tab_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTabReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabReportBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // A null parent means no layout params come from a container, and bind still checks the
        // tag afterward.
        return bind(inflater.inflate(R.layout.fragment_tab_report, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTabReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag ends in a RuntimeException that names the tag found.
        if ("layout/fragment_tab_report_0".equals(view.getTag())) {
            return new FragmentTabReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
