/*
 * Gives typed handles to the thirteen views of item_course_content, from the root cardView down to
 * image, type, title, audience, target, tag container, tutor, time, price, sign-up and hour views.
 * The factory methods validate or create the root and then run the constructor. The constructor
 * fills a thirteen-slot array through sViewsWithIds and assigns each field from its slot. There
 * are no variables, so rebinding clears mDirtyFlags only. An adapter or other caller fills every
 * view directly.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.garrora.app.seaside.R;

public class ItemCourseContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view, which is slot 0 in the bindings array, unlike the other fields.
     */
    @NonNull
    public final LinearLayout cardView;

    public final TextView classHour;

    public final ImageView classImg;

    public final TextView classPrice;

    public final TextView classSignUp;

    public final TagContainerLayout classTag;

    public final TextView classTime;

    public final TextView classTitle;

    public final TextView classToPeople;

    public final TextView classToTarget;

    public final TextView classTutor;

    public final LinearLayout classTutorInfo;

    public final TextView classType;

    private long mDirtyFlags;

    static {
        // Twelve ids map to slots 1 to 12. The constructor reads each slot back by the same
        // number, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classImg, 1);
        sViewsWithIds.put(R.id.classType, 2);
        sViewsWithIds.put(R.id.classTitle, 3);
        sViewsWithIds.put(R.id.classToPeople, 4);
        sViewsWithIds.put(R.id.classToTarget, 5);
        sViewsWithIds.put(R.id.classTag, 6);
        sViewsWithIds.put(R.id.classTutorInfo, 7);
        sViewsWithIds.put(R.id.classTime, 8);
        sViewsWithIds.put(R.id.classTutor, 9);
        sViewsWithIds.put(R.id.classPrice, 10);
        sViewsWithIds.put(R.id.classSignUp, 11);
        sViewsWithIds.put(R.id.classHour, 12);
    }

    public ItemCourseContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 13 is the twelve mapped ids plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cardView = (LinearLayout) bindings[0];
        // Only the root's layout tag is cleared before setRootTag records this binding on it.
        this.cardView.setTag(null);
        this.classHour = (TextView) bindings[12];
        this.classImg = (ImageView) bindings[1];
        this.classPrice = (TextView) bindings[10];
        this.classSignUp = (TextView) bindings[11];
        this.classTag = (TagContainerLayout) bindings[6];
        this.classTime = (TextView) bindings[8];
        this.classTitle = (TextView) bindings[3];
        this.classToPeople = (TextView) bindings[4];
        this.classToTarget = (TextView) bindings[5];
        this.classTutor = (TextView) bindings[9];
        this.classTutorInfo = (LinearLayout) bindings[7];
        this.classType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 1, which marks the binding as pending until the next
            // executeBindings.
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
     * Returns false for every id, because this layout takes no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing besides the flag reset happens, so the thirteen views keep whatever values
            // callers gave them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // The layout id given here decides the binding type DataBindingUtil returns, so the cast
        // holds.
        return (ItemCourseContentBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_course_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Standalone inflation with no parent, passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_course_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCourseContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_course_content produces a binding; anything else throws.
        if ("layout/item_course_content_0".equals(view.getTag())) {
            return new ItemCourseContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
