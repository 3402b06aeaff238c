package com.elbevio.jazhanghui.payment;

import android.app.Activity;
import android.content.Intent;

import com.elbevio.jazhanghui.beans.OrderInfoClsChild;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.OrderInfo;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GenerateUPAppOrdersService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银联缴费：先生成银联订单（generateUnionPayAppOrders）；支付由银联支付控件完成，它的结果
 * 经onActivityResult回到handleResult（pay_result：success、fail、cancel）。本机没有银联支付控件，
 * 订单生成后即报告无法支付
 */
public class UnionPayHelper implements BaseDataService.DataServiceResponder {

	public interface Callback {
		void onPaySuccess(String orderId, String msg);

		void onPayFail(String msg);
	}

	private final Activity activity;
	private final Callback callback;
	private List<OrderInfoClsChild> classes = new ArrayList<OrderInfoClsChild>();
	private String orderId;

	public UnionPayHelper(Activity activity, Callback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public void setClasses(List<OrderInfoClsChild> classes) {
		this.classes = classes == null ? new ArrayList<OrderInfoClsChild>() : classes;
	}

	public void pay() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
		params.put("regIds", PayParams.registerIds(classes));
		params.put("way", "1");
		new GenerateUPAppOrdersService(activity, this, XesConfig.getServiceUrl("pay"), "generateUnionPayAppOrders",
				params).executeTask();
	}

	/** 银联支付控件的结果 */
	public void handleResult(Intent data) {
		String result = data == null ? null : data.getStringExtra("pay_result");
		if ("success".equalsIgnoreCase(result)) {
			callback.onPaySuccess(orderId, "");
		} else if ("cancel".equalsIgnoreCase(result)) {
			callback.onPayFail("用户取消了支付");
		} else {
			callback.onPayFail("支付失败");
		}
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		if (!XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg)
				|| !(result.result instanceof OrderInfo)) {
			callback.onPayFail("生成订单失败");
			return;
		}
		orderId = ((OrderInfo) result.result).orderID;
		callback.onPayFail("未安装银联支付控件");
	}
}
