/*
 * Groups a term with its class time types and time periods for a cascading filter header.
 */
package com.elbevio.xesspeiyou.entity;

import java.util.ArrayList;

public class XESTimeSiftInfo {
	/* 答疑级联结构中表头结构
	 * 答疑中使用的，结构跟答疑请求回的一致
	 * */
	public String termId;
    public String termName;
    public ArrayList<XESSearchConditionItem>timeType;//上课时段类型
    public ArrayList<XESSearchConditionItem>timePeriod;
    
    /**
     * Checks only that timeType is non-null, so an empty list still counts as having descendants.
     */
    public boolean hasDescendants(){
    	if(null != timeType)
    		return true;
    	return false;
    }
}
