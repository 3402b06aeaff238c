/*
 * Binds the views of activity_practice_detail to public fields and shows the copy-URL button only
 * when SystemConfig.testUrl is true. There are no layout variables: setVariable rejects every id,
 * so the static flag is the only input, read in executeBindings each time flag 1 is pending. The
 * constructor maps views by slot, then invalidateAll sets flag 1 and requests a rebind. A later
 * change to SystemConfig.testUrl shows only after another invalidateAll. The inflate and bind
 * factories check the root tag before constructing.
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
import android.widget.TextView;

import com.garrora.app.core.widget.ViewPagerFixed;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.constant.SystemConfig;

public class ActivityPracticeDetailBinding extends ViewDataBinding {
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
    public final FrameLayout left;
    private final FrameLayout rootContainer;
    public final FrameLayout right;
    public final TextView slash;
    public final TextView submit;
    public final Toolbar toolBar;
    public final TextView topTitle;
    public final TextView tvCurIndex;
    public final TextView tvIndexNum;
    public final ViewPagerFixed viewPager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.top_title, 4);
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.tv_cur_index, 6);
        sViewsWithIds.put(R.id.tv_index_num, 7);
        sViewsWithIds.put(R.id.slash, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.right, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    /**
     * Expects root to be the inflated layout root; 0 observable fields are passed, so
     * onFieldChange has nothing to handle.
     */
    public ActivityPracticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set so the binding is pending from the start; invalidateAll below narrows it to
        // 1.
        this.mDirtyFlags = -1;
        // 12 is one more than the highest slot in the id table (11).
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnCopyUrl = (Button) bindings[1];
        this.btnCopyUrl.setTag(null);
        this.ivBack = (ImageView) bindings[3];
        this.left = (FrameLayout) bindings[5];
        this.rootContainer = (FrameLayout) bindings[0];
        // Clears the tag that located the root once it has been found.
        this.rootContainer.setTag(null);
        this.right = (FrameLayout) bindings[10];
        this.slash = (TextView) bindings[8];
        this.submit = (TextView) bindings[9];
        this.toolBar = (Toolbar) bindings[2];
        this.topTitle = (TextView) bindings[4];
        this.tvCurIndex = (TextView) bindings[6];
        this.tvIndexNum = (TextView) bindings[7];
        this.viewPager = (ViewPagerFixed) bindings[11];
        // Links the root view back to this binding so DataBindingUtil can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 1 is the only bit executeBindings checks, so this forces the visibility to be
     * recomputed.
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
     * The layout declares no variables, so every id is reported as not handled.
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
        // Takes and clears the flags in one locked step so a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The static value is read at bind time, not observed.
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
            // 0 is View.VISIBLE and 8 is View.GONE: true shows the button, false removes it from
            // the layout so it takes no space.
            this.btnCopyUrl.setVisibility(isTestUrl ? 0 : 8);
        }
    }

    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id.
        return (ActivityPracticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_practice_detail, null, false), bindingComponent);
    }

    public static ActivityPracticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_practice_detail_0"; any other tag, including
        // null, throws RuntimeException naming the tag.
        if ("layout/activity_practice_detail_0".equals(view.getTag())) {
            return new ActivityPracticeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
