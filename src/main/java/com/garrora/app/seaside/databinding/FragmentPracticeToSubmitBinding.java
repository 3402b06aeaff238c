/*
 * Holds typed references to the views of a page with a progress bar, a PtrFrameLayout and a
 * WebView inside a LinearLayout root. No layout variables exist. setVariable accepts nothing and
 * executeBindings only resets the dirty flags, so callers configure the views themselves through
 * the public fields. Each inflate or bind call ends in the constructor, which maps the three views
 * by id and then calls invalidateAll.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garrora.app.seaside.R;
import com.tencent.smtt.sdk.WebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentPracticeToSubmitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resource id to array slot for the three named views; filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set at the start, so hasPendingBindings is true before any pass has run.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public final PtrFrameLayout ptrRefreshLayout;

    public final ProgressBar webProgress;

    public final WebView webView;

    protected void executeBindings() {
        // Reads and zeroes the flags under the lock. Nothing is written to the views because
        // nothing is bound.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public FragmentPracticeToSubmitBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // A count of 0 watched fields keeps onFieldChange idle.
        super(bindingComponent, view, 0);
        // Four slots: the root at 0, webProgress at 1, ptrRefreshLayout at 2 and webView at 3.
        Object[] mapBindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Only the root had a tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        this.ptrRefreshLayout = (PtrFrameLayout) mapBindings[2];
        this.webProgress = (ProgressBar) mapBindings[1];
        this.webView = (WebView) mapBindings[3];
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
            // Sets bit 1 and requests a pass, which clears it again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because none is declared.
        return false;
    }

    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil produces for this layout, cast to this type.
        return (FragmentPracticeToSubmitBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_practice_to_submit, root, attachToRoot, bindingComponent);
    }

    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeToSubmitBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then binds the root.
        return bind(inflater.inflate(R.layout.fragment_practice_to_submit, null, false), bindingComponent);
    }

    public static FragmentPracticeToSubmitBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeToSubmitBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag string throws instead of being mapped.
        if ("layout/fragment_practice_to_submit_0".equals(view.getTag())) {
            return new FragmentPracticeToSubmitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.webProgress, 1);
        sViewsWithIds.put(R.id.ptr_refresh_layout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
}
