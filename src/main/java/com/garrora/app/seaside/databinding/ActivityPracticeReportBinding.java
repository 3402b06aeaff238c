/*
 * Binds the views of activity_practice_report, a page built around a WebView with a progress bar,
 * and shows the copy-URL button only when SystemConfig.testUrl is true. There are no layout
 * variables, so that static flag is the only input, read in executeBindings whenever flag 1 is
 * pending. The constructor maps views by slot, then invalidateAll sets flag 1 and requests a
 * rebind. The static inflate and bind methods check the root tag before constructing.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.constant.SystemConfig;
import com.tencent.smtt.sdk.WebView;

public class ActivityPracticeReportBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the button visibility must be recomputed; guarded by synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Slot 1, located by tag; its visibility follows SystemConfig.testUrl.
     */
    public final Button btnCopyUrl;
    public final ImageView ivBack;
    private final FrameLayout rootContainer;
    public final TextView title;
    public final Toolbar toolBar;
    public final ProgressBar webProgress;
    public final WebView webView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.webProgress, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    /**
     * Expects the inflated layout root; 0 observable fields are registered with super.
     */
    public ActivityPracticeReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set so the binding is pending at once; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        // 7 is one more than the highest slot in the id table (6).
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCopyUrl = (Button) bindings[1];
        this.btnCopyUrl.setTag(null);
        this.ivBack = (ImageView) bindings[3];
        this.rootContainer = (FrameLayout) bindings[0];
        // Clears the tag that located the root once it has been found.
        this.rootContainer.setTag(null);
        this.title = (TextView) bindings[4];
        this.toolBar = (Toolbar) bindings[2];
        this.webProgress = (ProgressBar) bindings[5];
        this.webView = (WebView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag executeBindings checks, so the button visibility is recomputed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No layout variables, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        boolean isTestUrl = false;
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Read at bind time; the static value is not observed for changes.
            isTestUrl = SystemConfig.testUrl;
            if ((1 & dirtyFlags) != 0) {
                if (isTestUrl) {
                    dirtyFlags |= 4;
                } else {
                    dirtyFlags |= 2;
                }
            }
        }
        if ((dirtyFlags & 1) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the button takes no space unless testUrl is
            // true.
            this.btnCopyUrl.setVisibility(isTestUrl ? 0 : 8);
        }
    }

    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_report, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_practice_report, null, false), bindingComponent);
    }

    public static ActivityPracticeReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_practice_report_0"; any other tag, including
        // null, throws RuntimeException.
        if ("layout/activity_practice_report_0".equals(view.getTag())) {
            return new ActivityPracticeReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
