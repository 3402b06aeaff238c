/*
 * Gives typed access to a subject card layout: a CardView root with one ImageView found by id. No
 * local fields are observed, and executeBindings writes nothing to the views, only clearing the
 * flags that invalidateAll sets. The image view is reached through its public field. Static
 * inflate and bind methods create instances, and bind requires the layout's generated root tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrora.app.seaside.R;

public class SubjectItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imageView;
    private final CardView rootView;
    private long mDirtyFlags = -1;

    static {
        // Places imageView in slot 1 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public SubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to receive and always returns
        // false.
        super(bindingComponent, root, 0);
        // Two slots: the tagged root CardView at 0 and the id-mapped image at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageView = (ImageView)bindings[1];
        this.rootView = (CardView)bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh flag; it makes hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a partly
            // updated value is never seen.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object bean) {
        switch(variableId) {
            case 5:
                return true;
            default:
                return false;
        }
    }

    public void setBean(com.garrora.app.seaside.bean.SubjectBean Bean) {
    }
  
    public com.garrora.app.seaside.bean.SubjectBean getBean() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object bean, int fieldId) {
        return false;
    }
    
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is not read afterwards; clearing it is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

    public static SubjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubjectItemBinding)DataBindingUtil.inflate(inflater, R.layout.subject_item, root, attachToRoot, bindingComponent);
    }

    public static SubjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static SubjectItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the plain inflate result goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.subject_item, null, false), bindingComponent);
    }

    public static SubjectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static SubjectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this layout's generated tag is rejected with a RuntimeException.
        if (!"layout/subject_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubjectItemBinding(bindingComponent, view);
    }
}
