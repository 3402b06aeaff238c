/*
 * Group list for class browsing, holding grouped class items plus server time and an offset string
 * read from JSON. Helpers walk every group's children to gather class ids, build a JSON id list
 * for a request, and merge back preselect counts and sign status from a second CrossGroupInfo.
 * hasUnStartedGroup and hasUnPassedOffsetGroup require groupItems to be non-null, while the other
 * methods check it first.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class CrossGroupInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("classGroups")
	public ArrayList<CrossGroupInfoItem> groupItems;
	
	@SerializedName("serverTime")
	public String serverTime;
	
	@SerializedName("registOffset")
	public String registOffset;
	
	/**
	 * Not bound to JSON; set by callers.
	 */
	public CrossRegistTerm termItem;
	
	/**
	 * True as soon as any group has startRemaindInitTime above zero; false for an empty list.
	 */
	public boolean hasUnStartedGroup(){
		boolean hasUnStartedGroup = false;
		Iterator<CrossGroupInfoItem> it = groupItems.iterator();
		while (it.hasNext()){
			if (it.next().startRemaindInitTime > 0){
				return hasUnStartedGroup = true;
			}
		}
		return hasUnStartedGroup;
	}
	
	/**
	 * Same walk with a threshold of -180000, so a group whose value is somewhat below zero still
	 * counts.
	 */
	public boolean hasUnPassedOffsetGroup(){
		boolean hasUnPassedOffsetGroup = false;
		Iterator<CrossGroupInfoItem> it = groupItems.iterator();
		while (it.hasNext()){
			if (it.next().startRemaindInitTime > -180000){
				return hasUnPassedOffsetGroup = true;
			}
		}
		return hasUnPassedOffsetGroup;
	}
	
	/**
	 * Flattens the non-empty class ids of all groups' children in order; returns null rather than
	 * an empty array when there are none.
	 */
	public String[] getAllClsId(){
		if(this.groupItems != null && this.groupItems.size() > 0) {
        	ArrayList<String> clsIdList = new ArrayList<String>();
        	for (CrossGroupInfoItem groupItem : groupItems) {
	        	ArrayList<CrossClassInfoItem> clsList = groupItem.getChildren();
	        	if(clsList != null && clsList.size() > 0){
					for (CrossClassInfoItem item : clsList) {
			        	String clsId = item.classId;
		        		if(!StringUtil.isNullOrEmpty(clsId)) {
		        			clsIdList.add(clsId);
		        		}
					}
	        	}
        	}
        	
        	if (clsIdList.size() > 0) {
        		String[] clsIds = new String[clsIdList.size()];
        		for (int i = 0; i < clsIdList.size(); i++) {
        			clsIds[i] = clsIdList.get(i);
        		}
        		return clsIds;
        	}
		}
		
		return null;
	}
	
    /**
     * Builds text such as {"claList":[{"claId":"A"},{"claId":"B"}]} from all non-empty class ids;
     * returns null when groupItems is null or empty or no id is found.
     */
    public String getClsIdJson() {
    	String jsonStr = "{\"claList\":[";
    	String rtJsonStr = null;
    	if(this.groupItems != null && this.groupItems.size() > 0) {
    		boolean hasItem = false;
    		boolean hasComma = false;
    		int totalHasItemCnt = 0;
    		for (int i = 0; i < this.groupItems.size(); i++) {
    			CrossGroupInfoItem groupItem = this.groupItems.get(i);
    			ArrayList<CrossClassInfoItem> children = groupItem.getChildren();
    			if(children != null && children.size() > 0) {
    				for (int j = 0; j < children.size(); j++) {
    					String clsId = children.get(j).classId;
    					if(!StringUtil.isNullOrEmpty(clsId)) {
    						hasItem = true;
    						// A comma goes before every entry except the first one written.
    						if (hasComma) {
        						jsonStr = jsonStr + ",";
    						}
    						jsonStr = jsonStr + "{\"claId\":\"" + clsId + "\"}";
    						hasComma = true;
    						totalHasItemCnt ++;
    					}
    				}
    			}
    		}
    		if (hasItem && totalHasItemCnt > 0) {
    			jsonStr = jsonStr + "]}";
    			rtJsonStr = jsonStr;
    		}
    	}
    	return rtJsonStr;
    }
    
    /**
     * For each entry with a class id, scans groups in order and updates the first child with that
     * id, setting preNum and isGettedPreCount.
     */
    public void updatePreSelectCount(ArrayList<PreNumItem> preNumList) {
    	if(preNumList != null && preNumList.size() > 0 && groupItems != null && groupItems.size() > 0) {
    		for (PreNumItem preNumItem : preNumList) {
    			if(!StringUtil.isNullOrEmpty(preNumItem.classId)) {
    	            Iterator<CrossGroupInfoItem> itGroup = groupItems.iterator();
    	            while (itGroup.hasNext()) {
    	            	CrossGroupInfoItem groupItem = itGroup.next();
    	            	ArrayList<CrossClassInfoItem> items = groupItem.getChildren();
    	            	if(items != null && items.size() > 0) {
    	            		int clsSize = items.size();
    	            		int i = 0;
    	            		for (i = 0; i < clsSize; i++) {
    	            			CrossClassInfoItem item = items.get(i);
    	            			if (preNumItem.classId.equals(item.classId)) {
		            				item.isGettedPreCount = true;
    	            				item.preNum = preNumItem.preNum;
    	            				break;
    	            			}
    	            		}
    	            		// i below clsSize means the inner loop broke on a match, so the scan
    	            		// stops and the same id in a later group is left unchanged.
    	            		if (i < clsSize) {
    	            			break;
    	            		}
    	            	}
    	            }
    			}
    		}
    	}
    }
    /**
     * Matches groups by equal getHashCode text, then children by classId, and copies signStatus
     * from the other info; every matching group is visited, but within a group only the first
     * child with the id is updated.
     */
    public void updateClsSignStatus(CrossGroupInfo unSignInfos){// 更新 item 的报名状态  unSignInfos未报名的信息
    	if(unSignInfos != null) {
    		ArrayList<CrossGroupInfoItem> unSignGroupItems = unSignInfos.groupItems;
    		
    	   	if(this.groupItems != null && this.groupItems.size() != 0 && unSignGroupItems != null && unSignGroupItems.size() != 0) {
        		for (CrossGroupInfoItem unSignGroupItem : unSignGroupItems) {
        			if(unSignGroupItem.items != null && unSignGroupItem.items.size() != 0) {
		        		for (CrossGroupInfoItem groupItem : this.groupItems) {
		        			if(groupItem.items != null && groupItem.items.size() != 0 && unSignGroupItem.getHashCode().equals(groupItem.getHashCode())) {
		        				
				        		for (CrossClassInfoItem unSignClsItem : unSignGroupItem.items) {
				        			if(!StringUtil.isNullOrEmpty(unSignClsItem.classId)) {
						        		for (CrossClassInfoItem item : groupItem.items) {
						        			if(!StringUtil.isNullOrEmpty(item.classId) && item.classId.equals(unSignClsItem.classId)) {
						        				item.signStatus = unSignClsItem.signStatus;
						        				break;
						        			}
						        		}
				        			}
				        		}
		        			}
		        		}
        			}
        		}
	    	}
    	}
    }
    
    /** 判断是否有预选班级 */
    public boolean hasPreCls(){
    	// True once any group reports a matched-children count above zero; false when groupItems
    	// is null or empty.
    	boolean hasPreCls = false;
    	
    	if(this.groupItems != null && this.groupItems.size() != 0) {
        	Iterator<CrossGroupInfoItem> it = this.groupItems.iterator();
        	while (it.hasNext()) {
        		int matchedCnt = it.next().getMatchedChildrenCount();
        		// 若预选的数量大于 0，表示有预选的班级
	    		if(matchedCnt > 0) {
	    			hasPreCls = true;
	    			break;
	    		}
        	}
    	}
    	return hasPreCls;
    }
}
