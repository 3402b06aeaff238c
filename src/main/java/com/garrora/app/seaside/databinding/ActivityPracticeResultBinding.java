/*
 * Binds the views of activity_practice_result to public fields for the code that drives them and
 * writes nothing itself: executeBindings only clears the dirty flags. Slot 0 is the root, found by
 * its tag; every other view comes from the id table. The constructor maps them, then invalidateAll
 * sets flag 1 and requests a rebind whose only effect is to make hasPendingBindings report false
 * afterwards. The inflate and bind factories check the root tag before constructing.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ActivityPracticeResultBinding extends ViewDataBinding {
    /**
     * No included layouts, so null goes to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 8; the root at slot 0 is located by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at construction so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1;
    public final Button btnToCorrect;
    public final ImageView ivBack;
    public final LinearLayout llCorrectVoice;
    private final LinearLayout rootContainer;
    public final FrameLayout mediaLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolBar;
    public final TextView topTitle;
    public final TextView tvAllRight;

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_all_right, 5);
        sViewsWithIds.put(R.id.ll_correct_voice, 6);
        sViewsWithIds.put(R.id.mediaLayout, 7);
        sViewsWithIds.put(R.id.btn_to_correct, 8);
    }

    /**
     * Expects the inflated layout root; 0 observable fields are registered, so onFieldChange has
     * nothing to handle.
     */
    public ActivityPracticeResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is one more than the highest slot in the id table (8).
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnToCorrect = (Button) bindings[8];
        this.ivBack = (ImageView) bindings[2];
        this.llCorrectVoice = (LinearLayout) bindings[6];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the tag that located the root once it has been found.
        this.rootContainer.setTag(null);
        this.mediaLayout = (FrameLayout) bindings[7];
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolBar = (Toolbar) bindings[1];
        this.topTitle = (TextView) bindings[3];
        this.tvAllRight = (TextView) bindings[5];
        // Links the root view back to this binding so DataBindingUtil can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 and schedules a pass; that pass only clears the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True between an invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No layout variables, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and updates no view, so all content comes from the layout
     * and from code using the public fields.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind for the tag check.
     */
    public static ActivityPracticeResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_practice_result, null, false), bindingComponent);
    }

    public static ActivityPracticeResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/activity_practice_result_0"; any other tag, including
        // null, throws RuntimeException naming the tag.
        if ("layout/activity_practice_result_0".equals(view.getTag())) {
            return new ActivityPracticeResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
