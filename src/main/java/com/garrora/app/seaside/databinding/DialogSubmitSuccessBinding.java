/*
 * Connects an inflated dialog layout to typed view fields so callers can reach the root
 * LinearLayout, an ImageView and a TextView without looking them up by id. Either the static
 * inflate/bind helpers or the framework call the constructor, which pulls the views out of the
 * tree, links the binding to the root and schedules a first pass. A pass runs executeBindings, and
 * a set of dirty flags records whether one is still pending. No view values are written here, so a
 * pass only clears those flags.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class DialogSubmitSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns; slot 0 is
     * always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView button;
    public final ImageView imageView;
    /**
     * All bits are set so the binding reports pending work until invalidateAll overwrites the
     * value in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public DialogSubmitSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 3 slots are the root plus the two views listed in sViewsWithIds, so the casts below
        // rely on that id-to-slot table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the bean bit 1 and marks a full refresh; requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 2;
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
        // Only variable id 5 is accepted and cast to DialogBean, so a wrong object type for that
        // id fails with ClassCastException; any other id returns false.
        if (5 != variableId) {
            return false;
        }
        setBean((DialogBean) variable);
        return true;
    }

    public void setBean(DialogBean Bean) {
    }

    public DialogBean getBean() {
        return null;
    }

    /**
     * Local field 0 is the one observable slot the constructor reserved by passing 1 to the
     * superclass.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((DialogBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(DialogBean Bean, int fieldId) {
        switch (fieldId) {
            // A notification with field id 0 sets bit 1 and returns true so the framework
            // schedules a rebind; other ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags under the lock makes hasPendingBindings return false
            // once a pass has started.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogSubmitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubmitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSubmitSuccessBinding) android.databinding.DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.dialog_submit_success, root, attachToRoot, bindingComponent);
    }

    public static DialogSubmitSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubmitSuccessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.dialog_submit_success, null, false), bindingComponent);
    }

    public static DialogSubmitSuccessBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubmitSuccessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag written at inflation; a null or different tag fails,
        // and the message then prints that tag, for example "null".
        if ("layout/dialog_submit_success_0".equals(view.getTag())) {
            return new DialogSubmitSuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
