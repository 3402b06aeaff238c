/*
 * Binds a course-selection dialog layout and fills four of its views from one course data object:
 * the cover image, name, course time and total price. A caller sets the data through setBean or
 * through setVariable with id 5; either call sets a dirty bit and schedules a rebind.
 * executeBindings later reads and clears the flags and copies the four values into the views. The
 * remaining views, two lists with their containers, several labels, a close image and a finish
 * button, are only exposed as fields.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class DialogSelectCourseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The course data behind the four bound views; it may be null, in which case a binding pass
     * blanks them.
     */
    private GetNewCourseDetailResponse.Data mBean;
    public final Button btnFinish;
    public final ImageView ivClose;
    public final ImageView ivCoverImg;
    public final LinearLayout llDate;
    public final LinearLayout llPackage;
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a new bean from setBean and bit 2 marks invalidateAll; the starting value of -1
     * is replaced in the constructor.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView rlDate;
    public final RecyclerView rlPackage;
    public final TextView tvContent;
    public final TextView tvCourseName;
    public final TextView tvCoursePriceLabel;
    public final TextView tvCourseTime;
    public final TextView tvPackageDescription;
    public final TextView tvPackageName;
    public final TextView tvPrice;
    public final TextView tvSelectCourse;
    public final TextView tvSelected;
    public final TextView tvTitle;

    static {
        // Slots 1 to 4 are not listed here: those are the views with bound values, which
        // mapBindings finds from their layout tags, so the id slots start at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_course_price_label, 6);
        sViewsWithIds.put(R.id.tv_selected, 7);
        sViewsWithIds.put(R.id.tv_select_course, 8);
        sViewsWithIds.put(R.id.ll_package, 9);
        sViewsWithIds.put(R.id.rl_package, 10);
        sViewsWithIds.put(R.id.ll_date, 11);
        sViewsWithIds.put(R.id.rl_date, 12);
        sViewsWithIds.put(com.elbevio.jazhanghui.activity.R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tv_package_name, 15);
        sViewsWithIds.put(R.id.tv_package_description, 16);
        sViewsWithIds.put(R.id.btn_finish, 17);
    }

    public DialogSelectCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the root, four bound views in slots 1 to 4, and thirteen id views in slots 5
        // to 17.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[17];
        this.ivClose = (ImageView) bindings[5];
        this.ivCoverImg = (ImageView) bindings[1];
        // Each view that executeBindings writes has its layout tag cleared once it has been found,
        // the same as the root.
        this.ivCoverImg.setTag(null);
        this.llDate = (LinearLayout) bindings[11];
        this.llPackage = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDate = (RecyclerView) bindings[12];
        this.rlPackage = (RecyclerView) bindings[10];
        this.tvContent = (TextView) bindings[14];
        this.tvCourseName = (TextView) bindings[2];
        this.tvCourseName.setTag(null);
        this.tvCoursePriceLabel = (TextView) bindings[6];
        this.tvCourseTime = (TextView) bindings[3];
        this.tvCourseTime.setTag(null);
        this.tvPackageDescription = (TextView) bindings[16];
        this.tvPackageName = (TextView) bindings[15];
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvSelectCourse = (TextView) bindings[8];
        this.tvSelected = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 rather than 1, yet executeBindings tests both bits through the mask 3, so
            // a full invalidation and a new bean cause the same refresh.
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 5 is the only accepted variable; its value must be a
            // GetNewCourseDetailResponse.Data or the cast throws, and any other id returns false.
            case 5:
                setBean((GetNewCourseDetailResponse.Data) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, notifies listeners of property 5 and schedules a rebind; the views change later,
     * when executeBindings runs, and not within this call.
     */
    public void setBean(GetNewCourseDetailResponse.Data Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public GetNewCourseDetailResponse.Data getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under one lock means a setBean that runs during this pass leaves
        // its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A local copy keeps this pass on one bean even if setBean replaces the field while it
        // runs.
        GetNewCourseDetailResponse.Data mBean = this.mBean;
        String beanCoverimg = null;
        String beanName = null;
        String beanTotalPrice = null;
        String beanCourseTime = null;
        // After setBean, flags are 1 and 1 & 3 = 1; right after construction they are 2 and 2 & 3
        // = 2; either way the getters run, unless the bean is null and all four values stay null.
        if ((dirtyFlags & 3) != 0 && mBean != null) {
            beanName = mBean.getName();
            beanCoverimg = mBean.getCoverImg();
            beanTotalPrice = mBean.getTotalPrice();
            beanCourseTime = mBean.getCourseTime();
        }
        // This runs even for a null bean, so the three texts are set to null and loadImage gets a
        // null address together with the default cover drawable.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingUtils.loadImage(this.ivCoverImg, beanCoverimg, getDrawableFromResource(this.ivCoverImg, R.drawable.default_course_cover_small));
            TextViewBindingAdapter.setText(this.tvCourseName, beanName);
            TextViewBindingAdapter.setText(this.tvCourseTime, beanCourseTime);
            TextViewBindingAdapter.setText(this.tvPrice, beanTotalPrice);
        }
    }

    public static DialogSelectCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSelectCourseBinding) android.databinding.DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.dialog_select_course, root, attachToRoot, bindingComponent);
    }

    public static DialogSelectCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectCourseBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.dialog_select_course, null, false), bindingComponent);
    }

    public static DialogSelectCourseBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectCourseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from a different
        // layout never reaches the constructor's casts.
        if ("layout/dialog_select_course_0".equals(view.getTag())) {
            return new DialogSelectCourseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
