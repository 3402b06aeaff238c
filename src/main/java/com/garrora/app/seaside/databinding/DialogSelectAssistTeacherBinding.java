/*
 * Binds a dialog layout that has a close image, a RecyclerView and a finish button, and gives
 * callers typed references to those three views. Every static factory ends in the constructor,
 * which finds the views once through mapBindings. The layout has no bound variables, so the dirty
 * flag only records that a rebind was asked for, and executeBindings writes nothing to the views.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class DialogSelectAssistTeacherBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root
     * view, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnFinish;
    public final ImageView ivClose;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public final RecyclerView rvSelectAssistTeacher;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_select_assist_teacher, 2);
        sViewsWithIds.put(R.id.btn_finish, 3);
    }

    public DialogSelectAssistTeacherBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root in slot 0 plus the three id slots; a smaller count would leave
        // slot 3 out of range for the cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[3];
        this.ivClose = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker string that bind checks; clearing it means
        // the marker does not stay on the view once it is bound.
        this.mboundView0.setTag(null);
        this.rvSelectAssistTeacher = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, so hasPendingBindings reports true until the scheduled
     * executeBindings resets it.
     */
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
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSelectAssistTeacherBinding) android.databinding.DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.dialog_select_assist_teacher, root, attachToRoot, bindingComponent);
    }

    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.dialog_select_assist_teacher, null, false), bindingComponent);
    }

    public static DialogSelectAssistTeacherBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectAssistTeacherBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this exact tag; any other view, or a view
        // with no tag, reaches the exception below.
        if ("layout/dialog_select_assist_teacher_0".equals(view.getTag())) {
            return new DialogSelectAssistTeacherBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
