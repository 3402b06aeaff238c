/*
 * Binds the pay-course screen layout to a BuyOrderBean. The constructor looks up 29 views once.
 * setBean or invalidateAll then marks bits in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots those bits, reads the bean, and pushes formatted text and a cover image into
 * seven views. After construction, mDirtyFlags is changed only inside synchronized (this) blocks.
 * The static inflate and bind factories are the entry points, and bind rejects any view whose tag
 * does not match the activity_pay_course root tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.BuyOrderBean;
import com.garrora.app.seaside.util.BindStringUtil;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ActivityPayCourseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 28 of the array built in the constructor. Views with no binding
     * expression are found by id through this table, not by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView courseSet;
    public final TextView courseTime;
    public final TextView courseTitle;
    public final TextView courseTutor;
    public final FrameLayout flAddress;
    public final ImageView imageView;
    public final ImageView imgAlipay;
    public final ImageView imgWeixinPay;
    public final ImageView ivAlipaySelect;
    public final ImageView ivBack;
    public final ImageView ivSelectCouponArrow;
    public final ImageView ivWxpaySelect;
    public final LinearLayout llCoupon;
    public final RelativeLayout rlAlipay;
    public final RelativeLayout rlWxpay;
    public final RelativeLayout rootView;
    public final TextView title;
    public final TextView toPay;
    public final TextView toPayAmount;
    public final Toolbar toolBar;
    public final TextView tvAccountMoney;
    public final TextView tvAddress;
    public final TextView tvAddress2;
    public final TextView tvCouponInfo;
    public final TextView tvPayTimeLeftHint;
    public final TextView txtAlipay;
    public final TextView txtWxPay;
    public final TextView viceTutor;
    private BuyOrderBean mBean;
    private final LinearLayout rootContainer;
    /**
     * Bit 0x1 means the bean changed and 0x2 means a full invalidate. Starting at -1L sets every
     * bit, and the constructor then replaces that with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolBar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tv_pay_time_left_hint, 11);
        sViewsWithIds.put(R.id.rootView, 12);
        sViewsWithIds.put(R.id.fl_address, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_address2, 15);
        sViewsWithIds.put(R.id.ll_coupon, 16);
        sViewsWithIds.put(R.id.tv_couponInfo, 17);
        sViewsWithIds.put(R.id.iv_select_coupon_arrow, 18);
        sViewsWithIds.put(R.id.rl_wxpay, 19);
        sViewsWithIds.put(R.id.img_weixin_pay, 20);
        sViewsWithIds.put(R.id.txt_wx_pay, 21);
        sViewsWithIds.put(R.id.iv_wxpay_select, 22);
        sViewsWithIds.put(R.id.rl_alipay, 23);
        sViewsWithIds.put(R.id.img_alipay, 24);
        sViewsWithIds.put(R.id.txt_alipay, 25);
        sViewsWithIds.put(R.id.iv_alipay_select, 26);
        sViewsWithIds.put(R.id.toPayAmount, 27);
        sViewsWithIds.put(R.id.toPay, 28);
    }

    public ActivityPayCourseBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable fields this binding watches. Zero matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        // Slots 0 to 7 hold the root and the views carrying binding expressions, and their lookup
        // tags are cleared with setTag(null) below. Slots 8 to 28 hold the views found through
        // sViewsWithIds, so 29 is the highest slot plus one.
        Object[] objects = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.courseSet = (TextView) objects[5];
        this.courseSet.setTag(null);
        this.courseTime = (TextView) objects[3];
        this.courseTime.setTag(null);
        this.courseTitle = (TextView) objects[2];
        this.courseTitle.setTag(null);
        this.courseTutor = (TextView) objects[4];
        this.courseTutor.setTag(null);
        this.flAddress = (FrameLayout) objects[13];
        this.imageView = (ImageView) objects[1];
        this.imageView.setTag(null);
        this.imgAlipay = (ImageView) objects[24];
        this.imgWeixinPay = (ImageView) objects[20];
        this.ivAlipaySelect = (ImageView) objects[26];
        this.ivBack = (ImageView) objects[9];
        this.ivSelectCouponArrow = (ImageView) objects[18];
        this.ivWxpaySelect = (ImageView) objects[22];
        this.llCoupon = (LinearLayout) objects[16];
        this.rootContainer = (LinearLayout) objects[0];
        this.rootContainer.setTag(null);
        this.rlAlipay = (RelativeLayout) objects[23];
        this.rlWxpay = (RelativeLayout) objects[19];
        this.rootView = (RelativeLayout) objects[12];
        this.title = (TextView) objects[10];
        this.toPay = (TextView) objects[28];
        this.toPayAmount = (TextView) objects[27];
        this.toolBar = (Toolbar) objects[8];
        this.tvAccountMoney = (TextView) objects[7];
        this.tvAccountMoney.setTag(null);
        this.tvAddress = (TextView) objects[14];
        this.tvAddress2 = (TextView) objects[15];
        this.tvCouponInfo = (TextView) objects[17];
        this.tvPayTimeLeftHint = (TextView) objects[11];
        this.txtAlipay = (TextView) objects[25];
        this.txtWxPay = (TextView) objects[21];
        this.viceTutor = (TextView) objects[6];
        this.viceTutor.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Forces a first pass even if no bean is ever set. With bean still null, the views receive
        // null text and the BindStringUtil results for zero amounts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bean bit is replaced. Both bits fall inside
            // the 0x3 mask checked in executeBindings, so the full pass still happens.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the -1L starting value, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 5 is the only variable this layout accepts, and the cast throws
            // ClassCastException for anything but a BuyOrderBean. Any other id returns false so
            // the caller knows the layout has no such variable.
            case 5:
                setBean(((BuyOrderBean) variable));
                return true;
        }
        return false;
    }

    public void setBean(BuyOrderBean Bean) {
        this.mBean = Bean;
        // The bean reference is written before the bit is set, so the pass triggered by this bit
        // reads the new bean.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 5 used by setVariable, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BuyOrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reported here is ignored and
        // nothing becomes dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setBean arriving after this point sets its
        // bit again and schedules a fresh pass, so its update is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String publicTeacher = null;
        java.lang.String textBook = null;
        double credit = 0;
        java.lang.String packageName = null;
        java.lang.String startTime = null;
        java.lang.String courseName = null;
        java.lang.String onlineTime = null;
        java.lang.String assTeacher = null;
        java.lang.String coverImage = null;
        double lastPrice = 0;
        java.lang.String endTime = null;
        BuyOrderBean Bean = mBean;
        java.lang.String accountMoneyText = null;
        java.lang.String courseSetText = null;
        java.lang.String lastPriceText = null;
        java.lang.String courseTimeText = null;
        java.lang.String courseTutorText = null;
        // Either flag runs the whole block. With a null bean the strings stay null and credit and
        // lastPrice stay 0, and those defaults still go through the BindStringUtil formatters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Bean != null) {
                // read bean.publicTeacher
                publicTeacher = Bean.getPublicTeacher();
                // read bean.textBook
                textBook = Bean.getTextBook();
                // read bean.credit
                credit = Bean.getCredit();
                // read bean.packageName
                packageName = Bean.getPackageName();
                // read bean.startTime
                startTime = Bean.getStartTime();
                // read bean.courseName
                courseName = Bean.getCourseName();
                // read bean.onlineTime
                onlineTime = Bean.getOnlineTime();
                // read bean.assTeacher
                assTeacher = Bean.getAssTeacher();
                // read bean.coverImage
                coverImage = Bean.getCoverImage();
                // read bean.lastPrice
                lastPrice = Bean.getLastPrice();
                // read bean.endTime
                endTime = Bean.getEndTime();
            }

            // Each formatter receives the raw bean value: credit feeds tvAccountMoney and
            // lastPrice feeds viceTutor.
            accountMoneyText = BindStringUtil.costMoney(credit);
            courseSetText = BindStringUtil.getCourseString(packageName, textBook, onlineTime);
            lastPriceText = BindStringUtil.costMoneyYuan(lastPrice);
            // Course time is built from both start and end. The tutor line that follows pulls its
            // fixed pieces from courseTutor's resources, so they follow that view's current
            // configuration.
            courseTimeText = BindStringUtil.courseTime(startTime, endTime);
            // "<public teacher> <shouke>  <assistant teacher> <fudao>"
            courseTutorText = publicTeacher
                    + this.courseTutor.getResources().getString(R.string.space1)
                    + this.courseTutor.getResources().getString(R.string.shouke)
                    + this.courseTutor.getResources().getString(R.string.space2)
                    + assTeacher
                    + this.courseTutor.getResources().getString(R.string.space1)
                    + this.courseTutor.getResources().getString(R.string.fudao);
        }
        // Same mask as the block above, so the values computed there and these setters always run
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.courseSet, courseSetText);
            TextViewBindingAdapter.setText(this.courseTime, courseTimeText);
            TextViewBindingAdapter.setText(this.courseTitle, courseName);
            TextViewBindingAdapter.setText(this.courseTutor, courseTutorText);
            // coverImage is passed to ImageBindingUtils.loadImage as read, and is null when no
            // bean is set.
            ImageBindingUtils.loadImage(this.imageView, coverImage);
            TextViewBindingAdapter.setText(this.tvAccountMoney, accountMoneyText);
            // viceTutor receives the price text from costMoneyYuan, not a tutor name.
            TextViewBindingAdapter.setText(this.viceTutor, lastPriceText);
        }
    }

    public static ActivityPayCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the globally set default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_pay_course through DataBindingUtil, which returns the binding for that
        // layout. The cast holds only because the layout id matches this class.
        return (ActivityPayCourseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_course, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayCourseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.activity_pay_course, null, false), bindingComponent);
    }

    public static ActivityPayCourseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayCourseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was cleared, fails here with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_pay_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayCourseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
