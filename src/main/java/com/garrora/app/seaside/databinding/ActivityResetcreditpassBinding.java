/*
 * Gives typed access to the views of the activity_resetcreditpass layout: a toolBar, an ivBack
 * image view, a title, a phoneNum text view, a veriCode EditText, and getcode and send text views.
 * The layout has no variables or expressions, so the binding only captures views. setVariable
 * rejects every id, and executeBindings just clears the dirty flag. Instances come from inflate or
 * bind, which check the root's layout tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ActivityResetcreditpassBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1;
    public final TextView getcode;
    public final ImageView ivBack;
    /**
     * The root LinearLayout is private; the other seven views are public for callers to use.
     */
    private final LinearLayout rootLayout;
    public final TextView send;
    public final EditText veriCode;
    public final TextView phoneNum;
    public final TextView title;
    public final Toolbar toolBar;

    static {
        // Values 1–7 are slots in the 8-slot array from mapBindings. All ids come from
        // com.garrora.app.seaside.R and must match the activity_resetcreditpass layout.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.phone_num, 4);
        sViewsWithIds.put(R.id.veriCode, 5);
        sViewsWithIds.put(R.id.getcode, 6);
        sViewsWithIds.put(R.id.send, 7);
    }

    public ActivityResetcreditpassBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: slot 0 is the root, and slots 1–7 are the views mapped by id above.
        Object[] objects = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.getcode = (TextView) objects[6];
        this.ivBack = (ImageView) objects[2];
        this.rootLayout = (LinearLayout) objects[0];
        // Only the root's tag is reset; the id-only views keep whatever tag the layout gave them.
        this.rootLayout.setTag(null);
        this.phoneNum = (TextView) objects[4];
        this.send = (TextView) objects[7];
        this.title = (TextView) objects[3];
        this.toolBar = (Toolbar) objects[1];
        this.veriCode = (EditText) objects[5];
        setRootTag(root);
        // Schedules one pass that clears the flag, after which hasPendingBindings returns false.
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
     * No variables belong to this layout, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are computed or written; only the flag is cleared.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityResetcreditpassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetcreditpassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if activity_resetcreditpass is mapped to another
        // binding class.
        return (ActivityResetcreditpassBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_resetcreditpass, root, attachToRoot, bindingComponent);
    }

    public static ActivityResetcreditpassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetcreditpassBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_resetcreditpass, null, false), bindingComponent);
    }

    public static ActivityResetcreditpassBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetcreditpassBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than the root of activity_resetcreditpass throws a RuntimeException that
        // reports the tag it found.
        if ("layout/activity_resetcreditpass_0".equals(view.getTag())) {
            return new ActivityResetcreditpassBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
