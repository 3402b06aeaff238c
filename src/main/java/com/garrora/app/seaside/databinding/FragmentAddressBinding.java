/*
 * Gives typed access to a fragment layout whose root is a FrameLayout holding one RecyclerView.
 * The static helpers inflate the layout or bind an existing view. In either case the constructor
 * looks the RecyclerView up by id and ties the binding to the root. The layout binds no variables
 * and watches no observable fields. A rebind therefore only resets the dirty flag, and callers set
 * up the RecyclerView themselves.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.app.seaside.R;

public class FragmentAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The RecyclerView id maps to slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set and is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    public final RecyclerView rvAddress;

    static {
        sViewsWithIds.put(R.id.rv_address, 1);
    }

    public FragmentAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root carries a binding tag; the RecyclerView found by id keeps its own tag.
        this.mboundView0.setTag(null);
        this.rvAddress = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses, meaning a full refresh.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; it makes hasPendingBindings return false
            // afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAddressBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_address, root, attachToRoot, bindingComponent);
    }

    public static FragmentAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied before
        // binding.
        return bind(inflater.inflate(R.layout.fragment_address, null, false), bindingComponent);
    }

    public static FragmentAddressBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException when the view was not inflated from this layout or has
        // lost its tag.
        if ("layout/fragment_address_0".equals(view.getTag())) {
            return new FragmentAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
