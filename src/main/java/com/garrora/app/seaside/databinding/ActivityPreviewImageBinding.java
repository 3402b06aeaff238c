/*
 * Gives typed access to the views of a preview-image screen: a toolbar, a title text view and a
 * PhotoView from the uk.co.senab.photoview library. The layout has no variables or expressions. So
 * setVariable rejects every id, executeBindings only clears the dirty flag, and callers fill the
 * views through the public fields. Instances come from inflate or bind, which check the root's
 * layout tag.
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

import com.elbevio.jazhanghui.activity.R;

import uk.co.senab.photoview.PhotoView;

public class ActivityPreviewImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1;
    public final PhotoView photoView;
    /**
     * The root is private, and it is the only view whose tag the constructor resets to null.
     */
    private final LinearLayout rootLayout;
    public final TextView title;
    public final Toolbar toolbar;

    static {
        // The toolbar id comes from the imported R, while title and photoView use
        // com.garrora.app.seaside.R. Each must match an id in activity_preview_image. Values 1–3 index
        // the array from mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.title, 2);
        sViewsWithIds.put(com.garrora.app.seaside.R.id.photoView, 3);
    }

    public ActivityPreviewImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 is the root LinearLayout, and slots 1–3 are the toolbar, title and
        // photoView mapped above.
        Object[] objects = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.photoView = (PhotoView) objects[3];
        this.title = (TextView) objects[2];
        this.toolbar = (Toolbar) objects[1];
        setRootTag(root);
        // Schedules one pass that only clears the flag, after which hasPendingBindings returns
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
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values are computed; the local copy of the flags is discarded.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_preview_image from com.garrora.app.seaside.R and casts the result; a
        // layout bound to another class makes the cast throw ClassCastException.
        return (ActivityPreviewImageBinding) android.databinding.DataBindingUtil.inflate(inflater, com.garrora.app.seaside.R.layout.activity_preview_image, root, attachToRoot, bindingComponent);
    }

    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check applies.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.activity_preview_image, null, false), bindingComponent);
    }

    public static ActivityPreviewImageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPreviewImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_preview_image carries this tag; any other view throws a
        // RuntimeException that reports the tag it found.
        if ("layout/activity_preview_image_0".equals(view.getTag())) {
            return new ActivityPreviewImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
