/*
 * Binds a textbook-selection dialog layout that shares its header with the course dialog: a cover
 * image, name, course time and total price filled from one course data object. The bean arrives
 * through setBean or through setVariable with id 5, which sets a dirty bit and asks for a rebind;
 * executeBindings then copies the four values into their views. The textbook list, its label, the
 * close image, the finish button and two more labels are reached only through the public fields.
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

public class DialogSelectTextbookBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source of the four bound header views; null is accepted and gives empty text in all three
     * text views.
     */
    private GetNewCourseDetailResponse.Data mBean;
    public final Button btnFinish;
    public final ImageView ivClose;
    public final ImageView ivCoverImg;
    private final LinearLayout mboundView0;
    /**
     * Bit 1 stands for a bean change and bit 2 for invalidateAll; the constructor replaces the
     * initial -1 before any pass.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView rvTextbook;
    public final TextView tvCourseName;
    public final TextView tvCoursePriceLabel;
    public final TextView tvCourseTime;
    public final TextView tvPrice;
    public final TextView tvSelected;
    public final TextView tvTextbook;

    static {
        // The id slots start at 5 because slots 1 to 4 belong to the four bound header views,
        // which are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_course_price_label, 6);
        sViewsWithIds.put(R.id.tv_selected, 7);
        sViewsWithIds.put(R.id.tv_textbook, 8);
        sViewsWithIds.put(R.id.rv_textbook, 9);
        sViewsWithIds.put(R.id.btn_finish, 10);
    }

    public DialogSelectTextbookBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root, the four bound views at 1 to 4, and the six id views at 5 to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnFinish = (Button) bindings[10];
        this.ivClose = (ImageView) bindings[5];
        this.ivCoverImg = (ImageView) bindings[1];
        // Of the views found here, only the root and the four written by executeBindings have
        // their layout tags cleared; the id views keep theirs.
        this.ivCoverImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTextbook = (RecyclerView) bindings[9];
        this.tvCourseName = (TextView) bindings[2];
        this.tvCourseName.setTag(null);
        this.tvCoursePriceLabel = (TextView) bindings[6];
        this.tvCourseTime = (TextView) bindings[3];
        this.tvCourseTime.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvSelected = (TextView) bindings[7];
        this.tvTextbook = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty with bit 2, which the mask 3 in executeBindings also catches,
            // so the first pass after construction fills the header even before any bean is set.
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
            // Variable id 5 goes to setBean and returns true; a value of another type makes the
            // cast throw, and any other id returns false.
            case 5:
                setBean((GetNewCourseDetailResponse.Data) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the lock is taken, and the dirty bit is set under the lock, so
     * the pass that follows reads this bean.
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
        // Taking and clearing the flags together means a bean set during this pass leaves its bit
        // set for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GetNewCourseDetailResponse.Data mBean = this.mBean;
        String beanCoverimg = null;
        String beanName = null;
        String beanTotalPrice = null;
        String beanCourseTime = null;
        // For example, setBean on an idle binding leaves flags at 1, 1 & 3 is nonzero and the four
        // getters are read; if the bean is null they are skipped and every value stays null.
        if ((dirtyFlags & 3) != 0 && mBean != null) {
            beanName = mBean.getName();
            beanCoverimg = mBean.getCoverImg();
            beanTotalPrice = mBean.getTotalPrice();
            beanCourseTime = mBean.getCourseTime();
        }
        // The view writes depend only on the flags, not on the bean being set, so a null bean
        // clears the texts and sends loadImage a null address plus the default cover drawable.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingUtils.loadImage(this.ivCoverImg, beanCoverimg, getDrawableFromResource(this.ivCoverImg, R.drawable.default_course_cover_small));
            TextViewBindingAdapter.setText(this.tvCourseName, beanName);
            TextViewBindingAdapter.setText(this.tvCourseTime, beanCourseTime);
            TextViewBindingAdapter.setText(this.tvPrice, beanTotalPrice);
        }
    }

    public static DialogSelectTextbookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectTextbookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogSelectTextbookBinding) android.databinding.DataBindingUtil.inflate(inflater, com.elbevio.jazhanghui.activity.R.layout.dialog_select_textbook, root, attachToRoot, bindingComponent);
    }

    public static DialogSelectTextbookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectTextbookBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.dialog_select_textbook, null, false), bindingComponent);
    }

    public static DialogSelectTextbookBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectTextbookBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag mismatch throws with the actual tag in the message, so a view from another layout
        // is reported instead of being cast.
        if ("layout/dialog_select_textbook_0".equals(view.getTag())) {
            return new DialogSelectTextbookBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
