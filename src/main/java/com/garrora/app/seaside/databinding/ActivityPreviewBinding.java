/*
 * Gives typed access to the views of a preview screen: a toolbar, a title text view, a
 * ViewPagerFixed and a useIt text view. The layout declares no variables and no expressions. So
 * setVariable rejects every id, executeBindings only clears the dirty flag, and callers set the
 * views' contents themselves through the public fields. Instances come from the inflate and bind
 * factories, which check the root's layout tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.core.widget.ViewPagerFixed;
import com.elbevio.jazhanghui.activity.R;

public class ActivityPreviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView useIt;
    public final ViewPagerFixed viewPager;
    /**
     * The root LinearLayout is private, and it is the only view whose tag the constructor resets.
     */
    private final LinearLayout rootLayout;

    static {
        // The toolbar id comes from the imported R, while the other ids are qualified with
        // com.garrora.app.seaside.R. Each must match an id in activity_preview. Values 1–4 index the
        // array from mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.title, 2);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.viewPager, 3);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.useIt, 4);
    }

    public ActivityPreviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: slot 0 is the root, and slots 1–4 are the views listed in sViewsWithIds.
        Object[] objects = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) objects[2];
        this.toolbar = (Toolbar) objects[1];
        this.useIt = (TextView) objects[4];
        this.viewPager = (ViewPagerFixed) objects[3];
        setRootTag(root);
        // The first pass does no work on the views; it only turns hasPendingBindings from true to
        // false.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable ids belong to this layout, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, and the local copy of the flags is never used.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from com.garrora.app.seaside.R, not from the imported R class.
        return (ActivityPreviewBinding) android.databinding.DataBindingUtil.inflate(inflater, com.garrora.app.seaside.R.layout.activity_preview, root, attachToRoot, bindingComponent);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.activity_preview, null, false), bindingComponent);
    }

    public static ActivityPreviewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, which reports the view's tag, for any view that is not the
        // root of activity_preview.
        if ("layout/activity_preview_0".equals(view.getTag())) {
            return new ActivityPreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
