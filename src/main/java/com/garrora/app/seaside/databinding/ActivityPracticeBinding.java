/*
 * Holds the views of the practice screen layout, found by slot in the constructor: a toolbar with
 * back icon and title above a TabLayout and a ViewPager. A SubjectBean variable is declared, but
 * setVariable accepts id 5 without storing anything, setBean keeps nothing and getBean returns
 * null. As a result, executeBindings has no data to apply and only clears the dirty bits. The
 * static inflate and bind factories build the binding only over views from activity_practice.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.SubjectBean;

public class ActivityPracticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolBar;
    public final ViewPager viewPager;
    private final LinearLayout rootContainer;
    private long mDirtyFlags = -1L;

    static {
        // All five non-root views are looked up by id and fill slots 1 to 5. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public ActivityPracticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, whose tag is cleared, and the five id-mapped views.
        Object[] objects = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) objects[2];
        this.rootContainer = (LinearLayout) objects[0];
        this.rootContainer.setTag(null);
        this.tabLayout = (TabLayout) objects[4];
        this.title = (TextView) objects[3];
        this.toolBar = (Toolbar) objects[1];
        this.viewPager = (ViewPager) objects[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit. Bit 0x1 is never set, because setBean does nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Returns true for id 5 so the caller sees the variable as part of the layout, though
            // the value is dropped.
            case 5:
                return true;
        }
        return false;
    }

    public void setBean(SubjectBean Bean) {
        // The layout binds nothing from this variable.
    }

    public SubjectBean getBean() {
        // Always null, whatever was passed to setBean or setVariable.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags is the whole pass, and it is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPracticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_practice, root, attachToRoot, bindingComponent);
    }

    public static ActivityPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and without attaching, then passed through bind for the root tag
        // check.
        return bind(inflater.inflate(R.layout.activity_practice, null, false), bindingComponent);
    }

    public static ActivityPracticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPracticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the activity_practice root tag, with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPracticeBinding(bindingComponent, view);
    }
}
