/*
 * Shows a class's info block plus a list of its fee stages for several order screens. Each
 * bindData overload takes a different model and gives it to PYClassInfoView. It then fills the
 * model's curriculumText with the model's showLessonAmountDetail and tagName and hands the stages
 * and that text to a newly built list adapter. The bound models are changed in place, since
 * curriculumText is created on them when null. setPayTypeCode must come before the single-course
 * refund overload, which reads it.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.AllOrderInfoResult;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.ComfirmOrderStagesAdapter;
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.StagesAdapter;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiBaseBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.widget.PYClassInfoView;

import java.util.ArrayList;

/**
 * 订单页班级信息和分段学费类
 */

public class ClassInfoStages extends LinearLayout {

    /**
     * The class info block, the stage list and the layout_omo_image area, all found in init after
     * the layout is inflated.
     */
    PYClassInfoView pyClassInfoView;
    RecyclerView mRvStages;
    ViewGroup mLayoutOmoImage;
    private Context context;
    private StagesAdapter stagesAdapter;
    /**
     * Read only by the single-course refund overload; stays 0 until setPayTypeCode is called.
     */
    private int payTypeCode;

    public ClassInfoStages(Context context) {
        super(context);
        this.init(context);
    }

    public ClassInfoStages(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context);
    }

    public ClassInfoStages(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.init(context);
    }

    /**
     * Every constructor calls this method. It inflates include_classinfo_stages directly into this
     * layout, so the views found afterwards are this object's children.
     */
    public void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(this.getContext()).inflate(R.layout.include_classinfo_stages, this);
        pyClassInfoView = (PYClassInfoView) this.findViewById(R.id.py_class_info);
        mRvStages = (RecyclerView) this.findViewById(R.id.rv_class_stages);
        mLayoutOmoImage = this.findViewById(R.id.layout_omo_image);
    }

    private View view;

    /**
     * Each call creates a new StagesAdapter and layout manager, replacing whatever the list showed
     * before; isRefund is passed through to the adapter.
     */
    private void initStages(ArrayList<Stages> stages, boolean isRefund, CurriculumTextBean curriculumText) {
        stagesAdapter = new StagesAdapter(ClassInfoStages.this.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(ClassInfoStages.this.getContext());
        mRvStages.setLayoutManager(layoutManager);
        mRvStages.setAdapter(stagesAdapter);
        stagesAdapter.addAll(stages, isRefund, curriculumText);
    }

    /**
     * Same setup, but TuifeiBaseBean rows go through addAllV2 with the refund flag fixed to true,
     * and nested scrolling is turned off for the list.
     */
    private void initStagesMultiRefund(ArrayList<TuifeiBaseBean> stages, CurriculumTextBean curriculumText) {
        stagesAdapter = new StagesAdapter(ClassInfoStages.this.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(ClassInfoStages.this.getContext());
        mRvStages.setLayoutManager(layoutManager);
        mRvStages.setAdapter(stagesAdapter);
        stagesAdapter.addAllV2(stages, true, curriculumText);
        mRvStages.setNestedScrollingEnabled(false);
    }

    /**
     * Pay history rows go through addAllPayHistory, again with the flag fixed to true.
     */
    private void initStagesPayHistory(ArrayList<PayHistoryOrderItemBean.PayHistoryClassStageBean> stages, CurriculumTextBean curriculumText) {
        stagesAdapter = new StagesAdapter(ClassInfoStages.this.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(ClassInfoStages.this.getContext());
        mRvStages.setLayoutManager(layoutManager);
        mRvStages.setAdapter(stagesAdapter);
        stagesAdapter.addAllPayHistory(stages, true, curriculumText);
    }

    /**
     * Takes a View visibility constant, such as View.GONE, for the layout_omo_image area.
     */
    public void setLayoutOmoImage(int visibility) {
        mLayoutOmoImage.setVisibility(visibility);
    }

    public void bindData(AllOrderInfoResult.ClassInfo classInfo, int t) {
        pyClassInfoView.bindData(classInfo, t);
        // With null or empty stages, only the info block is bound, and the list keeps any adapter
        // it had before.
        if (null != classInfo.stages && classInfo.stages.size() > 0) {
            if (classInfo.curriculumText == null) {
                classInfo.curriculumText = new CurriculumTextBean();
            }
            classInfo.curriculumText.setShowLessonAmountDetail(classInfo.showLessonAmountDetail);
            classInfo.curriculumText.setTagName(classInfo.tagName);
            initStages(classInfo.stages, false, classInfo.curriculumText);
        }
    }

    //退费详情单个学程退费bindData
    public void bindData(OrderRefundResult orderRefundResult, boolean isCurriculum) {
        // payTypeCode comes from the field, so setPayTypeCode must be called first; otherwise 0 is
        // used.
        pyClassInfoView.setClassType(orderRefundResult.getType());
        pyClassInfoView.setPayTypeCode(payTypeCode);
        pyClassInfoView.bindData(orderRefundResult);
        // For a curriculum refund the curriculum text is cleared, so the adapter gets null.
        // Otherwise the text is created if missing and filled from the result.
        if (isCurriculum) {
            orderRefundResult.curriculumText = null;
        } else {
            if (orderRefundResult.curriculumText == null) {
                orderRefundResult.curriculumText = new CurriculumTextBean();
            }
            orderRefundResult.curriculumText.setShowLessonAmountDetail(orderRefundResult.showLessonAmountDetail);
            orderRefundResult.curriculumText.setTagName(orderRefundResult.tagName);
        }
        initStages(orderRefundResult.getStages(), true, orderRefundResult.curriculumText);
    }

    //退费详情多个学程退费bindData
    public void bindData(TuifeiV2StagesBean.ClassBean classBean) {
        pyClassInfoView.setClassType(classBean.classType);
        pyClassInfoView.bindData(classBean);
        if (classBean.curriculumText == null) {
            classBean.curriculumText = new CurriculumTextBean();
        }
        classBean.curriculumText.setShowLessonAmountDetail(classBean.showLessonAmountDetail);
        classBean.curriculumText.setTagName(classBean.tagName);
        initStagesMultiRefund(classBean.stages, classBean.curriculumText);
    }

    public void bindData(CreateOrderResult.PromotGroupsBean.ClassesBean classesBean, String isPromotGroupType) {
        pyClassInfoView.bindData(classesBean);
        // A goodsType of "16" forces stageType to 1 on the bean before the adapter is built,
        // because the adapter takes stageType in its constructor.
        if ("16".equals(classesBean.goodsType)) {
            classesBean.stageType = 1;
        }
        // This ComfirmOrderStagesAdapter is not stored in stagesAdapter, so that field still
        // points at any earlier StagesAdapter.
        ComfirmOrderStagesAdapter comfirmOrderStagesAdapter = new ComfirmOrderStagesAdapter(getContext(), isPromotGroupType, classesBean.stageType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvStages.setLayoutManager(layoutManager);
        mRvStages.setAdapter(comfirmOrderStagesAdapter);
        if (classesBean.curriculumText == null) {
            classesBean.curriculumText = new CurriculumTextBean();
        }
        classesBean.curriculumText.setShowLessonAmountDetail(classesBean.showLessonAmountDetail);
        classesBean.curriculumText.setTagName(classesBean.tagName);
        comfirmOrderStagesAdapter.addAll(classesBean.getStages(), true, classesBean.curriculumText);
    }

    public void bindData(OrderWaitResult.ClassInfosBean classInfosBean) {
        // The class type is turned into a string to fit setClassType; for example, 3 becomes "3".
        pyClassInfoView.setClassType(classInfosBean.getClassType() + "");
        pyClassInfoView.bindData(classInfosBean);
        if (classInfosBean.curriculumText == null) {
            classInfosBean.curriculumText = new CurriculumTextBean();
        }
        classInfosBean.curriculumText.setShowLessonAmountDetail(classInfosBean.showLessonAmountDetail);
        classInfosBean.curriculumText.setTagName(classInfosBean.tagName);
        initStages(classInfosBean.getStages(), true, classInfosBean.curriculumText);
    }

    // 支付历史页bindData
    public void bindData(PayHistoryOrderItemBean bean) {
        pyClassInfoView.setClassType(bean.xesclassType);
        pyClassInfoView.bindData(bean);
        if (bean.curriculumText == null) {
            bean.curriculumText = new CurriculumTextBean();
        }
        bean.curriculumText.setShowLessonAmountDetail(bean.showLessonAmountDetail);
        bean.curriculumText.setTagName(bean.tagName);
        // The bean's list field supplies the stage rows.
        initStagesPayHistory(bean.list, bean.curriculumText);
    }


    public PYClassInfoView getPyClassInfoView() {
        return pyClassInfoView;
    }

    public void setPayTypeCode(int payTypeCode) {
        this.payTypeCode = payTypeCode;
    }
}
