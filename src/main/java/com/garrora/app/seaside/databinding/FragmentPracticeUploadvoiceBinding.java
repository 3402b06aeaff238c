/*
 * Holds typed references to the views of a practice page that pairs a WebView with recording
 * controls: a progress bar, a PtrFrameLayout, a start-record area, a volume image and row, a time
 * text and a finish text, all under a LinearLayout root. Nothing is bound from a layout variable.
 * setVariable refuses every id and executeBindings only resets the dirty flags, so all view work
 * is done by callers through the public fields. The inflate and bind paths all reach the
 * constructor, which maps the ten views by id and calls invalidateAll.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.tencent.smtt.sdk.WebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentPracticeUploadvoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds ten resource id to slot pairs; the static block fills it when the class loads.
     */
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout flStartRecord;

    public final ImageView ivVolume;

    public final LinearLayout llStartRecord;

    public final LinearLayout llVolume;

    /**
     * Starts with every bit set so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public final PtrFrameLayout ptrRefreshLayout;

    public final TextView tvCountTime;

    public final TextView tvFinish;

    public final TextView tvStartRecord;

    public final ProgressBar webProgress;

    public final WebView webView;

    protected void executeBindings() {
        // Clears the flags under the lock; the value read is not used because no expression feeds
        // any view.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public FragmentPracticeUploadvoiceBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Zero watched fields means onFieldChange has nothing to react to.
        super(bindingComponent, view, 0);
        // Eleven slots: the root at 0 and the ten ids at 1 to 10, matching the static block.
        Object[] mapBindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        // The casts depend on the slot order in sViewsWithIds. flStartRecord is slot 4 there, so
        // it is read from index 4 here.
        this.flStartRecord = (FrameLayout) mapBindings[4];
        this.ivVolume = (ImageView) mapBindings[8];
        this.llStartRecord = (LinearLayout) mapBindings[5];
        this.llVolume = (LinearLayout) mapBindings[7];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Only the root has its tag cleared; every other view was located by id.
        this.mboundView0.setTag(null);
        this.ptrRefreshLayout = (PtrFrameLayout) mapBindings[2];
        this.tvCountTime = (TextView) mapBindings[9];
        this.tvFinish = (TextView) mapBindings[10];
        this.tvStartRecord = (TextView) mapBindings[6];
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
            // Sets bit 1 and schedules a pass that clears it, so hasPendingBindings is true only
            // in between.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    public static FragmentPracticeUploadvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeUploadvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns the matching binding, cast here.
        return (FragmentPracticeUploadvoiceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_practice_uploadvoice, root, attachToRoot, bindingComponent);
    }

    public static FragmentPracticeUploadvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeUploadvoiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_practice_uploadvoice, null, false), bindingComponent);
    }

    public static FragmentPracticeUploadvoiceBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPracticeUploadvoiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; otherwise a RuntimeException is thrown
        // with the tag that was found.
        if ("layout/fragment_practice_uploadvoice_0".equals(view.getTag())) {
            return new FragmentPracticeUploadvoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Changing a slot number here also requires changing the index cast in the constructor,
        // and the array size of 11.
        sViewsWithIds.put(R.id.webProgress, 1);
        sViewsWithIds.put(R.id.ptr_refresh_layout, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.fl_start_record, 4);
        sViewsWithIds.put(R.id.ll_start_record, 5);
        sViewsWithIds.put(R.id.tv_start_record, 6);
        sViewsWithIds.put(R.id.ll_volume, 7);
        sViewsWithIds.put(R.id.iv_volume, 8);
        sViewsWithIds.put(R.id.tv_count_time, 9);
        sViewsWithIds.put(R.id.tv_finish, 10);
    }
}
