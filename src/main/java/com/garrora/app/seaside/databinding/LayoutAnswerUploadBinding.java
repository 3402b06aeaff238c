/*
 * Binds the answer upload layout, a linear layout holding one text view that is found by its id.
 * Dirty flags follow the same snapshot-and-clear pattern under the object lock. executeBindings
 * writes nothing to any view, so the binding mainly gives typed access to texts and the root.
 * Static inflate and bind methods build an instance from the layout resource or from a view whose
 * root tag matches.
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
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.AnswerBean;

public class LayoutAnswerUploadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Views found this way carry no binding
     * tag, so texts needs no setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView texts;
    private final LinearLayout rootView;
    private long mDirtyFlags = -1;

    static {
        // Slot 1 decides where mapBindings puts the texts view in the returned array.
        sViewsWithIds.put(R.id.texts, 1);
    }

    public LayoutAnswerUploadBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field slot, which is the id handled by onFieldChange case 0.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the tagged root and 1 is texts.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout)bindings[0];
        this.rootView.setTag(null);
        this.texts = (TextView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh flag; bit 1 comes from onChangeAnswer.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object bean) {
        switch(variableId) {
            case 2:
                return true;
            default:
                return false;
        }
    }

    public void setAnswer(com.garrora.app.seaside.bean.AnswerBean Answer) {
    }
  
    public com.garrora.app.seaside.bean.AnswerBean getAnswer() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object bean, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((com.garrora.app.seaside.bean.AnswerBean) bean, fieldId);
        }
        return false;
    }
    
    private boolean onChangeAnswer(com.garrora.app.seaside.bean.AnswerBean Answer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                // Returning true tells the base class the change matters, so it schedules a
                // rebind.
                return true;
            }
       }
       return false;
    }
 
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset but not read, since no view property in this layout takes a
            // value from data.
            mDirtyFlags = 0;
        }
    }

    public static LayoutAnswerUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAnswerUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutAnswerUploadBinding)DataBindingUtil.inflate(inflater, R.layout.layout_answer_upload, root, attachToRoot, bindingComponent);
    }

    public static LayoutAnswerUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static LayoutAnswerUploadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, this inflates plainly and relies on bind's tag check.
        return bind(inflater.inflate(R.layout.layout_answer_upload, null, false), bindingComponent);
    }

    public static LayoutAnswerUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static LayoutAnswerUploadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected with a
        // RuntimeException.
        if (!"layout/layout_answer_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAnswerUploadBinding(bindingComponent, view);
    }
}
