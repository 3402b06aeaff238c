/*
 * Binds the activity_courseinfo layout to fields and fills seven of its views from a single
 * course-detail bean. setBean, or setVariable with id 5, stores the bean, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears those
 * bits under the lock, reads the bean's fields when either bit is set, and pushes the values to
 * the text and image views. Slots 1 to 7 hold the bean-fed views, and slots 8 to 32 are reached by
 * id only.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import co.lujun.androidtagview.TagContainerLayout;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ActivityCourseinfoBinding extends ViewDataBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views 8 to 32 are listed here. Slots 1 to 7 hold the bean-bound views, which
     * mapBindings finds without an id entry, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_play_video, 10);
        sViewsWithIds.put(R.id.vv_course, 11);
        sViewsWithIds.put(R.id.toInfo, 12);
        sViewsWithIds.put(R.id.ll_select_textbook, 13);
        sViewsWithIds.put(R.id.tv_select_textbook, 14);
        sViewsWithIds.put(R.id.tv_go_select_textbook, 15);
        sViewsWithIds.put(R.id.iv_select_textbook_arrow, 16);
        sViewsWithIds.put(R.id.ll_select_course, 17);
        sViewsWithIds.put(R.id.tv_select_course, 18);
        sViewsWithIds.put(R.id.tv_go_select_course, 19);
        sViewsWithIds.put(R.id.iv_select_course_arrow, 20);
        sViewsWithIds.put(R.id.tv_public_teacher_label, 21);
        sViewsWithIds.put(R.id.rl_assist_teacher, 22);
        sViewsWithIds.put(R.id.civ_assist_portrait, 23);
        sViewsWithIds.put(R.id.tv_assist_teacher, 24);
        sViewsWithIds.put(R.id.iv_select_teacher_arraw, 25);
        sViewsWithIds.put(R.id.tv_assist_teacher_num_left, 26);
        sViewsWithIds.put(R.id.rl_special_service, 27);
        sViewsWithIds.put(R.id.tv_special_service_label, 28);
        sViewsWithIds.put(R.id.tl_special_service, 29);
        sViewsWithIds.put(R.id.tab_course_detail, 30);
        sViewsWithIds.put(R.id.vp_course_detail, 31);
        sViewsWithIds.put(R.id.tv_check_enroll, 32);
    }
    // views
    public final CircleImageView civAssistPortrait;
    public final CircleImageView civPublicTeacherPortrait;
    public final TextView courseTime;
    public final TextView currentPrice;
    public final ImageView ivBack;
    public final ImageView ivPlayVideo;
    public final ImageView ivSelectCourseArrow;
    public final ImageView ivSelectTeacherArraw;
    public final ImageView ivSelectTextbookArrow;
    public final LinearLayout llSelectCourse;
    public final LinearLayout llSelectTextbook;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlAssistTeacher;
    public final RelativeLayout rlSpecialService;
    public final TabLayout tabCourseDetail;
    public final TextView title;
    public final TagContainerLayout tlSpecialService;
    public final TextView toInfo;
    public final Toolbar toolBar;
    public final ImageView topImage;
    public final TextView tvAssistTeacher;
    public final TextView tvAssistTeacherNumLeft;
    public final TextView tvCheckEnroll;
    public final TextView tvGoSelectCourse;
    public final TextView tvGoSelectTextbook;
    public final TextView tvHasEnrollNum;
    public final TextView tvPublicTeacher;
    public final TextView tvPublicTeacherLabel;
    public final TextView tvSelectCourse;
    public final TextView tvSelectTextbook;
    public final TextView tvSpecialServiceLabel;
    public final ViewPager vpCourseDetail;
    public final VideoView vvCourse;
    // variables
    private GetNewCourseDetailResponse.Data mBean;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything was invalidated. The initial -1
     * keeps hasPendingBindings true until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 33 slots are the root at 0, seven bean-bound views at 1 to 7 and the 25 id-mapped
        // views at 8 to 32.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.civAssistPortrait = ((CircleImageView) bindings[23]);
        // The views fed from bean fields have their tags cleared here once mapped, unlike id-only
        // views such as civAssistPortrait.
        this.civPublicTeacherPortrait = ((CircleImageView) bindings[4]);
        this.civPublicTeacherPortrait.setTag(null);
        this.courseTime = ((TextView) bindings[3]);
        this.courseTime.setTag(null);
        this.currentPrice = ((TextView) bindings[6]);
        this.currentPrice.setTag(null);
        this.ivBack = ((ImageView) bindings[9]);
        this.ivPlayVideo = ((ImageView) bindings[10]);
        this.ivSelectCourseArrow = ((ImageView) bindings[20]);
        this.ivSelectTeacherArraw = ((ImageView) bindings[25]);
        this.ivSelectTextbookArrow = ((ImageView) bindings[16]);
        this.llSelectCourse = ((LinearLayout) bindings[17]);
        this.llSelectTextbook = ((LinearLayout) bindings[13]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.rlAssistTeacher = ((RelativeLayout) bindings[22]);
        this.rlSpecialService = ((RelativeLayout) bindings[27]);
        this.tabCourseDetail = ((TabLayout) bindings[30]);
        this.title = ((TextView) bindings[2]);
        this.title.setTag(null);
        this.tlSpecialService = ((TagContainerLayout) bindings[29]);
        this.toInfo = ((TextView) bindings[12]);
        this.toolBar = ((Toolbar) bindings[8]);
        this.topImage = ((ImageView) bindings[1]);
        this.topImage.setTag(null);
        this.tvAssistTeacher = ((TextView) bindings[24]);
        this.tvAssistTeacherNumLeft = ((TextView) bindings[26]);
        this.tvCheckEnroll = ((TextView) bindings[32]);
        this.tvGoSelectCourse = ((TextView) bindings[19]);
        this.tvGoSelectTextbook = ((TextView) bindings[15]);
        this.tvHasEnrollNum = ((TextView) bindings[7]);
        this.tvHasEnrollNum.setTag(null);
        this.tvPublicTeacher = ((TextView) bindings[5]);
        this.tvPublicTeacher.setTag(null);
        this.tvPublicTeacherLabel = ((TextView) bindings[21]);
        this.tvSelectCourse = ((TextView) bindings[18]);
        this.tvSelectTextbook = ((TextView) bindings[14]);
        this.tvSpecialServiceLabel = ((TextView) bindings[28]);
        this.vpCourseDetail = ((ViewPager) bindings[31]);
        this.vvCourse = ((VideoView) bindings[11]);
        // Attaches this binding to the root. invalidateAll then schedules the first pass, which
        // with no bean set passes null to the text views and formats a zero enroll count.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; the 0x3 mask in executeBindings still
                // covers it, so a full refresh rereads every bean field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 is the bean variable; any other id leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of "bean"
            case 5 :
                // The cast throws ClassCastException if the object is not a
                // GetNewCourseDetailResponse.Data; a null passes through and clears the bean.
                setBean((GetNewCourseDetailResponse.Data) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(GetNewCourseDetailResponse.Data Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps an already pending 0x2 from invalidateAll, so both reasons stay set
            // until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5, the same id that setVariable routes here, before the
        // rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Returns the last bean set, or null before any setBean call.
     */
    public GetNewCourseDetailResponse.Data getBean() {
        return mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setBean that arrives mid-pass
        // sets a new bit and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanPublicTeacher = null;
        // These defaults remain when the bean is null: every string stays null and the enroll
        // count stays 0.
        int beanCourseEnrollNum = 0;
        GetNewCourseDetailResponse.Data bean = mBean;
        java.lang.String beanPublicTeacherHead = null;
        java.lang.String beanCoverImg = null;
        java.lang.String beanTotalPrice = null;
        java.lang.String beanCourseTime = null;
        // Holds the enroll count formatted into the num_has_enroll resource. For a count of 12 it
        // is getString(R.string.num_has_enroll, 12), and with no bean the count passed is 0.
        java.lang.String integerBeanCourseEnrollNumTvHasEnrollNumAndroidStringNumHasEnrollBeanCourseEnrollNum = null;

        // Either dirty bit, 0x1 from setBean or 0x2 from invalidateAll, forces the bean's fields
        // to be read again; 0x3 masks both.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean no getter is called, so the views receive the defaults declared
                // above instead of failing.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.publicTeacher
                    beanPublicTeacher = bean.getPublicTeacher();
                    // read bean.courseEnrollNum
                    beanCourseEnrollNum = bean.getCourseEnrollNum();
                    // read bean.publicTeacherHead
                    beanPublicTeacherHead = bean.getPublicTeacherHead();
                    // read bean.coverImg
                    beanCoverImg = bean.getCoverImg();
                    // read bean.totalPrice
                    beanTotalPrice = bean.getTotalPrice();
                    // read bean.courseTime
                    beanCourseTime = bean.getCourseTime();
            }
                // format the enroll count into the num_has_enroll string
                integerBeanCourseEnrollNumTvHasEnrollNumAndroidStringNumHasEnrollBeanCourseEnrollNum = tvHasEnrollNum.getResources().getString(R.string.num_has_enroll, beanCourseEnrollNum);
        }
        // Same mask as above. The values read in the previous block are applied in this one, so
        // the two checks must stay in step.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the teacher head value to ImageBindingUtils for the portrait; the value is
            // null when no bean is set.
            ImageBindingUtils.loadImage(this.civPublicTeacherPortrait, beanPublicTeacherHead);
            TextViewBindingAdapter.setText(this.courseTime, beanCourseTime);
            TextViewBindingAdapter.setText(this.currentPrice, beanTotalPrice);
            TextViewBindingAdapter.setText(this.title, beanName);
            // Unlike the portrait, the cover image also gets the default_course_cover drawable
            // from resources as a third argument.
            ImageBindingUtils.loadImage(this.topImage, beanCoverImg, getDrawableFromResource(topImage, R.drawable.default_course_cover));
            // The formatted enroll text is applied even when the bean is null, showing the string
            // built from a count of 0.
            TextViewBindingAdapter.setText(this.tvHasEnrollNum, integerBeanCourseEnrollNumTvHasEnrollNumAndroidStringNumHasEnrollBeanCourseEnrollNum);
            TextViewBindingAdapter.setText(this.tvPublicTeacher, beanPublicTeacher);
        }
    }
    public static ActivityCourseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourseinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_courseinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so this route is also subject to the layout
     * tag check.
     */
    public static ActivityCourseinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_courseinfo, null, false), bindingComponent);
    }
    public static ActivityCourseinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with a null tag, fails the check and raises
        // RuntimeException instead of producing a binding.
        if (!"layout/activity_courseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseinfoBinding(bindingComponent, view);
    }
}
