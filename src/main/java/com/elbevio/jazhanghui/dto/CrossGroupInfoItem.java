/*
 * Holds one grade, term and subject group of cross-registration data parsed by Gson, with its
 * class children and the client's countdown and alarm state. initData turns the server's date
 * strings into time differences against a request time, picks a subject position, then marks as
 * signed the child whose classId equals originClsId. The addChild methods create the children list
 * on first use. The count, lookup and sort helpers read that list, and two of them leave out the
 * last child.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.adapter.ExpandableGroup;
import com.elbevio.jazhanghui.cross.CrossHelper;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class CrossGroupInfoItem implements ExpandableGroup<CrossClassInfoItem>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Progress of a same-term class request; reqSameTermClsStatus starts at none.
	 */
	public static enum ReqSameTerClsStatus {none, requesting, successful, failture};
	
	@SerializedName("rt_year")
	public String year;
	@SerializedName("rt_term_id")
	public String termId;
	@SerializedName("term_name")
	public String termName;
	@SerializedName("rt_grade_id")
	public String gradeId;
	@SerializedName("grd_name")
	public String gradeName;
	@SerializedName("rt_subject_names")
	public String subjectName;
	@SerializedName("rt_class_leveldegree")
	public String levelIdForSearch;
	@SerializedName("rt_classlevel_id")
	public String classLevel;
	@SerializedName("rt_subject_ids_str")
	public String subjectIdToSearch;
	@SerializedName("rt_subject_ids")
	public String subjectIds;
	@SerializedName("rt_app_old_student_date")
	public String startDate;
	@SerializedName("rt_app_prepare_date")
	public String preDate;
	@SerializedName("rt_new_student_date")
	public String newStuDate;
	@SerializedName("rt_origin_cla_id")
	public String originClsId;
	@SerializedName("rt_origin_cla_paied")
	public boolean isPaied;
	@SerializedName("rt_regist_id")
	public String registerId;
	@SerializedName("rt_prepare_id")
	public String prepareId;
	
	/**
	 * Set by initData to startDate minus requestDate, both as CrossHelper.parseDateTime values;
	 * startRemaindInitTime keeps the same first value.
	 */
	public long remaindTime;
	public long preRemaindInitTime;
	public long startRemaindInitTime;
	/**
	 * startRemaindInitTime minus preRemaindInitTime, which is the gap from preDate to startDate.
	 */
	public long fromPreToStartTime;
	public int alarmCode;
	public boolean isOpenedAlarm = true;
	@SerializedName("classItems")
	public ArrayList<CrossClassInfoItem> items;
	public CrossClassInfoItem crossClassInfo;
	public int curReqIndex = 0;
	public boolean isCrossStarted = false;
	public boolean isAlarmPassed = false;
	public boolean isOffsetPassed = false;
	public int subjectPos = 0;
	public ReqSameTerClsStatus reqSameTermClsStatus = ReqSameTerClsStatus.none;
	
	/**
	 * Joins the non-empty gradeId, termId and subjectIds with underscores: 3, 2 and "1,4" give
	 * "3_2_1,4". An empty gradeId leaves a leading underscore, and all empty gives "".
	 */
	public String getHashCode() {
		String hashCode = "";
		if(!StringUtil.isNullOrEmpty(gradeId)){
			hashCode += gradeId;
		}
		if(!StringUtil.isNullOrEmpty(termId)){
			hashCode += "_" + termId;
		}
		if(!StringUtil.isNullOrEmpty(subjectIds)){
			hashCode += "_" + subjectIds;
		}
			
		return hashCode;
	}
	
	
	public String getClassFullName(){
		String temp = "";
		temp += StringUtil.isNullOrEmpty(subjectName)?"":subjectName;
		return temp;
	}
	
	public String getGroupTitle() {
		String temp = "";
		temp += StringUtil.isNullOrEmpty(gradeName)?"":gradeName;
		// The fixed suffix is added only when subjectName is non-empty.
		temp += StringUtil.isNullOrEmpty(subjectName)?"":subjectName + "抢报时间";

		return temp;
	}
	
	public String getStartedGroupTitle(){
		return "报名开始啦!";
	}
	
	public String getClassAlarmHint(){
		String temp = "";
		temp += StringUtil.isNullOrEmpty(gradeName)?"":gradeName;
		temp += StringUtil.isNullOrEmpty(subjectName)?"":subjectName;
		temp += "抢报就要开始了，请您做好准备";
		return temp;
	}
	
	public String getCrossStartTimeStr(){
		return getMDTimeStr(startDate);
	}
	
	public String getPreStartTimeStr(){
		return getMDTimeStr(preDate);
	}
	
	/**
	 * Parses the text with CrossHelper.dateTimePattern and formats it again as month, day and
	 * hour:minute. Empty input, or text that fails to parse, gives "".
	 */
	private String getMDTimeStr(String time){
		if(StringUtil.isNullOrEmpty(time)) return "";
		
		String temp = "";
		SimpleDateFormat bartDateFormat = new SimpleDateFormat(CrossHelper.dateTimePattern);
		try {
			Date date = bartDateFormat.parse(time);
			bartDateFormat = new SimpleDateFormat("M月d日H:mm");
			temp = bartDateFormat.format(date);
		} catch (ParseException e) {
		}
		
		return temp;
	}
	
	
	
	@Override
	public String toString() {
		return "CrossGroupInfoItem [year=" + year + ", termId=" + termId + ", termName=" + termName + ", gradeId="
				+ gradeId + ", gradeName=" + gradeName + ", subjectName=" + subjectName + ", classLevel=" + classLevel
				+ ", subjectIds=" + subjectIds + ", startDate=" + startDate + ", preDate=" + preDate + ", newStuDate="
				+ newStuDate + ", remaindTime=" + remaindTime + ", preRemaindInitTime=" + preRemaindInitTime
				+ ", startRemaindInitTime=" + startRemaindInitTime + ", fromPreToStartTime=" + fromPreToStartTime
				+ ", alarmCode=" + alarmCode + ", isOpenedAlarm=" + isOpenedAlarm + ", items=" + items + "]";
	}

	/**
	 * With parsed values start 1000, pre 400 and request 100: remaindTime and startRemaindInitTime
	 * are 900, preRemaindInitTime is 300 and fromPreToStartTime is 600.
	 */
	public void initData(String requestDate){
		remaindTime = CrossHelper.parseDateTime(startDate) - CrossHelper.parseDateTime(requestDate);
		preRemaindInitTime = CrossHelper.parseDateTime(preDate) - CrossHelper.parseDateTime(requestDate);
		startRemaindInitTime = remaindTime;
		fromPreToStartTime = startRemaindInitTime - preRemaindInitTime;
		
		// The subject words are checked in a fixed order, math first, and the first one found sets
		// subjectPos to 1 through 6. With no match, the earlier value stays, 0 by default.
		if(!StringUtil.isNullOrEmpty(subjectName)){
			if(subjectName.contains("数学")){
				subjectPos = 1;
			}else if(subjectName.contains("物理")){
				subjectPos = 2;
			}else if(subjectName.contains("化学")){
				subjectPos = 3;
			}else if(subjectName.contains("生物")){
				subjectPos = 4;
			}else if(subjectName.contains("英语")){
				subjectPos = 5;
			}else if(subjectName.contains("语文")){
				subjectPos = 6;
			}
		}
		
		// Runs last, so the children already in items get their signStatus from originClsId.
		initRegisterStatus();
	}

	/**
	 * True while the start time is still ahead (remaindTime > 0), or else when there is at least
	 * one child.
	 */
	public boolean needAddSelectItem(){
		if(this.remaindTime > 0){
			return true;
		}else if(!(items == null || (items != null && items.size() == 0))){
			return true;
		}
		
		return false;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public ArrayList<CrossClassInfoItem> getChildren() {
		return items;
	}

	@Override
	public void addChild(CrossClassInfoItem child) {
		if(items == null){
			items = new ArrayList<CrossClassInfoItem>();
		}
		
		items.add(child);
	}

	
	/**
	 * Inserts at index and shifts later children along; index must be between 0 and the current
	 * size.
	 */
	public void addChild(int index, CrossClassInfoItem child){
		if(items == null){
			items = new ArrayList<CrossClassInfoItem>();
		}
		
		items.add(index, child);
	}

	@Override
	public void addChildren(ArrayList<CrossClassInfoItem> items) {
		if(this.items == null){
			this.items = new ArrayList<CrossClassInfoItem>();
		}
		
		this.items.addAll(items);
	}
	
	public int getMatchedChildrenCount(){
		// Counts every child except the last: 3 children give 2, and a null or empty list gives 0.
		return (this.items != null && this.items.size() > 0)?(this.items.size() - 1):0;
	}
	
	public String getFirstClsId(){
		String clsId = null;
		if(items != null && items.size() > 0){
			clsId = items.get(0).classId;
		}
		
		return clsId;
	}
	
	public int getChildrenCount(){
		return (items == null)?0:items.size();
	}
	
	
	/**
	 * Removes the child only when it is the sole one; with two or more children it does nothing.
	 */
	public void removeSelectedItem(){
		if(items != null && items.size() == 1){
			items.remove(0);
		}
	}
	
	/**
	 * Returns null when items is null or pos is at or past its size.
	 */
	public CrossClassInfoItem getClassItem(int pos){
		CrossClassInfoItem aItem = null;
		if(items != null && items.size() > pos){
			aItem = items.get(pos);
		}
		
		return aItem;
	}
	
	/**
	 * True as soon as any child has signStatus 1 or 2; false for a null or empty list.
	 */
	public boolean isFinishedOnekeyHandle(){
		boolean isFinished = false;
		if(items != null && items.size() > 0){
			for(CrossClassInfoItem item : items){
				if(item.signStatus == 1 || item.signStatus == 2)
					return true;
			}
		}
		
		return isFinished;
	}
	
	/**
	 * True unless some child has a remaining number above 0, so a null or empty list counts as
	 * full.
	 */
	public boolean isAllFull(){
		boolean isFull = true;
		if(items != null && items.size() > 0){
			for(CrossClassInfoItem item : items){
				if(item.getRemainNumber() > 0)
					return false;
			}
		}
		
		return isFull;
	}
	
	/**
	 * A pos outside the list throws IndexOutOfBoundsException.
	 */
	public void delItem(int pos){
		if(items != null && items.size() > 0){
			items.remove(pos);
		}
	}

	/**
	 * Builds JSON with the same sortArr, preId and sortNum keys as CrossSortList and
	 * CrossSortItem, and leaves out the last child. With three children, only the first two
	 * appear. A null id becomes "" and a null sortNum becomes "1". With fewer than two children it
	 * gives an empty sortArr.
	 */
	public String getSortString(){
		String sortString = "{\"sortArr\":[";
		if(items != null && items.size() > 1){
			for(int i = 0; i < items.size() - 1; ++i){
				CrossClassInfoItem aItem = items.get(i);
				sortString += String.format("{\"preId\":\"%s\",\"sortNum\":\"%s\"}" , (aItem.id == null)?"":aItem.id,
						(aItem.sortNum == null)?"1":aItem.sortNum);
				
				// A comma goes after each entry except the one for index size-2, the last entry
				// written.
				if(i != items.size() - 2){
					sortString += ",";
				}
			}
		}
		sortString += "]}";
		
		return sortString;
	}
	
	/**
	 * Sets signStatus to 1 on the first child with a matching classId and reports whether one was
	 * found.
	 */
	public boolean isOriAtPreList(String clsId){
		boolean isExist = false;
		if(!StringUtil.isNullOrEmpty(clsId) && items != null && items.size() > 0){
			for(CrossClassInfoItem citem : items){
				if(clsId.equals(citem.classId)){
					citem.signStatus = 1;
					isExist = true;
					break;
				}
			}
		}
		
		return isExist;
	}
	
	/**
	 * Same marking as isOriAtPreList, using originClsId and ignoring the result.
	 */
	public void initRegisterStatus(){
		if(!StringUtil.isNullOrEmpty(originClsId) && items != null && items.size() > 0){
			for(CrossClassInfoItem citem : items){
				if(originClsId.equals(citem.classId)){
					citem.signStatus = 1;
					break;
				}
			}
		}
	}
	
	/**
	 * True when any child has signStatus 1, the value the two marking methods set.
	 */
	public boolean hasRegisteredCls(){
		boolean isHas = false;
		if(items != null && items.size() > 0){
			for(CrossClassInfoItem citem : items){
				if(citem.signStatus == 1){
					isHas = true;
					break;
				}
			}
		}
		
		return isHas;
	}
	
}
