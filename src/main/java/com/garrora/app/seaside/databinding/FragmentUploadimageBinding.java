/*
 * Exposes the views of fragment_uploadimage: a progress bar, a pull-to-refresh frame, a WebView
 * from the imported SDK, and an upload button. The factory methods create or check the inflated
 * root, then the constructor maps those four views plus the root into a slot array and assigns the
 * fields. There are no layout variables, so rebinding only clears mDirtyFlags. Loading pages,
 * refreshing and button clicks are all handled by callers through the public fields.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.garrora.app.seaside.R;
import com.tencent.smtt.sdk.WebView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentUploadimageBinding extends ViewDataBinding {

    /**
     * No included bound layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Places webProgress at slot 1, ptr_refresh_layout at 2, webView at 3 and uploadImage at 4.
     * The root is slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public final PtrFrameLayout ptrRefreshLayout;

    public final Button uploadImage;

    public final ProgressBar webProgress;

    /**
     * The type comes from the imported SDK package, not android.webkit, so its API follows that
     * SDK.
     */
    public final WebView webView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webProgress, 1);
        sViewsWithIds.put(R.id.ptr_refresh_layout, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.uploadImage, 4);
    }

    public FragmentUploadimageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots, one for the root and one for each id in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can replace it with this binding.
        this.mboundView0.setTag(null);
        this.ptrRefreshLayout = (PtrFrameLayout) bindings[2];
        this.uploadImage = (Button) bindings[4];
        this.webProgress = (ProgressBar) bindings[1];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        // Queues the first pass, which writes no view because the layout has no expressions.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Rejects every id, since this layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock, so a concurrent invalidateAll either lands before the reset or
            // leaves a fresh pending bit.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentUploadimageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUploadimageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUploadimageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_uploadimage, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUploadimageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUploadimageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates standalone, with no parent and no attach, and hands the result to bind for
        // validation.
        return bind(inflater.inflate(R.layout.fragment_uploadimage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUploadimageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUploadimageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding only goes ahead when the root carries the exact tag for this layout.
        if ("layout/fragment_uploadimage_0".equals(view.getTag())) {
            return new FragmentUploadimageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
