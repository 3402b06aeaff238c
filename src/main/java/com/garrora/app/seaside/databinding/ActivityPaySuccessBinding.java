/*
 * Binds the pay-success screen layout to a PaySuccessBean. setBean stores the bean, sets bit 0x1
 * in mDirtyFlags and schedules a rebind. executeBindings then copies the course name, the chapter
 * start time and the qq value of the nested qqinfo into three text views. invalidateAll sets bit
 * 0x2, and either bit triggers the same full pass. The static inflate and bind factories build the
 * binding only over views from activity_pay_success, checked by the root tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.PaySuccessBean;
import com.garrora.app.seaside.bean.course.QqinfoBean;

public class ActivityPaySuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView courseName;
    public final TextView courseTime;
    public final ImageView ivBack;
    public final TextView title;
    public final Toolbar toolBar;
    private PaySuccessBean mBean;
    private final LinearLayout rootContainer;
    /**
     * Kept private with no accessor, so only executeBindings writes to it.
     */
    private final TextView qqView;
    private long mDirtyFlags = -1L;

    static {
        // Only the toolbar, back icon and title are found by id, in slots 4 to 6. Slots 1 to 3 are
        // the bound text views.
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public ActivityPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the three bound text views at 1 to 3 whose tags are cleared,
        // and the id-mapped views at 4 to 6.
        Object[] objects = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.courseName = (TextView) objects[1];
        this.courseName.setTag(null);
        this.courseTime = (TextView) objects[2];
        this.courseTime.setTag(null);
        this.ivBack = (ImageView) objects[5];
        this.rootContainer = (LinearLayout) objects[0];
        this.rootContainer.setTag(null);
        this.qqView = (TextView) objects[3];
        this.qqView.setTag(null);
        this.title = (TextView) objects[6];
        this.toolBar = (Toolbar) objects[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bean bit. 0x2 is inside the 0x3 mask, so the full pass still
            // runs.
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
            case 5:
                // Id 5 is the only accepted variable, and the cast throws ClassCastException if
                // the object is not a PaySuccessBean.
                setBean(((PaySuccessBean) variable));
                return true;
        }
        return false;
    }

    public void setBean(PaySuccessBean Bean) {
        // Stored before the dirty bit is set, so the scheduled pass sees this bean. A null bean
        // makes that pass set null on all three texts.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public PaySuccessBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a setBean after this point marks the bit again
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseName = null;
        java.lang.String beanQqinfoQq = null;
        QqinfoBean beanQqinfo = null;
        PaySuccessBean Bean = mBean;
        java.lang.String beanChapterStartTime = null;
        // Both flags lead to the same reads. The qq text depends on two objects, the bean and then
        // its qqinfo.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Bean != null) {
                // read bean.courseName
                courseName = Bean.getCourseName();
                // read bean.chapterStartTime
                beanChapterStartTime = Bean.getChapterStartTime();
                // read bean.qqinfo
                beanQqinfo = Bean.getQqinfo();
            }

            // beanQqinfo stays null when the bean is null, so this one test covers both a missing
            // bean and a missing qqinfo. Either way, qqView gets null text.
            if (beanQqinfo != null) {
                // read bean.qqinfo.qq
                beanQqinfoQq = beanQqinfo.getQq();
            }

        }
        // Same mask as the block above, so the values computed there are always applied here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.courseName, courseName);
            TextViewBindingAdapter.setText(this.courseTime, beanChapterStartTime);
            TextViewBindingAdapter.setText(this.qqView, beanQqinfoQq);
        }
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked through bind against the activity_pay_success root
        // tag.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }

    public static ActivityPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_pay_success fails here with a RuntimeException showing
        // its actual tag.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
