/*
 * Binds a dialog layout to a DialogBean, keeping a title, a message and a cancel button with its
 * divider in step with the bean. setBean or setVariable stores the bean, watches it and marks it
 * dirty. Change notifications from the bean set one dirty bit per property. executeBindings later
 * reads the accumulated bits and touches only the views whose bits are set. Bits: 1 bean replaced,
 * 2 title, 4 message, 8 cancel visibility, 16 full refresh.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class DialogfragmentVersionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only confirm is found by id, in slot 5; the other views are located through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView cancel;
    public final TextView confirm;
    public final TextView content;
    private DialogBean mBean;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final View mboundView4;
    public final TextView title;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public DialogfragmentVersionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Six slots: 0 root, 1 title, 2 content, 3 cancel, 4 divider view, 5 confirm.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[3];
        // Tagged views have their binding tag cleared once mapped; confirm, found by id, keeps its
        // tag.
        this.cancel.setTag(null);
        this.confirm = (TextView) bindings[5];
        this.content = (TextView) bindings[2];
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit, contained in each mask executeBindings tests (19, 21,
            // 25).
            this.mDirtyFlags = 16;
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
        if (5 != variableId) {
            return false;
        }
        setBean((DialogBean) variable);
        return true;
    }

    public void setBean(DialogBean Bean) {
        // Re-registers local field 0 so change events now come from the new bean and not the old
        // one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 1 belongs to every view mask, so swapping the bean refreshes title, message and
            // visibility together.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public DialogBean getBean() {
        return this.mBean;
    }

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
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 13 sets bit 4, which only mask 21 (the message) contains.
            case 13:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Field 20 sets bit 8, which only mask 25 (cancel visibility) contains.
            case 20:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            // Field 22 sets bit 2, which only mask 19 (the title) contains. Example: an event for
            // field 20 gives flags 8, so 8&25 is non-zero and only visibility is rewritten.
            case 22:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence message = null;
        DialogBean dialogBean = this.mBean;
        // Defaults apply when the bean is null: text stays null and the flag below reads false, so
        // cancel is hidden.
        int visibilityCancel = 0;
        CharSequence title = null;
        // 31 is the union of all five bits; with no bit set the method does nothing.
        if ((31 & dirtyFlags) != 0) {
            if (!((21 & dirtyFlags) == 0 || dialogBean == null)) {
                message = dialogBean.getMessage();
            }
            if ((25 & dirtyFlags) != 0) {
                boolean isShowRefuse = false;
                if (dialogBean != null) {
                    isShowRefuse = dialogBean.isShowRefuse();
                }
                if ((25 & dirtyFlags) != 0) {
                    if (isShowRefuse) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so without the refuse option the cancel
                // button and divider take no space.
                visibilityCancel = isShowRefuse ? 0 : 8;
            }
            if (!((19 & dirtyFlags) == 0 || dialogBean == null)) {
                title = dialogBean.getTitle();
            }
        }
        if ((25 & dirtyFlags) != 0) {
            // The divider in slot 4 shares cancel's visibility so no stray line remains when
            // cancel is gone.
            this.cancel.setVisibility(visibilityCancel);
            this.mboundView4.setVisibility(visibilityCancel);
        }
        if ((21 & dirtyFlags) != 0) {
            // Passing null clears the text, which is what happens when the bean is null.
            TextViewBindingAdapter.setText(this.content, message);
        }
        if ((19 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogfragmentVersionBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialogfragment_version, root, attachToRoot, bindingComponent);
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialogfragment_version, null, false), bindingComponent);
    }

    public static DialogfragmentVersionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentVersionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view carrying any other tag, or none, is rejected with a RuntimeException.
        if ("layout/dialogfragment_version_0".equals(view.getTag())) {
            return new DialogfragmentVersionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
