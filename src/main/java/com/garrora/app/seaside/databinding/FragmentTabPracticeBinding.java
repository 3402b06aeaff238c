/*
 * Gives typed access to the views of the fragment_tab_practice layout: a toolbar holding a back
 * icon and a title, and a swipe-refresh container around a recycler view. The static inflate and
 * bind factories all end in the constructor. The constructor uses sViewsWithIds to place each view
 * in a slot array and copies the slots into the public fields. The layout declares no variables,
 * so setVariable turns every id down and a rebind only resets mDirtyFlags. Callers set view
 * content themselves through the fields.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class FragmentTabPracticeBinding extends ViewDataBinding {

    /**
     * The layout pulls in no other bound layouts through include tags, so mapBindings gets nothing
     * to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view resource id to its slot in the array that mapBindings returns. The root is
     * slot 0 and has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivBack;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Pending-rebind bits. Any nonzero value makes hasPendingBindings report true. Every read and
     * write of it happens under the object's lock.
     */
    private long mDirtyFlags;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView title;

    public final Toolbar toolBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentTabPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set first, so the binding counts as pending until invalidateAll narrows the
        // value to 1.
        this.mDirtyFlags = -1;
        // Size 6 is the root plus the five ids above. For example, R.id.title goes to slot 3,
        // which is read back into title below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolBar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock, so the lock is held only while the flags
        // change.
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
     * There are no layout variables, so every id is refused and the caller learns the value was
     * not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the pending state is cleared; no view is written here, so hasPendingBindings is
            // false afterward.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTabPracticeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabPracticeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, which is why the cast to
        // this type holds.
        return (FragmentTabPracticeBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_tab_practice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTabPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabPracticeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_tab_practice, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentTabPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabPracticeBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fall through to the exception, whose
        // message then ends in "null".
        if ("layout/fragment_tab_practice_0".equals(view.getTag())) {
            return new FragmentTabPracticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
