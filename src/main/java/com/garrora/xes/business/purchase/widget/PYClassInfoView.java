/*
 * Fills one shared class-summary layout from any of several order-related models, with one
 * bindData overload per model type. Each overload maps its model's fields onto the same views: the
 * labelled title, class-size range, date and time, address, teacher line, buy-type and replay row,
 * trial-rule link and goods label. Rows with no data are hidden through bindRangeData and
 * setViewValueOrGone. The OrderRefundResult overload reads payTypeCode, set through
 * setPayTypeCode, both while binding and later when a click reaches go2MapDetail, which leads
 * through JumpToMapPage and showNavigatePopup to a ThirdMapPopup. The classType string stored by
 * the CreateOrderResult overload is what isLSchoolDual reads, so the refund overload's tutor
 * display depends on an earlier call.
 */
package com.garrora.xes.business.purchase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.AllOrderInfoResult;
import com.garrora.xes.business.purchase.mvp.order.model.ClassInfoBean;
import com.garrora.xes.business.purchase.mvp.order.model.ClassinfoZhuanbanBean;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.order.model.RouteTypeBean;
import com.garrora.xes.app.common.ktx.entity.ServiceCenterBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.LocationUtil;
import com.garrora.xes.business.purchase.utils.SpannableStringUtil;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.xeslogin.util.SchoolLevelUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.util.CommonDataHandleUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LSchoolProcesser through setClassType, getTeacherName and isLSchoolDual, which share
 * the classType field. The bound models are kept only by the click listeners that capture them.
 */
public class PYClassInfoView extends LinearLayout implements LSchoolProcesser {
    /**
     * inflate with this as the root attaches the layout as children and returns the root, so this
     * field ends up referring to the view itself.
     */
    View rootview;
    TextView mClassType;
    CommonKtxCourseLabel mClassName1;
    TextView mClassName;
    TextView mClassMajorTeacher;
    LinearLayout mTeacherLayout;
    ImageView mTeacherIcon;
    TextView mTutorTeachers;
    LinearLayout layoutDate;
    LinearLayout layoutClassTime;
    TextView classAddress;
    TextView tvClassTime;
    /**
     * The address line used by every overload except the payTypeCode 1 refund path, which hides it
     * and shows classAddress instead.
     */
    TextView tv_course_list_class_adress;
    LinearLayout llClassCountRange;
    TextView tvClassCountRange;
    /**
     * In the AllOrderInfoResult, CreateOrderResult and OrderWaitResult overloads this view holds
     * the combined teacher and tutor text, not an address.
     */
    TextView tv_select_course_list_class_adress_forshopping;
    TextView onlinePayDes;
    TextView tvClassDate;

    /**
     * Every overload that writes a price into this view then hides it; callers reach it through
     * getmTvSelectCourseListClassPriceShopping if they want to show it.
     */
    TextView mClassPrice;
    TextView mTvMoneySigle;
    ConstraintLayout mShoppingPriceLayout;

    /**
     * Looked up by the same id as replayBuytype, so both fields point to one TextView and text
     * written through either replaces the other.
     */
    TextView tvBuyType;
    ConstraintLayout classTypeView;
    LinearLayout layoutBuyType;
    TextView mCslNav;
    RelativeLayout mLayoutMaincontent;
    RelativeLayout mLayoutall;
    TextView replayText;

    ImageView ivRefundClass;
    //0 gone
    //1 online
    //2 shuangshi
    //4 面授
    public static final int CLASSTYPE_GONE = 0;
    /**
     * These are the values the switch statements compare against getClassType(). Value 3 has no
     * constant and is handled as a case that changes nothing.
     */
    public static final int CLASSTYPE_ONLINE = 1;
    public static final int CLASSTYPE_SHUANGSHI = 2;
    public static final int CLASSTYPE_FACE = 4;
    TextView tvAddPurchaseLabel;

    TextView tvOrderStatus;

    /**
     * Read while binding an OrderRefundResult and again when a map click runs go2MapDetail. The
     * value 1 selects the detail address and coordinate-gated navigation; it stays 0 until
     * setPayTypeCode is called.
     */
    private int payTypeCode;
    /**
     * The constructor context. go2MapDetail casts it to BaseActivity, so map navigation needs the
     * view to be created inside such an activity.
     */
    private Context mContext;

    ImageView buyImage;
    TextView replayBuytype;
    TextView classBuytypeReplay;
    /**
     * Click target for the replay page that the CreateOrderResult overload wires up when both
     * replayPage and buyTypeReplay are present.
     */
    GroupView typeGroup;
    ImageView btnImg;
    TextView tvTvBuyTypeExtend;
    TextView tvCourseTvTrialRule;
    ImageView ivCourseTvTrialRuleIcon;


    /**
     * Both constructors run init immediately, so every view field is assigned before any bindData
     * call can touch it.
     */
    public PYClassInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PYClassInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout into this view and caches its children. It also sets the default state:
     * classAddress hidden, the alternate address line shown, and the buy-type extension and
     * trial-rule views hidden until an overload finds text for them.
     */
    public void init() {
        rootview = LayoutInflater.from(getContext()).inflate(R.layout.include_classinfo_item, this);
        mClassType = (TextView) findViewById(R.id.tv_select_course_list_class_type);
        mClassName = (TextView) findViewById(R.id.tv_select_course_list_class_name);
        mClassName1 = (CommonKtxCourseLabel) findViewById(R.id.tv_select_course_list_class_name1);
        tvClassTime = (TextView) findViewById(R.id.tv_select_course_list_class_time);
        classAddress = (TextView) findViewById(R.id.tv_select_course_list_class_adress);
        tv_course_list_class_adress = (TextView) findViewById(R.id.tv_course_list_class_adress);
        mClassMajorTeacher = (TextView) findViewById(R.id.tv_select_course_list_class_major_teacher);
        mTeacherLayout = (LinearLayout) findViewById(R.id.classinfo_teacher_ll);
        mTeacherIcon = (ImageView) findViewById(R.id.classinfo_teacher_icon_iv);
        mClassPrice = (TextView) findViewById(R.id.tv_select_course_list_class_price_shopping);
        mShoppingPriceLayout = (ConstraintLayout) findViewById(R.id.shopping_price_layout);
        mLayoutall = (RelativeLayout) findViewById(R.id.layoutall);
        mTvMoneySigle = (TextView) findViewById(R.id.money_sigle);
        mLayoutMaincontent = (RelativeLayout) findViewById(R.id.layout_maincontent);
        tv_select_course_list_class_adress_forshopping = (TextView) findViewById(R.id.tv_select_course_list_class_adress_forshopping);
        onlinePayDes = (TextView) findViewById(R.id.tv_select_course_list_class_online_pay);
        mTutorTeachers = (TextView) findViewById(R.id.tv_select_course_list_class_tutor_teacher);
        tvOrderStatus = (TextView) findViewById(R.id.tv_order_status);
        tvClassDate = (TextView) findViewById(R.id.tv_class_time_range);
        ivRefundClass = (ImageView) findViewById(R.id.iv_refund_class);
        mCslNav = (TextView) findViewById(R.id.tv_select_course_list_class_nav);
        layoutClassTime = (LinearLayout) findViewById(R.id.class_time_layout);
        layoutDate = (LinearLayout) findViewById(R.id.class_date_layout);
        tvClassCountRange = findViewById(R.id.tv_class_count_range);
        llClassCountRange = findViewById(R.id.ll_class_count_range);
        tvBuyType = (TextView) findViewById(R.id.tv_class_buy_type);
        classTypeView = (ConstraintLayout) findViewById(R.id.classTypeView);
        buyImage = (ImageView) findViewById(R.id.buyImage);
        replayBuytype = (TextView) findViewById(R.id.tv_class_buy_type);
        classBuytypeReplay = (TextView) findViewById(R.id.tv_replay_buy_type);
        replayText = (TextView) findViewById(R.id.replayText);
        btnImg = (ImageView) findViewById(R.id.btnImg);
        typeGroup = (GroupView) findViewById(R.id.typeGroup);

        // Most overloads only toggle tv_course_list_class_adress. classAddress is shown only by
        // the payTypeCode 1 refund path.
        classAddress.setVisibility(GONE);
        tv_course_list_class_adress.setVisibility(VISIBLE);
        tvTvBuyTypeExtend = findViewById(R.id.tvTvBuyTypeExtend);
        tvCourseTvTrialRule = findViewById(R.id.tvCourseTvTrialRule);
        ivCourseTvTrialRuleIcon = findViewById(R.id.tvCourseTvTrialRuleIcon);
        tvAddPurchaseLabel = findViewById(R.id.tv_add_purchase_label);
        tvTvBuyTypeExtend.setVisibility(GONE);
        tvCourseTvTrialRule.setVisibility(GONE);
    }

    /**
     * Routes by runtime type to the matching overload; the casts make the compiler pick that
     * overload. A null or any other type does nothing. PayHistoryOrderItemBean,
     * TuifeiV2StagesBean.ClassBean and AllOrderInfoResult.ClassInfo are not routed here and must
     * be bound through their own overloads.
     */
    public void bindData(Object obj) {
        if (obj instanceof ClassInfoBean) {
            bindData((ClassInfoBean) obj);
        } else if (obj instanceof OrderRefundResult) {
            bindData((OrderRefundResult) obj);
        } else if (obj instanceof CreateOrderResult.PromotGroupsBean.ClassesBean) {
            bindData((CreateOrderResult.PromotGroupsBean.ClassesBean) obj);
        } else if (obj instanceof OrderWaitResult.ClassInfosBean) {
            bindData((OrderWaitResult.ClassInfosBean) obj);
        } else if (obj instanceof ClassinfoZhuanbanBean) {
            bindData((ClassinfoZhuanbanBean) obj);
        }

    }

    /**
     * Binds a payment-history item. The time row and address hide when their values are empty, the
     * price is hidden, and the buy-type row shows the combined total and replay text when a total
     * exists.
     */
    public void bindData(PayHistoryOrderItemBean infosBean) {
        mClassName1.setVisibility(View.VISIBLE);
        mClassName1.setLableInfo(infosBean.tagName, infosBean.xesclassName);
        bindRangeData(infosBean.classCapacityTypeName, infosBean.classCapacityLabelName);
        // cstClassTime takes priority; classTime is used only when cstClassTime is null or empty.
        if (TextUtils.isEmpty(infosBean.cstClassTime)) {
            setViewValueOrGone(layoutClassTime, tvClassTime, infosBean.classTime);
        } else {
            setViewValueOrGone(layoutClassTime, tvClassTime, infosBean.cstClassTime);
        }
        setViewValueOrGone(tv_course_list_class_adress, infosBean.classPlace);
        mClassPrice.setVisibility(GONE);
        String tutorTeacher = CommonDataHandleUtil.INSTANCE.displayTeacherText(infosBean.tutorTypeName, infosBean.tutorName);
        String teacherName = CommonDataHandleUtil.INSTANCE.displayTeacherText(infosBean.teacherTypeName, infosBean.teacherNames);
        mClassMajorTeacher.setVisibility(View.VISIBLE);
        mTeacherIcon.setVisibility(GONE);
        // Both names empty hides the row. Otherwise the teacher text comes first, then four
        // spaces, then the tutor text; for example "A" and "B" give "A    B", and "A" alone gives
        // "A    ".
        if (TextUtils.isEmpty(teacherName) && TextUtils.isEmpty(tutorTeacher)) {
            mClassMajorTeacher.setVisibility(View.GONE);

        } else {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(teacherName)) {
                sb.append(teacherName);
                sb.append("    ");
            }
            if (!TextUtils.isEmpty(tutorTeacher)) {
                sb.append(tutorTeacher);
            }
            mClassMajorTeacher.setText(sb.toString());
        }
        mTvMoneySigle.setVisibility(GONE);
        // With no total, the row shows only when replay text exists, and that text is set plainly.
        // With a total, both strings go through SpannableStringUtil into the same TextView.
        if (TextUtils.isEmpty(infosBean.buyTypeTotal)) {
            if (TextUtils.isEmpty(infosBean.buyTypeReplay)) {
                classTypeView.setVisibility(GONE);
            } else {
                classTypeView.setVisibility(VISIBLE);
                replayBuytype.setText(infosBean.buyTypeReplay);
            }
        } else {
            classTypeView.setVisibility(VISIBLE);
            SpannableStringUtil.getTwoSpannableStringToColor(infosBean.buyTypeTotal, infosBean.buyTypeReplay, replayBuytype);
        }

    }

    /**
     * Binds a refund result. The address and navigation layout depend on payTypeCode, and the
     * tutor display depends on isLSchoolDual, so both setPayTypeCode and any setClassType call
     * must come before this.
     */
    public void bindData(final OrderRefundResult result) {
        try {
            // The parsed value is discarded; a non-numeric type only prints a stack trace here,
            // and showAddress below parses it again for real.
            Integer.parseInt(result.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        bindRangeData(result.classCapacityTypeName, result.classCapacityLabelName);
        showAddress(result.getType());
        mClassType.setVisibility(GONE);
        mClassName.setVisibility(GONE);
        mClassName1.setVisibility(View.VISIBLE);
        mClassName1.setLableInfo(result.tagName, result.getTitle());
        if (TextUtils.isEmpty(result.buyTypeTotal)) {
            classTypeView.setVisibility(GONE);
        } else {
            classTypeView.setVisibility(VISIBLE);
            SpannableStringUtil.getTwoSpannableStringToColor(result.buyTypeTotal, result.buyTypeReplay, tvBuyType);
        }

        if (TextUtils.isEmpty(result.getCst_class_time())) {
            // The date range shows as "start-end" only when both ends are non-empty. If either is
            // null, layoutDate keeps whatever visibility it had before.
            if (result.getStart_date() != null && result.getEnd_date() != null) {
                if (!TextUtils.isEmpty(result.getStart_date()) && !TextUtils.isEmpty(result.getEnd_date())) {
                    layoutDate.setVisibility(View.VISIBLE);
                    tvClassDate.setText(String.format("%s-%s", result.getStart_date(), result.getEnd_date()));
                } else {
                    layoutDate.setVisibility(View.GONE);
                }
            }
            setViewValueOrGone(layoutClassTime, tvClassTime, result.getTime());
        } else {
            layoutDate.setVisibility(View.GONE);
            setViewValueOrGone(layoutClassTime, tvClassTime, result.getCst_class_time());
        }
        // Pay type 1 swaps the visible address line to classAddress with the detail classroom
        // name, and may show the navigation button.
        if (payTypeCode == 1) {
            String address = result.getClassroomNameDetail();
            double lat = result.getLatitude();
            double lng = result.getLongitude();
            // Both coordinates must be non-zero for the navigation button; for example lat 31.2
            // with lng 0 hides it.
            mCslNav.setVisibility(lat == 0 || lng == 0 ? View.GONE : View.VISIBLE);
            classAddress.setVisibility(View.VISIBLE);
            tv_course_list_class_adress.setVisibility(View.GONE);
            setViewValueOrGone(classAddress, address);


        } else {
            // Falls back in order: the detail classroom name if non-null, otherwise the location
            // alone when there is no classroom name, otherwise location and classroom name joined.
            if (result.getClassroomNameDetail() != null) {
                setViewValueOrGone(tv_course_list_class_adress, result.getClassroomNameDetail());
            } else if (result.getClassroom_name() == null) {
                setViewValueOrGone(tv_course_list_class_adress, result.getLocation());
            } else {
                // The values are concatenated with no separator, so location "X Rd" and classroom
                // "Rm 3" show as "X RdRm 3". An arrow drawable is added and the line may wrap.
                setViewValueOrGone(tv_course_list_class_adress, result.getLocation(), result.getClassroom_name());

                tv_course_list_class_adress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.xesapp_address_right_arrow, 0);
                tv_course_list_class_adress.setCompoundDrawablePadding(ScreenUtil.dip2px(mContext, 6));
                tv_course_list_class_adress.setSingleLine(false);
            }


        }
        // The total price is written and then hidden two lines later; the text stays available
        // through the getter.
        mClassPrice.setText(result.getTotal_price());
        // is_given 0 removes the badge with GONE. The CreateOrderResult and OrderWaitResult
        // overloads use INVISIBLE instead, which keeps its space.
        ivRefundClass.setVisibility(result.getIs_given() == 0 ? GONE : VISIBLE);
        mClassPrice.setVisibility(GONE);
        mTvMoneySigle.setVisibility(GONE);
        mClassMajorTeacher.setVisibility(View.VISIBLE);
        mTeacherIcon.setVisibility(GONE);
        mTvMoneySigle.setText(InternationalizeUtils.priceLabel(mContext));
        mTutorTeachers.setVisibility(GONE);
        String teacherName = "";
        String tutorTeacher = "";
        // For a dual-teacher L-school class with a tutor name, only the tutor is shown. Otherwise
        // the teacher is shown, plus the tutor when a tutor name exists.
        if (isLSchoolDual() && !TextUtils.isEmpty(result.getClass_tutorRealName())) {
            //双师班课显示导学老师
            tutorTeacher = CommonDataHandleUtil.INSTANCE.displayTeacherText(
                    result.getTutorTypeName(), result.getClass_tutorRealName());
        } else {
            teacherName = CommonDataHandleUtil.INSTANCE.displayTeacherText(
                    result.getTeacherTypeName(), result.getTeacher_name());
            if (!TextUtils.isEmpty(result.getClass_tutorRealName())) {
                tutorTeacher = CommonDataHandleUtil.INSTANCE.displayTeacherText(
                        result.getTutorTypeName(), result.getClass_tutorRealName());
            }
        }
        if (TextUtils.isEmpty(teacherName) && TextUtils.isEmpty(tutorTeacher)) {
            mClassMajorTeacher.setVisibility(View.GONE);

        } else {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(teacherName)) {
                sb.append(teacherName);
                sb.append("    ");
            }
            if (!TextUtils.isEmpty(tutorTeacher)) {
                sb.append(tutorTeacher);
            }
            mClassMajorTeacher.setText(sb.toString());
        }

        // Listeners capture this result object. With pay type 1 both the address and the
        // navigation button open the map; otherwise only the alternate address line does, and only
        // when a classroom name exists.
        if (payTypeCode == 1) {
            classAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is set, the click is only reported to
                    // MethodAgent and go2MapDetail is skipped.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    go2MapDetail(result);
                }
            });
            mCslNav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    go2MapDetail(result);
                }
            });
        } else {
            if (result.getClassroom_name() != null) {
                tv_course_list_class_adress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        go2MapDetail(result);
                    }
                });
            }
        }

        // 任一阶段带商品标时显示商品标
        if (tvAddPurchaseLabel != null) {
            // The label shows if any stage has goodsLabel 1; the loop stops at the first match,
            // and a null stage list hides it.
            int goodsLabel = 0;
            if (result.getStages() != null) {
                for (Stages item : result.getStages()) {
                    if (item.goodsLabel == 1) {
                        goodsLabel = 1;
                        break;
                    }
                }
            }
            tvAddPurchaseLabel.setVisibility(goodsLabel == 1 ? View.VISIBLE : View.GONE);
        }


    }

    /**
     * Binds a refund-stage class. It follows the same date, time and teacher rules as the refund
     * overload but takes the address only from location and has no map navigation.
     */
    public void bindData(TuifeiV2StagesBean.ClassBean classInfos) {
        try {
            Integer.parseInt(classInfos.classType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mClassType.setVisibility(GONE);
        mClassName.setVisibility(GONE);
        mClassName1.setVisibility(View.VISIBLE);
        mClassName1.setLableInfo(classInfos.tagName, classInfos.className);
        // showAddress sets the address visibility from the class type first; the
        // setViewValueOrGone call below can then only hide it further when the location is empty.
        showAddress(classInfos.classType);
        bindRangeData(classInfos.classCapacityTypeName, classInfos.classCapacityLabelName);

        if (TextUtils.isEmpty(classInfos.cst_class_time)) {
            if (classInfos.start_date != null && classInfos.end_date != null) {
                if (!TextUtils.isEmpty(classInfos.start_date) && !TextUtils.isEmpty(classInfos.end_date)) {
                    layoutDate.setVisibility(VISIBLE);
                    String dateTime = String.format("%s-%s", classInfos.start_date, classInfos.end_date);
                    tvClassDate.setText(dateTime);

                } else {
                    layoutDate.setVisibility(View.GONE);
                }
            }
            setViewValueOrGone(layoutClassTime, tvClassTime, classInfos.time);
        } else {
            layoutDate.setVisibility(View.GONE);
            setViewValueOrGone(layoutClassTime, tvClassTime, classInfos.cst_class_time);
        }
        setViewValueOrGone(tv_course_list_class_adress, classInfos.location);

        mClassPrice.setVisibility(GONE);

        mTvMoneySigle.setVisibility(GONE);
        mClassMajorTeacher.setVisibility(View.VISIBLE);
        mTeacherIcon.setVisibility(GONE);
        mTvMoneySigle.setText(InternationalizeUtils.priceLabel(mContext));

        String teacherName = "";
        String tutorTeacher = "";
        // A null teacher object leaves teacherName empty, so the row depends on the tutors alone.
        if (classInfos.teacher != null) {
            teacherName = CommonDataHandleUtil.INSTANCE.displayTeacherText(
                    classInfos.teacher.teacherTypeName, classInfos.teacher.teacherName);
        }
        mTutorTeachers.setVisibility(GONE);
        // Every tutor name is appended with a trailing space, and the type name is taken from the
        // first entry; tutors "X" and "Y" pass "X Y " to displayTeacherText.
        if (!ListUtils.isEmpty(classInfos.teaTutorList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (TuifeiV2StagesBean.ClassBean.TeaTutorListBean tutorListBean : classInfos.teaTutorList) {
                String name = tutorListBean.tutorName;
                stringBuilder.append(name).append(" ");
            }
            tutorTeacher = CommonDataHandleUtil.INSTANCE.displayTeacherText(
                    classInfos.teaTutorList.get(0).tutorTypeName, stringBuilder.toString());
        }
        if (TextUtils.isEmpty(teacherName) && TextUtils.isEmpty(tutorTeacher)) {
            mClassMajorTeacher.setVisibility(View.GONE);

        } else {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(teacherName)) {
                sb.append(teacherName);
                sb.append("    ");
            }
            if (!TextUtils.isEmpty(tutorTeacher)) {
                sb.append(tutorTeacher);
            }
            mClassMajorTeacher.setText(sb.toString());
        }
    }

    /**
     * Binds an entry of an all-orders list. It shows an order status badge, hides the price block,
     * and puts the teacher line in tv_select_course_list_class_adress_forshopping.
     */
    public void bindData(AllOrderInfoResult.ClassInfo classInfo, int orderStatus) {
        bindRangeData(classInfo.classCapacityTypeName, classInfo.classCapacityLabelName);
        mClassName.setVisibility(View.GONE);
        mClassMajorTeacher.setVisibility(View.GONE);
        mShoppingPriceLayout.setVisibility(View.GONE);
        tvOrderStatus.setVisibility(View.VISIBLE);

        // Status 1, 2 and 3 each map to a string resource; any other value hides the badge.
        if (orderStatus == 1) {
            tvOrderStatus.setText(R.string.hk_order_status_return);
        } else if (orderStatus == 2) {
            tvOrderStatus.setText(R.string.haved_pay);
        } else if (orderStatus == 3) {
            tvOrderStatus.setText(R.string.wait_pay);
        } else {
            tvOrderStatus.setVisibility(View.GONE);
        }

        // The plain name is written even though it was hidden above; it only becomes visible in
        // the non-1 bussionId branch below.
        mClassName.setText(classInfo.className);

        setViewValueOrGone(layoutClassTime, tvClassTime, classInfo.cst_class_time);
        setViewValueOrGone(tv_course_list_class_adress, classInfo.location);
        String tutorTeacher = CommonDataHandleUtil.INSTANCE.displayTeacherText(classInfo.tutorTypeName, classInfo.tutorName);
        String teacherName = CommonDataHandleUtil.INSTANCE.displayTeacherText(classInfo.teacherTypeName, classInfo.teacherName);

        tv_select_course_list_class_adress_forshopping.setVisibility(View.VISIBLE);
        mTeacherIcon.setVisibility(GONE);
        if (TextUtils.isEmpty(teacherName) && TextUtils.isEmpty(tutorTeacher)) {
            tv_select_course_list_class_adress_forshopping.setVisibility(View.GONE);

        } else {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(teacherName)) {
                sb.append(teacherName);
                sb.append("    ");
            }
            if (!TextUtils.isEmpty(tutorTeacher)) {
                sb.append(tutorTeacher);
            }
            tv_select_course_list_class_adress_forshopping.setText(sb.toString());
        }

        // bussionId 1 uses the labelled title and may hide the address for class type 1. Any other
        // value shows the plain name and hides the labelled one.
        if (classInfo.bussionId == 1) {
            mClassName.setVisibility(View.GONE);
            mClassName1.setVisibility(View.VISIBLE);
            mClassName1.setLableInfo(classInfo.tagName, classInfo.className);
            // classType must parse as an int here; a non-numeric value throws from this call,
            // unlike in showAddress where the parse is caught.
            if (Integer.parseInt(classInfo.classType) == 1) {
                tv_course_list_class_adress.setVisibility(View.GONE);
            }
            // Only the badge's background changes here; its visibility is whatever the layout or
            // an earlier bind left.
            if (classInfo.isSecondClassRoom()) {
                mClassType.setBackgroundResource(R.mipmap.xesapp_ic_py_symbol_secondclass);
            }

        } else {
            mClassName.setVisibility(View.VISIBLE);
            mClassName1.setVisibility(View.GONE);
            mTutorTeachers.setVisibility(GONE);
            // When a raw teacher name exists, the combined teacher-and-tutor text is replaced by
            // the formatted teacher text alone.
            if (!TextUtils.isEmpty(classInfo.teacherName)) {
                tv_select_course_list_class_adress_forshopping.setText(teacherName);
            }

        }
    }

    /**
     * Binds a class from order creation: title, goods label, time, refund badge, teacher line,
     * address by class type, and the buy-type row with its replay link, buy-type extension and
     * trial rule.
     */
    public void bindData(final CreateOrderResult.PromotGroupsBean.ClassesBean classesBean) {

        // Stores the numeric class type as text, for example 2 becomes "2", so later isLSchoolDual
        // calls can read it.
        setClassType(classesBean.getClassType() + "");
        bindRangeData(classesBean.classCapacityTypeName, classesBean.classCapacityLabelName);
        mClassMajorTeacher.setVisibility(View.GONE);
        mClassType.setVisibility(GONE);
        mClassName.setVisibility(GONE);
        mClassName1.setVisibility(VISIBLE);
        mClassName1.setLableInfo(classesBean.tagName, classesBean.getClassName());

        if (tvAddPurchaseLabel != null) {
            boolean goodsLabel = false;
            if (classesBean.getStages() != null) {
                for (Stages item : classesBean.getStages()) {
                    if (item.goodsLabel == 1) {
                        goodsLabel = true;
                        break;
                    }
                }
            }
            tvAddPurchaseLabel.setVisibility(goodsLabel ? View.VISIBLE : View.GONE);
        }

        // cst_class_time wins. Otherwise the date and time are joined with " · " when both exist,
        // for example "Mon" and "9:00" give "Mon · 9:00"; when only one exists it is used alone.
        if (TextUtils.isEmpty(classesBean.cst_class_time)) {
            if (TextUtils.isEmpty(classesBean.getClassDateName())) {
                setViewValueOrGone(layoutClassTime, tvClassTime, classesBean.getClassTimeNames());
            } else {
                if (TextUtils.isEmpty(classesBean.getClassTimeNames())) {
                    setViewValueOrGone(layoutClassTime, tvClassTime, classesBean.getClassDateName());

                } else {
                    setViewValueOrGone(layoutClassTime, tvClassTime, classesBean.getClassDateName() + " · " + classesBean.getClassTimeNames());

                }
            }
        } else {
            setViewValueOrGone(layoutClassTime, tvClassTime, classesBean.cst_class_time);

        }
        // INVISIBLE keeps the badge's space so the neighbouring layout does not shift when it is
        // absent.
        ivRefundClass.setVisibility(classesBean.getIs_given() == 0 ? View.INVISIBLE : View.VISIBLE);

        try {
            // Rounds the price to two decimals, for example "99.5" becomes "99.50". A null or
            // non-numeric value leaves the previous text. Without a Locale argument the default
            // locale's decimal separator is used.
            mClassPrice.setText(String.format("%.2f", Double.parseDouble(classesBean.getShouldPrice())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mClassPrice.setVisibility(GONE);
        mTvMoneySigle.setVisibility(GONE);
        mTvMoneySigle.setText(InternationalizeUtils.priceLabel(mContext));

        String teacherName = null;
        // All teacher names are joined with a trailing space each, and the type name comes from
        // the first teacher; an empty list leaves teacherName null.
        if (!ListUtils.isEmpty(classesBean.getTeachers())) {
            StringBuilder stringBuilder = new StringBuilder();
            List<CreateOrderResult.PromotGroupsBean.ClassesBean.TeachersBean> teachersBeans = classesBean.getTeachers();
            for (int i = 0; i < teachersBeans.size(); i++) {
                String name = teachersBeans.get(i).getTeacherName();
                stringBuilder.append(name).append(" ");
            }
            teacherName = CommonDataHandleUtil.INSTANCE.displayTeacherText(
                    teachersBeans.get(0).getTeacherTypeName(), stringBuilder.toString());
        }
        String tutorTeacher = CommonDataHandleUtil.INSTANCE.displayTeacherText(classesBean.getTutorTypeName(), classesBean.getTutorRealName());

        tv_select_course_list_class_adress_forshopping.setVisibility(View.VISIBLE);
        mTeacherIcon.setVisibility(GONE);
        if (TextUtils.isEmpty(teacherName) && TextUtils.isEmpty(tutorTeacher)) {
            tv_select_course_list_class_adress_forshopping.setVisibility(View.GONE);
        } else {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(teacherName)) {
                sb.append(teacherName);
                sb.append("    ");
            }
            if (!TextUtils.isEmpty(tutorTeacher)) {
                sb.append(tutorTeacher);
            }
            tv_select_course_list_class_adress_forshopping.setText(sb.toString());
        }

        // Online hides the address, while dual-teacher and face-to-face show it. Type 3 and
        // unknown types leave the visibility from init or an earlier bind.
        switch (classesBean.getClassType()) {
            case CLASSTYPE_ONLINE:

                tv_course_list_class_adress.setVisibility(View.GONE);
                break;
            case CLASSTYPE_SHUANGSHI:

                tv_course_list_class_adress.setVisibility(View.VISIBLE);
                break;
            case 3:

                break;
            case CLASSTYPE_FACE:

                tv_course_list_class_adress.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }

        // No buyTypeTotal hides the whole row, along with the extension and trial-rule views
        // inside it.
        if (TextUtils.isEmpty(classesBean.buyTypeTotal)) {
            classTypeView.setVisibility(GONE);
        } else {
            classTypeView.setVisibility(VISIBLE);
            // With no replayPage, the total and replay text are combined into one span. With both
            // replayPage and buyTypeReplay, a separate replay row becomes visible and clickable.
            // With replayPage but no buyTypeReplay, neither branch runs and the row shows earlier
            // text.
            if (TextUtils.isEmpty(classesBean.replayPage)) {
                SpannableStringUtil.getTwoSpannableStringToColor(classesBean.buyTypeTotal, classesBean.buyTypeReplay, replayBuytype);
            } else if (!TextUtils.isEmpty(classesBean.replayPage) && !TextUtils.isEmpty(classesBean.buyTypeReplay)) {
                classBuytypeReplay.setVisibility(VISIBLE);
                replayText.setVisibility(VISIBLE);
                btnImg.setVisibility(VISIBLE);
                // NoDoubleClickListener filters repeated taps. Each accepted tap sends a click
                // event with class, city, product type, grade, subject and source, then routes to
                // the replay page with registerId, classId and fromWhere "3".
                typeGroup.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // 班级id,城市id,产品类型,年级,学科,来源
                        HashMap map = new HashMap<>();

                        map.put("cla_id", classesBean.getClassId());
                        map.put("city_id", classesBean.cityId);
                        map.put("product_type", classesBean.getClassType() + "");
                        map.put("grade_name", classesBean.getGradeName());
                        map.put("subject_name", classesBean.subjectNames);
                        map.put("from", getResources().getString(R.string.comfirm_order));
                        TrackAgent.getInstance().track("click", "click_Th2YeiKu", map);
                        ARouter.getInstance().build("/course/ReplayClassActivity")
                                .withString("registerId", classesBean.getRegisterId())
                                .withString("classId", classesBean.getClassId())
                                .withString("fromWhere", "3")
                                .navigation();
                    }
                });

                // The matching view event is sent at bind time, so it fires once for every bind of
                // a class that has a replay page.
                HashMap map = new HashMap<>();
                map.put("cla_id", classesBean.getClassId());
                map.put("city_id", classesBean.cityId);
                map.put("product_type", classesBean.getClassType() + "");
                map.put("grade_name", classesBean.getGradeName());
                map.put("subject_name", classesBean.subjectNames);
                map.put("from", getResources().getString(R.string.comfirm_order));
                TrackAgent.getInstance().track("view", "view_S0MpUG55", map);

                classBuytypeReplay.setText(classesBean.buyTypeReplay);
                replayText.setText(classesBean.replayPage);
                replayBuytype.setText(classesBean.buyTypeTotal);
            }

            // The extension text and trial rule are evaluated only when buyTypeTotal exists;
            // otherwise they keep the hidden state set in init.
            if (TextUtils.isEmpty(classesBean.buyTypeActualExtend)) {
                tvTvBuyTypeExtend.setVisibility(GONE);
            } else {
                tvTvBuyTypeExtend.setVisibility(VISIBLE);
                tvTvBuyTypeExtend.setText(classesBean.buyTypeActualExtend);
            }
            // Both the text and the icon open the same trialRule URL in the web view route.
            if (TextUtils.isEmpty(classesBean.trialRule)) {
                tvCourseTvTrialRule.setVisibility(GONE);
                ivCourseTvTrialRuleIcon.setVisibility(GONE);
            } else {
                tvCourseTvTrialRule.setVisibility(VISIBLE);
                ivCourseTvTrialRuleIcon.setVisibility(VISIBLE);
                tvCourseTvTrialRule.setText("查看规则");
                tvCourseTvTrialRule.setOnClickListener(v -> {
                    ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString("url", classesBean.trialRule)
                            .navigation();

                });
                ivCourseTvTrialRuleIcon.setOnClickListener(v -> {
                    ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString("url", classesBean.trialRule)
                            .navigation();
                });
            }
        }

        // Area, service center and venue are concatenated without separators. Because
        // setViewValueOrGone never sets VISIBLE, the visibility chosen by the switch above stays
        // unless all three are empty.
        setViewValueOrGone(tv_course_list_class_adress, classesBean.getAreaName(), classesBean.getServicecenterName(), classesBean.getVenueName());
    }

    /**
     * Binds a class awaiting payment, with the same structure as the CreateOrderResult overload
     * minus the replay link and price formatting. The price shown is the original price.
     */
    public void bindData(OrderWaitResult.ClassInfosBean classInfosBean) {

        mClassMajorTeacher.setVisibility(GONE);
        mClassType.setVisibility(GONE);
        mClassName.setVisibility(GONE);
        mClassName1.setVisibility(VISIBLE);
        mClassName1.setLableInfo(classInfosBean.tagName, classInfosBean.getClassName());
        bindRangeData(classInfosBean.classCapacityTypeName, classInfosBean.classCapacityLabelName);
        if (TextUtils.isEmpty(classInfosBean.buyTypeTotal)) {
            classTypeView.setVisibility(GONE);
        } else {
            classTypeView.setVisibility(VISIBLE);
            SpannableStringUtil.getTwoSpannableStringToColor(classInfosBean.buyTypeTotal, classInfosBean.buyTypeReplay, tvBuyType);
        }

        // cst time wins. Otherwise the date and time are joined by two spaces when time names
        // exist, for example "Mon" and "9:00" give "Mon  9:00"; with no time names the date is
        // used alone.
        if (TextUtils.isEmpty(classInfosBean.getCst_class_time())) {
            if (!TextUtils.isEmpty(classInfosBean.getClassTimeNames())) {
                setViewValueOrGone(layoutClassTime, tvClassTime, classInfosBean.getClassDateName() + "  " + classInfosBean.getClassTimeNames());

            } else {
                setViewValueOrGone(layoutClassTime, tvClassTime, classInfosBean.getClassDateName());
            }
        } else {
            setViewValueOrGone(layoutClassTime, tvClassTime, classInfosBean.getCst_class_time());
        }

        if (TextUtils.isEmpty(classInfosBean.buyTypeActualExtend)) {
            tvTvBuyTypeExtend.setVisibility(GONE);
        } else {
            tvTvBuyTypeExtend.setVisibility(VISIBLE);
            tvTvBuyTypeExtend.setText(classInfosBean.buyTypeActualExtend);
        }
        if (TextUtils.isEmpty(classInfosBean.trialRule)) {
            tvCourseTvTrialRule.setVisibility(GONE);
            ivCourseTvTrialRuleIcon.setVisibility(GONE);
        } else {
            tvCourseTvTrialRule.setVisibility(VISIBLE);
            ivCourseTvTrialRuleIcon.setVisibility(VISIBLE);
            tvCourseTvTrialRule.setText("查看规则");
            tvCourseTvTrialRule.setOnClickListener(v -> {
                ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", classInfosBean.trialRule)
                        .navigation();

            });
            ivCourseTvTrialRuleIcon.setOnClickListener(v -> {
                ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", classInfosBean.trialRule)
                        .navigation();
            });
        }

        mClassPrice.setText(classInfosBean.getOriginalPrice());
        mClassPrice.setVisibility(GONE);
        mTvMoneySigle.setVisibility(GONE);
        mTvMoneySigle.setText(InternationalizeUtils.priceLabel(mContext));
        ivRefundClass.setVisibility(classInfosBean.getIs_given() == 0 ? View.INVISIBLE : View.VISIBLE);
        String teacherName = null;
        // Empty teacher names are skipped in the join, but the type name still comes from the
        // first teacher even if that teacher's name was empty.
        if (!ListUtils.isEmpty(classInfosBean.getTeachers())) {
            List<OrderWaitResult.ClassInfosBean.TeachersBean> teachersBeans = classInfosBean.getTeachers();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < teachersBeans.size(); i++) {
                if (!TextUtils.isEmpty(teachersBeans.get(i).getTeacherName())) {
                    String name = teachersBeans.get(i).getTeacherName();
                    stringBuilder.append(name).append(" ");
                }
            }
            teacherName = CommonDataHandleUtil.INSTANCE.displayTeacherText(
                    teachersBeans.get(0).getTeacherTypeName(), stringBuilder.toString());
        }
        String tutorTeacher = CommonDataHandleUtil.INSTANCE.displayTeacherText(classInfosBean.getTutorTypeName(), classInfosBean.getTutorRealName());

        tv_select_course_list_class_adress_forshopping.setVisibility(View.VISIBLE);
        mTeacherIcon.setVisibility(GONE);
        if (TextUtils.isEmpty(teacherName) && TextUtils.isEmpty(tutorTeacher)) {
            tv_select_course_list_class_adress_forshopping.setVisibility(View.GONE);

        } else {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(teacherName)) {
                sb.append(teacherName);
                sb.append("    ");
            }
            if (!TextUtils.isEmpty(tutorTeacher)) {
                sb.append(tutorTeacher);
            }
            tv_select_course_list_class_adress_forshopping.setText(sb.toString());
        }
        switch (classInfosBean.getClassType()) {
            case CLASSTYPE_ONLINE:

                tv_course_list_class_adress.setVisibility(View.GONE);
                break;
            case CLASSTYPE_SHUANGSHI:

                tv_course_list_class_adress.setVisibility(View.VISIBLE);
                break;
            case 3:

                break;
            case CLASSTYPE_FACE:

                tv_course_list_class_adress.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }
        // Set after the class-type switch, so an empty area, center and venue hides the line even
        // for dual-teacher or face-to-face classes.
        setViewValueOrGone(tv_course_list_class_adress, classInfosBean.getAreaName(), classInfosBean.getServicecenterName(), classInfosBean.getVenueName());

        if (tvAddPurchaseLabel != null) {
            boolean goodsLabel = false;
            if (classInfosBean.getStages() != null) {
                for (Stages item : classInfosBean.getStages()) {
                    if (item.goodsLabel == 1) {
                        goodsLabel = true;
                        break;
                    }
                }
            }
            tvAddPurchaseLabel.setVisibility(goodsLabel ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Hides the address only for type "1". A null or non-numeric type parses to nothing, leaves
     * num at 0, and shows the address; for example "abc" shows it.
     */
    private void showAddress(String type) {
        int num = 0;
        try {
            num = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (1 == num) {
            tv_course_list_class_adress.setVisibility(GONE);
        } else {
            tv_course_list_class_adress.setVisibility(VISIBLE);
        }
    }

    /**
     * 根据classtype 显示相应label
     *
     * @param classType
     */
    private void showLabel(int classType, TextView tvLabel, boolean isTwoClass) {
        // Chooses the badge icon by class type and sets the matching address visibility; unknown
        // types hide the label. isTwoClass then overrides everything with a visible second-class
        // icon.
        switch (classType) {
            case CLASSTYPE_ONLINE:
                tvLabel.setBackgroundResource(R.mipmap.xesapp_ic_py_symbol_online);
                tv_course_list_class_adress.setVisibility(View.GONE);
                break;
            case CLASSTYPE_SHUANGSHI:
                tvLabel.setBackgroundResource(R.mipmap.xesapp_ic_py_symbol_dt);
                tv_course_list_class_adress.setVisibility(VISIBLE);
                break;
            case CLASSTYPE_FACE:
                tvLabel.setBackgroundResource(R.mipmap.xesapp_ic_py_symbol_face);
                tv_course_list_class_adress.setVisibility(VISIBLE);
                break;
            default:
                tvLabel.setVisibility(GONE);
                break;

        }
        if (isTwoClass) {
            tvLabel.setVisibility(VISIBLE);
            tvLabel.setBackgroundResource(R.mipmap.xesapp_ic_py_symbol_secondclass);
        }
    }

    /**
     * Lets a caller reach the hidden price view to show it or restyle it after binding.
     */
    public TextView getmTvSelectCourseListClassPriceShopping() {
        return mClassPrice;
    }

    /**
     * Replaces the field reference only, so later binds write prices into the supplied view, and
     * the inflated one is no longer updated.
     */
    public void setmTvSelectCourseListClassPriceShopping(TextView mTvSelectCourseListClassPriceShopping) {
        this.mClassPrice = mTvSelectCourseListClassPriceShopping;
    }

    public TextView getmTvMoneySigle() {
        return mTvMoneySigle;
    }

    public void setmTvMoneySigle(TextView mTvMoneySigle) {
        this.mTvMoneySigle = mTvMoneySigle;
    }

    /**
     * Must be called before bindData(OrderRefundResult); it also changes the map behavior of
     * listeners already attached, because go2MapDetail reads it at click time.
     */
    public void setPayTypeCode(int code) {
        payTypeCode = code;
    }


    /**
     * Opens map navigation for a refund result. With pay type 1 missing coordinates stop here with
     * a toast; otherwise JumpToMapPage runs its own coordinate check.
     */
    private void go2MapDetail(OrderRefundResult result) {
        if (payTypeCode == 1 && (result.getLatitude() == 0 || result.getLongitude() == 0)) {
            ToastUtil.show(mContext, mContext.getString(R.string.no_navigation_data));
            return;
        }
        String name;
        String address;
        // Pay type 1 uses the detail address and detail classroom name; other values use location
        // and classroom_name.
        if (payTypeCode == 1) {
            address = result.getClassAddressDetail();
            name = result.getClassroomNameDetail();
        } else {
            address = result.getLocation();
            name = result.getClassroom_name();
        }
        // 跳转到地图页面
        JumpToMapPage((BaseActivity) mContext, address, name, result.getLatitude(), result.getLongitude());

        // The tracking event is sent even when JumpToMapPage only shows its no-data toast; a null
        // or empty venue id is sent as "".
        Map<String, String> trackParamMap = new HashMap<>();
        trackParamMap.put("serv_id", TextUtils.isEmpty(result.getVenue_id()) ? "" : (result.getVenue_id()));
        TrackUtil.track("14-016-005$0.0.6", trackParamMap);
    }


    /**
     * 跳转至地图页面
     *
     * @param activity    当前拉起第三方页面的父类activity
     * @param address     地址
     * @param className   班级名称
     * @param mLatitude   纬度
     * @param mLongtitude 经度
     */
    public static void JumpToMapPage(AppCompatActivity activity, String address, String className, double mLatitude, double mLongtitude) {

        // Both coordinates must be non-zero; otherwise only a toast is shown. The target is
        // wrapped in a ServiceCenterBean, and the start point comes from
        // LocationUtil.getStartLatLng().
        if (mLatitude != 0 && mLongtitude != 0) {
            ServiceCenterBean serviceCenterBean = new ServiceCenterBean();
            serviceCenterBean.setAddress(address);
            // Coordinates are stored as text through String.valueOf, so 31.2 becomes "31.2".
            serviceCenterBean.setLat(String.valueOf(mLatitude));
            serviceCenterBean.setLng(String.valueOf(mLongtitude));
            serviceCenterBean.setName(className);
            showNavigatePopup(activity, LocationUtil.getStartLatLng(), serviceCenterBean);
        } else {
            ToastUtil.show(activity, activity.getString(R.string.navigation_has_no_data));
        }
    }


    /**
     * 显示navigate的弹窗
     *
     * @param activity    访问上下文
     * @param location    起始点经纬度
     * @param serviceInfo 目标点信息
     */
    public static void showNavigatePopup(final AppCompatActivity activity, final double[] location, final ServiceCenterBean serviceInfo) {
        // A null activity, a null target, or a target without a LatLng ends the call silently with
        // no popup.
        if (activity == null) {
            return;
        }
        if ((serviceInfo == null) || (serviceInfo.getLatLng() == null)) {
            return;
        }
        // The popup gets the target position and name, the given start point and a car route type,
        // and is shown through the activity's support fragment manager with an empty tag.
        ThirdMapPopup thirdMapPopup = new ThirdMapPopup(serviceInfo.getLatLng(), serviceInfo.getName());
        thirdMapPopup.setLatLngStart(location);
        thirdMapPopup.setRouteType(RouteTypeBean.Type.car);
        thirdMapPopup.show(activity.getSupportFragmentManager(), "");
    }


    /**
     * Null until setClassType runs; in this class only the CreateOrderResult overload sets it.
     */
    private String classType;

    @Override
    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    public String getTeacherName(String teacher) {
        // For a dual-teacher L-school class the appellation from SchoolLevelUtils replaces the
        // given teacher text; otherwise the text is returned unchanged.
        return isLSchoolDual() ? SchoolLevelUtils.getTeacherAppellation() : teacher;
    }

    @Override
    public boolean isLSchoolDual() {
        // True only when the school check passes and the stored classType counts as dual; the
        // result depends on whatever setClassType stored last.
        return SchoolLevelUtils.isLSchool() && SchoolLevelUtils.isDualClass(classType);
    }

    /**
     * An empty label hides the range row whatever the type name is. A type name, when present, is
     * prefixed with a full-width colon; for example "Size" and "Small" give "Size：Small", and
     * "Small" alone is shown as is.
     */
    private void bindRangeData(String classCapacityTypeName, String classCapacityLabelName) {
        if (TextUtils.isEmpty(classCapacityLabelName)) {
            llClassCountRange.setVisibility(GONE);
        } else {
            llClassCountRange.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(classCapacityTypeName)) {
                tvClassCountRange.setText(classCapacityLabelName);
            } else {
                tvClassCountRange.setText(String.format("%s：%s", classCapacityTypeName, classCapacityLabelName));

            }
        }
    }

    /**
     * The single-view form, for when the TextView is itself the view whose visibility should
     * change.
     */
    private void setViewValueOrGone(TextView view, String... values) {
        setViewValueOrGone(view, view, values);
    }

    /**
     * Concatenates every non-empty value with no separator, so "A", null, "B" gives "AB". A null
     * TextView does nothing, and no values hides the container.
     */
    private void setViewValueOrGone(View view, TextView textView, String... values) {
        if (textView == null) {
            return;
        }
        if (values == null || values.length < 1) {
            if (view != null) {
                view.setVisibility(GONE);
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                builder.append(value);
            }
        }
        // Whitespace-only results count as empty, and the container is hidden without clearing its
        // old text.
        if (builder.toString().trim().isEmpty()) {
            if (view != null) {
                view.setVisibility(GONE);
            }
        } else {
            // This branch only sets text; it never sets VISIBLE, so the container keeps whatever
            // visibility callers or earlier binds gave it.
            textView.setText(builder.toString());
        }
    }
}
