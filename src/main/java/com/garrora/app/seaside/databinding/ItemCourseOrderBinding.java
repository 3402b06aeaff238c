/*
 * Binds one course order row: a CourseOrderItemBean, set through setBean or setVariable, supplies
 * the cover image, title, tutor, course time, price and renewal badge. setBean sets dirty bit 1
 * and requests a rebind. executeBindings later reads the bean once, formats the time through
 * BindStringUtil.courseTime and loads the cover through ImageBindingUtils, writing to the views
 * only when bit 1 or bit 2 is set. The pay and finish views are looked up by id but left for
 * callers to fill.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseOrderItemBean;
import com.garrora.app.seaside.util.BindStringUtil;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemCourseOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView goPay;
    public final RelativeLayout goToOrder;
    public final TextView hasFinish;
    public final ImageView imageView;
    public final ImageView ivXubao;
    public final LinearLayout llToPay;
    public final TextView money;
    public final TextView time;
    public final TextView title;
    public final LinearLayout toPayLayout;
    public final TextView tutor;
    public final TextView tvTimeLeftToPay;
    /**
     * Read only in executeBindings and may be null; then the text views get null, the badge
     * visibility is set to 8 and loadImage receives a null image string.
     */
    private CourseOrderItemBean mBean;
    /**
     * Bit 1 means the bean changed and bit 2 means invalidateAll ran; the starting value -1 marks
     * everything pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootView;

    static {
        // The bound views the constructor reads without an id entry take slots 1 to 6, so the
        // views found only by id take 7 to 12.
        sViewsWithIds.put(R.id.goToOrder, 7);
        sViewsWithIds.put(R.id.hasFinish, 8);
        sViewsWithIds.put(R.id.toPayLayout, 9);
        sViewsWithIds.put(R.id.ll_to_pay, 10);
        sViewsWithIds.put(R.id.tv_time_left_to_pay, 11);
        sViewsWithIds.put(R.id.goPay, 12);
    }

    public ItemCourseOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root at 0, six bound views at 1 to 6 and six id views at 7 to 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.goPay = (TextView) bindings[12];
        this.goToOrder = (RelativeLayout) bindings[7];
        this.hasFinish = (TextView) bindings[8];
        this.imageView = (ImageView) bindings[1];
        // Only the root and the six bound views have their tags cleared; the id-only views keep
        // their own tags.
        this.imageView.setTag(null);
        this.ivXubao = (ImageView) bindings[2];
        this.ivXubao.setTag(null);
        this.llToPay = (LinearLayout) bindings[10];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.money = (TextView) bindings[6];
        this.money.setTag(null);
        this.time = (TextView) bindings[5];
        this.time.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.toPayLayout = (LinearLayout) bindings[9];
        this.tutor = (TextView) bindings[4];
        this.tutor.setTag(null);
        this.tvTimeLeftToPay = (TextView) bindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only, which the mask 3 in executeBindings still catches, so a full rebind
            // runs even if no bean was ever set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // Only id 5 is handled, the same id setBean passes to notifyPropertyChanged; any other
            // id returns false and leaves the bean untouched.
            case 5:
                this.setBean((CourseOrderItemBean) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setBean(CourseOrderItemBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // ORs in bit 1 so that a pending bit 2 from invalidateAll is kept; for example, flags
            // of 2 become 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        // Repeated setBean calls before the pass runs lead to a single executeBindings that reads
        // whichever bean was set last.
        super.requestRebind();
    }

    public CourseOrderItemBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setBean arriving during this pass
            // sets bit 1 again and requests another pass.
            this.mDirtyFlags = 0L;
        }

        CourseOrderItemBean bean = this.mBean;
        String titleText = null;
        String price = null;
        int xubaoVisibility = 0;
        String coverImage = null;
        String courseTime = null;
        String tutorName = null;
        // Example: a setBean right after construction leaves the flags at 3, so the bean is read
        // and all six views are rewritten; with flags 0, nothing happens.
        if ((3L & dirtyFlags) != 0L) {
            int xubao = 0;
            String startTime = null;
            String endTime = null;
            if (bean != null) {
                xubao = bean.getXubao();
                startTime = bean.getStartTime();
                titleText = bean.getTitle();
                price = bean.getPrice();
                coverImage = bean.getCoverImage();
                endTime = bean.getEndTime();
                tutorName = bean.getTutor();
            }

            boolean isXubao = xubao == 1;
            // Called even when the bean is null, in which case courseTime receives two nulls.
            courseTime = BindStringUtil.courseTime(startTime, endTime);
            if ((3L & dirtyFlags) != 0L) {
                if (isXubao) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // the renewal badge is shown only when xubao == 1
            xubaoVisibility = isXubao ? 0 : 8;
        }

        // Uses the same mask as above, so the views are written only in a pass where the values
        // were computed; otherwise the null and 0 defaults would blank them.
        if ((3L & dirtyFlags) != 0L) {
            // The default_course_cover_small drawable, resolved against this view's resources, is
            // passed to loadImage along with the image string.
            ImageBindingUtils.loadImage(this.imageView, coverImage,
                    getDrawableFromResource(this.imageView, R.drawable.default_course_cover_small));
            this.ivXubao.setVisibility(xubaoVisibility);
            TextViewBindingAdapter.setText(this.money, price);
            TextViewBindingAdapter.setText(this.time, courseTime);
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.tutor, tutorName);
        }

    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseOrderBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_course_order, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_order, null, false), bindingComponent);
    }

    public static ItemCourseOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from item_course_order, including one with no tag, is rejected
        // with a RuntimeException.
        if (!"layout/item_course_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemCourseOrderBinding(bindingComponent, view);
        }
    }
}
