/*
 * Gives typed access to an image page layout whose linear layout root holds one PhotoView from the
 * uk.co.senab.photoview library. It binds no data: no local fields are observed, every variable id
 * is refused, and executeBindings only clears the dirty flag. Callers reach the PhotoView through
 * the public field and set its content themselves. Instances come from the inflate overloads or
 * from bind on a view with the matching root tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PhotoView photoView;
    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    static {
        // Places the PhotoView in slot 1 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.photoView, 1);
    }

    public PhotoViewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange is never given an object to report.
        super(bindingComponent, root, 0);
        // Two slots: the tagged root at 0 and the id-mapped PhotoView at 1; only the root had a
        // marker tag to clear.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout)bindings[0];
        this.rootView.setTag(null);
        this.photoView = (PhotoView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
            // The single bit makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object bean) {
        // Always false, because this layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object bean, int fieldId) {
        return false;
    }
    
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset value is not used further, since no view here takes a value from data.
            mDirtyFlags = 0;
        }
    }

    public static PhotoViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoViewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PhotoViewItemBinding)DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.photo_view_item, root, attachToRoot, bindingComponent);
    }

    public static PhotoViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static PhotoViewItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the plain inflate result goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.photo_view_item, null, false), bindingComponent);
    }

    public static PhotoViewItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static PhotoViewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, such as one from another layout, makes bind throw.
        if (!"layout/photo_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoViewItemBinding(bindingComponent, view);
    }
}
