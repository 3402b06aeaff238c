package com.elbevio.jazhanghui.payment;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.elbevio.jazhanghui.beans.OrderInfoClsChild;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.OrderInfo;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetGenerateOrderService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝缴费：先向支付服务为所选班级生成订单（generateOrders），再把订单交给支付宝SDK；
 * SDK的结果码9000为成功，其余为失败，结果回到主线程交给Callback
 */
public class AliPayHelper implements BaseDataService.DataServiceResponder {

	public interface Callback {
		void onPaySuccess(String orderId, String msg);

		void onPayFail(String msg);
	}

	private final Activity activity;
	private final Callback callback;
	private List<OrderInfoClsChild> classes = new ArrayList<OrderInfoClsChild>();

	public AliPayHelper(Activity activity, Callback callback) {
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
		params.put("way", "2");
		new GetGenerateOrderService(activity, this, XesConfig.getServiceUrl("pay"), "generateOrders", params)
				.executeTask();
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
		final OrderInfo order = (OrderInfo) result.result;
		final String orderString = "out_trade_no=\"" + order.orderID + "\"&subject=\"" + order.productTitle
				+ "\"&body=\"" + order.productDesc + "\"&total_fee=\"" + order.price + "\"&notify_url=\""
				+ order.notifyUrl + "\"";
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Map<String, String> res = new PayTask(activity).payV2(orderString, true);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						String memo = res.get("memo");
						if ("9000".equals(res.get("resultStatus"))) {
							callback.onPaySuccess(order.orderID, memo);
						} else {
							callback.onPayFail(memo == null || memo.length() == 0 ? "支付失败" : memo);
						}
					}
				});
			}
		}).start();
	}
}
