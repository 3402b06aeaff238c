/*
 * Fills a class-info row with data from a TuanOrderWaitResult by inflating a layout into itself.
 * Both constructors call init, which looks up the child views once and caches them in fields.
 * bindData and bindWaitData only set text and visibility on those cached views, so init must run
 * before either one. Both bind methods set price, term name, currency label, begin date, class
 * time, title and position the same way. They differ in where teacher text goes, and bindWaitData
 * also picks address visibility from xesclassType.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.widget.PtCourseTitlTextView;
import com.elbevio.business.util.CommonDataHandleUtil;

public class TuanClassInfoView extends LinearLayout {
    
    /**
     * Term name, begin date, currency label, per-term price and position views, each assigned in
     * init from the inflated layout.
     */
    TextView tvFenqiName, tvFenqiTime, tvMoneySigle, tvMonthFenqiPrice, tvPosition;
    PtCourseTitlTextView mClassName;
    
    TextView mClassTime, mClassAddress, mClassMajorTeacher, mTutorTeachers, tv_select_course_list_class_adress_forshopping;
    RelativeLayout mLayoutall, mLayoutMaincontent;
    /**
     * Because inflate is given this as the root, it attaches the layout and returns the root, so
     * rootview is this view itself.
     */
    View rootview;
    /**
     * Kept for string and price-label lookups in the bind methods; init uses getContext(), which
     * returns the same object passed to super.
     */
    private Context mContext;
    
    public TuanClassInfoView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }
    public TuanClassInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public void init() {
        //加载布局
        rootview = LayoutInflater.from(getContext()).inflate(R.layout.tuan_include_classinfo_item, this);
        // The cast throws ClassCastException if the layout's view for this id is not a
        // PtCourseTitlTextView.
        mClassName = (PtCourseTitlTextView) rootview.findViewById(R.id.tv_select_course_list_class_name);
        mClassTime = (TextView) rootview.findViewById(R.id.tv_select_course_list_class_time);
        mClassAddress = (TextView) rootview.findViewById(R.id.tv_select_course_list_class_adress);
        mClassMajorTeacher = (TextView) rootview.findViewById(R.id.tv_select_course_list_class_major_teacher);
        mLayoutall=(RelativeLayout) rootview.findViewById(R.id.layoutall);
        mLayoutMaincontent=(RelativeLayout) rootview.findViewById(R.id.layout_maincontent);
        tv_select_course_list_class_adress_forshopping = rootview.findViewById(R.id.tv_select_course_list_class_adress_forshopping);
        tvPosition = rootview.findViewById(R.id.tv_select_course_list_class_position);
        mTutorTeachers = rootview.findViewById(R.id.tv_select_course_list_class_tutor_teacher);
        
        tvFenqiName = rootview.findViewById(R.id.tv_month_fenqi_name);
        tvFenqiTime = rootview.findViewById(R.id.tv_month_fenqi_time);
        tvMoneySigle = rootview.findViewById(R.id.tv_money_sigle);
        tvMonthFenqiPrice = rootview.findViewById(R.id.tv_month_fenqi_price);
    }

    /**
     * Every call sets visibility again on class time, teachers and position, so a reused row does
     * not keep state from an earlier bind.
     */
    public void bindData(TuanOrderWaitResult classListBean) {
        
        tvMonthFenqiPrice.setText(classListBean.activityPrice);
        tvFenqiName.setText(classListBean.termName);
        tvMoneySigle.setText(InternationalizeUtils.priceLabel(mContext));
        tvFenqiTime.setText(classListBean.beginDate);
        
        // TextUtils.isEmpty treats null and "" alike, so a missing class time hides the view.
        if (!TextUtils.isEmpty(classListBean.cstClassTime)) {
            mClassTime.setVisibility(VISIBLE);
            mClassTime.setText(classListBean.cstClassTime);
        } else {
            mClassTime.setVisibility(GONE);
        }
        // teamTotalNum is the format argument of the purchase_group_num string resource; the
        // result becomes the fourth title argument.
        String grouppingNum = mContext.getString(R.string.purchase_group_num, classListBean.teamTotalNum);
        mClassName.setCourseTitleInfo(classListBean.tagId, classListBean.tagName, classListBean.courseName, grouppingNum);

        String mainTeacherInfo = CommonDataHandleUtil.INSTANCE.displayTeacherText(classListBean.teacherTypeName, classListBean.teacherName);

        String tutorInfo = CommonDataHandleUtil.INSTANCE.displayTeacherText(classListBean.tutorTypeName, classListBean.classTutorRealName);
        // Tutor view is always hidden here; any tutor text is merged into the main-teacher view
        // below.
        mClassMajorTeacher.setVisibility(VISIBLE);
        mTutorTeachers.setVisibility(GONE);
        // Trace: main "A", tutor "B", classType 1 gives "A    B". classType 3 gives "A    " with
        // trailing spaces. Empty main, tutor "B", classType 4 leaves the text "" while the view
        // stays visible.
        if (!TextUtils.isEmpty(mainTeacherInfo) || !TextUtils.isEmpty(tutorInfo)) {
            StringBuilder teacherNameText = new StringBuilder();
            if (!TextUtils.isEmpty(mainTeacherInfo)) {
                teacherNameText.append(mainTeacherInfo);
                // The four-space separator is added even when the tutor text is not appended after
                // it.
                teacherNameText.append("    ");
            }
            if (!TextUtils.isEmpty(tutorInfo) && (classListBean.classType == 1 || classListBean.classType == 2)) {
                teacherNameText.append(tutorInfo);
            }
            mClassMajorTeacher.setText(teacherNameText.toString());
        } else {
            mClassMajorTeacher.setVisibility(GONE);
        }
        if(TextUtils.isEmpty(classListBean.position)) {
            tvPosition.setVisibility(GONE);
        } else {
            tvPosition.setVisibility(VISIBLE);
            tvPosition.setText(classListBean.position);

        }

    }


    /**
     * Like bindData, but the main-teacher view is hidden and teacher text goes to the forshopping
     * view. Tutor eligibility is checked against xesclassType instead of classType.
     */
    public void bindWaitData(TuanOrderWaitResult classListBean) {
    

        tvMonthFenqiPrice.setText(classListBean.activityPrice);
        tvFenqiName.setText(classListBean.termName);
        tvMoneySigle.setText(InternationalizeUtils.priceLabel(mContext));
        tvFenqiTime.setText(classListBean.beginDate);
        
        mClassMajorTeacher.setVisibility(GONE);
        String grouppingNum = mContext.getString(R.string.purchase_group_num, classListBean.teamTotalNum);
        mClassName.setCourseTitleInfo(classListBean.tagId, classListBean.tagName, classListBean.courseName, grouppingNum);
        if (!TextUtils.isEmpty(classListBean.cstClassTime)) {
            mClassTime.setVisibility(VISIBLE);
            mClassTime.setText(classListBean.cstClassTime);
        } else {
            mClassTime.setVisibility(GONE);
        }

        String mainTeacherInfo = CommonDataHandleUtil.INSTANCE.displayTeacherText(classListBean.teacherTypeName, classListBean.teacherName);
        String secondTeacherInfo = CommonDataHandleUtil.INSTANCE.displayTeacherText(classListBean.tutorTypeName, classListBean.classTutorRealName);
        //地址
        mClassAddress.setVisibility(GONE);
        // Address stays hidden unless xesclassType is CLASSTYPE_FACE (4); values with no case,
        // such as 3, keep it hidden. Tutor visibility set in these cases is overwritten at the
        // unconditional hide below.
        switch (classListBean.xesclassType) {
            case CLASSTYPE_GONE:
                
                break;
            case CLASSTYPE_ONLINE:
                mClassAddress.setVisibility(GONE);
                mTutorTeachers.setVisibility(GONE);
                break;
            case CLASSTYPE_SHUANGSHI:
                mClassAddress.setVisibility(GONE);
                
                break;
            case CLASSTYPE_FACE:
                mTutorTeachers.setVisibility(GONE);
                mClassAddress.setVisibility(VISIBLE);
                
                break;
        }

        // Shown by default, then hidden only when both teacher strings are empty.
        tv_select_course_list_class_adress_forshopping.setVisibility(VISIBLE);
        mTutorTeachers.setVisibility(GONE);
        if (!TextUtils.isEmpty(mainTeacherInfo) || !TextUtils.isEmpty(secondTeacherInfo)) {
            StringBuilder teacherNameText = new StringBuilder();
            if (!TextUtils.isEmpty(mainTeacherInfo)) {
                teacherNameText.append(mainTeacherInfo);
                teacherNameText.append("    ");
            }
            // Only xesclassType 1 (online) or 2 (SHUANGSHI) appends the tutor. For example,
            // xesclassType 4 with main "A" and tutor "B" yields "A    ".
            if (!TextUtils.isEmpty(secondTeacherInfo) && (classListBean.xesclassType == 1 || classListBean.xesclassType == 2)) {
                teacherNameText.append(secondTeacherInfo);
            }
            
            tv_select_course_list_class_adress_forshopping.setText(teacherNameText.toString());
        } else {
            tv_select_course_list_class_adress_forshopping.setVisibility(GONE);
        }
        
        if(TextUtils.isEmpty(classListBean.position)) {
            tvPosition.setVisibility(GONE);
        } else {
            tvPosition.setVisibility(VISIBLE);
            tvPosition.setText(classListBean.position);

        }
    }
    
    /**
     * Compile-time constants, so they can serve as the switch case labels in bindWaitData; no
     * constant is defined for 3.
     */
    public static final int CLASSTYPE_GONE = 0;
    
    public static final int CLASSTYPE_ONLINE = 1;
    
    public static final int CLASSTYPE_SHUANGSHI = 2;
    
    public static final int CLASSTYPE_FACE = 4;
    
}
