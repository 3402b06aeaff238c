/*
 * Holds one order's parsed data: promotion groups of class entries, expense lines, address, price
 * detail and order identifiers. initDate must run after parsing and before the children are shown,
 * since it gives each child its group's activityId and resolves the class type and teacher data
 * that the child's teacher methods read. getAllChildCls flattens the groups into one list, and
 * isShouldMail reads the text mail flag.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.xesspeiyou.entity.PayDetail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单课程列表数据
 */
public class OrderInfoClassList implements Serializable {

	private static final long serialVersionUID = 1270245292203431405L;

	@SerializedName("promotGroups")
	public ArrayList<OrderInfoClsGroup> orderList;

	/** 课程数量 */
	@SerializedName("classCount")
	public String classCount;
	/** 通过数量 */
	@SerializedName("passedCount")
	public String passedCount;

	/** 总活动优惠 */
	@SerializedName("expenseDetails")
	public ArrayList<OrderInfoDetail> expenseDetails;
	/** 订单Id **/
	public String orderId;
	/** 订单号 **/
	public String orderNo;
	/** 订单流水号 **/
	public String orderSerialNo;
	/** 邮寄地址 **/
	@SerializedName("orderAddress")
	public OrderInfoAddress orderAddress;

	/** 支付类型 **/
	public String paymentType;
	/** 报班业务类型 **/
	public String businessNo = "01";
	/** 客户端类型 **/
	public String clientType = "0";

	/**
	 * 创建时间
	 **/
	@SerializedName("createTime")
	public String createTime;
	/** 详细课程价格数据 **/
	@SerializedName("priceInfo")
	public PayDetail priceInfo;
	@SerializedName("orderToken")
	public String orderToken; // 订单令牌

	/** 是否需要邮寄 **/
	@SerializedName("shouldMail")
	public String shouldMail;

	/** 处理活动和Child的Id关系 **/
	public void initDate() {
		if (orderList != null && orderList.size() > 0) {
			for (OrderInfoClsGroup group : orderList) {
				ArrayList<OrderInfoClsChild> lists = group.getChildren();
				if (lists != null && lists.size() > 0) {
					for (OrderInfoClsChild child : lists) {
						child.localActivityId = group.activityId;
						// setTeachersDate copies claCurrType into every teacher, so it has to
						// follow setClassType or the teachers would get a stale or null type.
						child.setClassType();
						child.setTeachersDate();
					}
				}
			}
		}
	}

	/** 获取所有的课程Child **/
	public ArrayList<OrderInfoClsChild> getAllChildCls() {
		// Gives null, not an empty list, when there are no groups; otherwise a new list of the
		// same child objects in group order.
		ArrayList<OrderInfoClsChild> retList = null;
		if (orderList != null && orderList.size() > 0) {
			retList = new ArrayList<OrderInfoClsChild>();
			for (OrderInfoClsGroup group : orderList) {
				ArrayList<OrderInfoClsChild> lists = group.getChildren();
				if (lists != null && lists.size() > 0) {
					retList.addAll(lists);
				}
			}
		}
		return retList;
	}

	/**
	 * 是否需要邮寄
	 * */
	public boolean isShouldMail() {
		// Only text equal to "true" in any letter case gives true; null or any other text gives
		// false.
		try {
			return Boolean.valueOf(shouldMail);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

}
