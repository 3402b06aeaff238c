/*
 * Binds one CourseCommentBean into the item_course_comment layout. The bean fills a portrait image
 * plus user name, residence city, time and content texts. setBean or setVariable stores the bean
 * and sets a dirty bit, and invalidateAll sets another. executeBindings snapshots and clears these
 * bits, reads the five bean values once, and writes them to the views. A null bean writes null
 * into each of the five views. The "view more" text view is only exposed as a field and is never
 * bound.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemCourseCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Filled from bean.getThumb() through ImageBindingUtils.loadImage on every pass.
     */
    public final CircleImageView civPortrait;

    /**
     * Null until setBean is called. It is read once per executeBindings pass.
     */
    private CourseCommentBean mBean;

    /**
     * Bit 1 is set by setBean and bit 2 by invalidateAll. Mask 3 in executeBindings tests for
     * either one.
     */
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    public final TextView tvContent;

    public final TextView tvResidecity;

    public final TextView tvTime;

    public final TextView tvUserName;

    public final TextView tvViewMoreEvaluation;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 6 is mapped by id. Slots 1 to 5 have no entry here and get their tags cleared
        // in the constructor once mapping is done.
        sViewsWithIds.put(R.id.tv_view_more_evaluation, 6);
    }

    public ItemCourseCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root, the five bound views at 1 to 5, and tvViewMoreEvaluation at 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.civPortrait = (CircleImageView) bindings[1];
        this.civPortrait.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvResidecity = (TextView) bindings[3];
        this.tvResidecity.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvViewMoreEvaluation = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, kept apart from the bean's bit 1. Both fall inside mask 3, so either one
            // triggers a full refresh.
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 5 is the only one accepted. A non-null value of any other type throws
        // ClassCastException at the cast, while null passes through.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setBean((CourseCommentBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable CourseCommentBean Bean) {
        // The field is assigned before the flag is set, so the next pass reads the new bean.
        this.mBean = Bean;
        synchronized (this) {
            // Uses OR to keep earlier bits. For example, with 2 pending from invalidateAll,
            // setBean makes the flags 3, and 3 & 3 is nonzero.
            this.mDirtyFlags |= 1;
        }
        // Reports the change under the same id 5 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CourseCommentBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // These stay null when the bean is null or no relevant bit is set. Each one is written
        // only inside the mask check below.
        String thumb = null;
        String time = null;
        String residecity = null;
        String content = null;
        String userName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock means a setBean racing with this pass
            // sets its bit again for the next pass.
            this.mDirtyFlags = 0;
        }
        CourseCommentBean bean = this.mBean;
        // The getters run only if bit 1 or 2 is set and a bean is present.
        if (!((dirtyFlags & 3) == 0 || bean == null)) {
            thumb = bean.getThumb();
            time = bean.getTime();
            residecity = bean.getResidecity();
            content = bean.getContent();
            userName = bean.getUserName();
        }
        // Runs even when the bean is null. For example, setBean(null) sets flags to 1, 1 & 3 is
        // nonzero, and all five views receive null.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingUtils.loadImage(this.civPortrait, thumb);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvResidecity, residecity);
            TextViewBindingAdapter.setText(this.tvTime, time);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return (ItemCourseCommentBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_course_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCourseCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_course_comment_0".equals(view.getTag())) {
            return new ItemCourseCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
