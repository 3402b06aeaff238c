/*
 * Groups the class entries under one promotion and supplies them to the expandable list through
 * ExpandableGroup. The children list is parsed from the "classes" key or built by addChild and
 * addChildren, which create it on first use. getChildren returns that same list, or null when
 * neither has happened. The title getters pass the promotion text through
 * StringUtil.getFiltedNullStr.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.adapter.ExpandableGroup;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单支付详情 父活动展示
 */
public class OrderInfoClsGroup implements ExpandableGroup<OrderInfoClsChild>, Serializable {

	private static final long serialVersionUID = 3939020791513714694L;

	/** 活动Id **/
	@SerializedName("promotionId")
	public String activityId;

	/**
	 * OrderInfoClassList iterates this list directly and sets fields on its entries, so it is
	 * shared, not copied.
	 */
	@SerializedName("classes")
	private ArrayList<OrderInfoClsChild> list;

	/**
	 * 是否有活动
	 */
	@SerializedName("havePromotion")
	public boolean is_activity;
	/** 活动类型 **/
	@SerializedName("promotionName")
	public String discountType;
	/** 活动优惠说明 **/
	@SerializedName("promotionDescription")
	public String discountIntroduce;


	@Override
	public String getTitle() {
		return "我是title";
	}

	public boolean isHasActivity(){
		return is_activity;
	}

	@Override
	public ArrayList<OrderInfoClsChild> getChildren() {
		return list;
	}

	@Override
	public void addChild(OrderInfoClsChild child) {
		if(list == null){
			list = new ArrayList<>();
		}
		list.add(child);
	}

	@Override
	public void addChildren(ArrayList<OrderInfoClsChild> child) {
		if(list == null){
			list = new ArrayList<>();
		}
		list.addAll(child);
	}


	/** 活动类型 **/
	public String getTitleType() {
		String retStr = "";
		retStr = StringUtil.getFiltedNullStr(discountType);
		return retStr;
	}

	/** 活动使用说明 **/
	public String getTitleIntroduce() {
		String retStr = "";
		retStr = StringUtil.getFiltedNullStr(discountIntroduce);
		return retStr;
	}

}
