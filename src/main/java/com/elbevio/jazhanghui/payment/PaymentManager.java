package com.elbevio.jazhanghui.payment;

import android.app.Activity;
import android.content.Intent;

import com.elbevio.jazhanghui.beans.OrderInfoClassList;
import com.elbevio.jazhanghui.beans.OrderInfoClsChild;
import com.elbevio.jazhanghui.beans.OrderInfoClsGroup;
import com.elbevio.jazhanghui.dto.JiaoFeiClsGroup;
import com.elbevio.xesspeiyou.activity.OrderInfoActivity;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.PayDetail;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetPayDetailInfoService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 缴费前问价：按params里的班级向支付服务取价格明细。execute只问价，结果交给Callback；
 * start问价后（设了班级分组时）把勾选的班级和合计的价格带到订单页，订单页的结果按requestCode回到调用的页面
 */
public class PaymentManager implements BaseDataService.DataServiceResponder {

    public interface Callback {
        /** 价格明细，每班一条 */
        void onPriceInfo(List<PayDetail> details);

        /** code为服务器的状态码，msgText为它的说明（可能为空） */
        void onFailure(String code, String msgText);
    }

    private final Activity activity;
    private int requestCode;
    private int requestType;
    private Callback callback;
    private List<JiaoFeiClsGroup> classGroups;
    private Map<String, Object> params;
    private boolean openOrder;

    public PaymentManager(Activity activity) {
        this.activity = activity;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setClassGroups(List<JiaoFeiClsGroup> classGroups) {
        this.classGroups = classGroups;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /** 只问价 */
    public void execute() {
        openOrder = false;
        request();
    }

    /** 问价，成功后打开订单页 */
    public void start() {
        openOrder = classGroups != null;
        request();
    }

    private void request() {
        new GetPayDetailInfoService(activity, this, XesConfig.getUrl("pay"), "getPriceInfo", params).executeTask();
    }

    @Override
    public void onLoading() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(BaseDataService.DataServiceResult result) {
        if (XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg) && result.result instanceof List) {
            List<PayDetail> details = (List<PayDetail>) result.result;
            if (callback != null) {
                callback.onPriceInfo(details);
            }
            if (openOrder) {
                openOrder(details);
            }
        } else if (callback != null) {
            callback.onFailure(result.msg, result.msgText);
        }
    }

    /** 每班的价格明细合计成订单的价格：实付、报名费、原价与实付之差、两种优惠 */
    public static PayDetail sum(List<PayDetail> details) {
        double last = 0, regFee = 0, pass = 0, cr = 0, dc = 0, act = 0, dr = 0;
        for (PayDetail d : details) {
            last += toDouble(d.lastPrice);
            regFee += toDouble(d.regFee);
            pass += toDouble(d.passPrice);
            cr += toDouble(d.crAmount1) + toDouble(d.crAmount2);
            dc += toDouble(d.loOffersAmount);
            act += toDouble(d.activityDiscount);
            dr += toDouble(d.drDiscount);
        }
        PayDetail total = new PayDetail();
        total.lastPrice = String.valueOf(last);
        total.regFee = String.valueOf(regFee);
        total.passPrice = String.valueOf(pass);
        total.crAmount = String.valueOf(cr);
        total.dcDiscount = String.valueOf(dc);
        total.activityDiscount = String.valueOf(act);
        total.drDiscount = String.valueOf(dr);
        return total;
    }

    private static double toDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 订单页的一个班级 */
    public static OrderInfoClsChild orderChild(ClassInfos info) {
        OrderInfoClsChild child = new OrderInfoClsChild();
        child.claId = info.cla_id;
        child.claName = info.cla_name;
        child.claStartTime = info.cla_start_date;
        child.claSourcePrice = info.cla_price;
        child.claPassPrice = info.getPayPrice();
        child.claAreaName = info.cla_area_name;
        child.servicecenterName = info.servicecenterName;
        child.claVenueName = info.cla_venue_name;
        child.classDateName = info.getClsDateName();
        child.gradeName = info.cla_grade_name;
        child.registerId = info.reg_id;
        child.reg_iscontinue = info.reg_iscontinue;
        child.tutorTeacherName = info.tutorTeacherName;
        child.tutorTeacherUrl = info.tutorTeacherUrl;
        child.teaPictureDomain = info.tea_picture_domain;
        return child;
    }

    private void openOrder(List<PayDetail> details) {
        OrderInfoClassList order = new OrderInfoClassList();
        order.orderList = new ArrayList<OrderInfoClsGroup>();
        for (JiaoFeiClsGroup group : classGroups) {
            OrderInfoClsGroup orderGroup = new OrderInfoClsGroup();
            orderGroup.activityId = group.getActivity_id();
            orderGroup.is_activity = group.isIs_activity();
            for (ClassInfos info : group.getChildren()) {
                if (!info.isSelected) {
                    continue;
                }
                orderGroup.addChild(orderChild(info));
            }
            if (!orderGroup.getChildren().isEmpty()) {
                order.orderList.add(orderGroup);
            }
        }
        order.priceInfo = details.isEmpty() ? null : sum(details);
        Intent intent = new Intent(activity, OrderInfoActivity.class);
        intent.putExtra("intentOrderList", order);
        activity.startActivityForResult(intent, requestCode);
    }
}
