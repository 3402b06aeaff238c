/*
 * Represents one selectable search filter value with an id, a display name and optional cascading
 * child options. toString and fromString convert it to and from "id#name" text, and
 * toCascadeString and fromCascadeString store the child list as such texts joined by commas.
 * Parceling carries only id, name, itemType, yearType and sortType, in a fixed order, so
 * cascadeData and position do not cross a Parcel.
 */
package com.elbevio.xesspeiyou.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 在搜索条件中使用的
 */
public class XESSearchConditionItem implements  Parcelable, Serializable{
	private static final long serialVersionUID = 1L;
	public String id;
    public String name;
    public String itemType;
    public String yearType; // 年份类型
    public ArrayList<XESSearchConditionItem> cascadeData;// 级联数据
    public int sortType; // 排序
    public int position = 0; // 选中的位置

    /**
     * DELIMETER_STRING separates items and DELIMETER_ATTRIBUTE_STRING separates id from name; both
     * are non-final statics, so changing either one alters every later conversion.
     */
    public static String DELIMETER_STRING = ","; // 分隔符
    public static String DELIMETER_ATTRIBUTE_STRING = "#"; // 分隔符

    public XESSearchConditionItem() {
		super();
	}

    /** 是否有下一级条件 */
    public boolean hasDescendants() {
        return cascadeData != null && cascadeData.size() > 0;
    }

	@Override
    public String toString() {
        return id + DELIMETER_ATTRIBUTE_STRING + name;
    }

    /**
     * A text is applied only when it splits into exactly two parts; otherwise id and name keep
     * their previous values, so "3#A#B" changes nothing.
     */
    public void fromString(String str) {
        String[] items = str.split(DELIMETER_ATTRIBUTE_STRING);
        if (items != null && items.length == 2) {
            id = items[0];
            name = items[1];
        }
    }
    
    public String toCascadeString() {
    	StringBuilder stringBuilder = new StringBuilder();
        if (cascadeData!= null) {
            for (int i = 0; i < cascadeData.size(); ++i) {
            	XESSearchConditionItem item = cascadeData.get(i);
                // Children with a null or "-1" id are skipped, and commas go only between kept
                // entries; for example, children (1,A), (-1,X), (2,B) give "1#A,2#B".
                if (item.id == null || item.id.equals("-1"))
                    continue;

                if (stringBuilder.length() > 0) {
                	stringBuilder.append(DELIMETER_STRING);
                }
                stringBuilder.append(item.toString());
            }
            return stringBuilder.toString();
        }

        return "";
    }
    
    public void fromCascadeString(String str){
    	// Replaces cascadeData with a new list; an empty string still gives one child whose id and
    	// name stay null.
    	String[] items = str.split(DELIMETER_STRING);
        if (null != items && items.length > 0) {
        	cascadeData =  new ArrayList<XESSearchConditionItem>();
            for (int j = 0; j < items.length; j++) {
                String item = items[j];
                XESSearchConditionItem item_ = new XESSearchConditionItem();
                item_.fromString(item);
                cascadeData.add(item_);
            }
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so the two must be changed
     * together.
     */
    private XESSearchConditionItem(Parcel p){
		id = p.readString();
		name = p.readString();
		itemType = p.readString();
		yearType = p.readString();
		sortType = p.readInt();
	}
	
	public static final Creator<XESSearchConditionItem> CREATOR = new Creator<XESSearchConditionItem>() {

		@Override
		public XESSearchConditionItem createFromParcel(Parcel source) {
			return new XESSearchConditionItem(source);
		}

		@Override
		public XESSearchConditionItem[] newArray(int size) {
			return new XESSearchConditionItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel p, int arg1) {
		p.writeString(id);
		p.writeString(name);
		p.writeString(itemType);
		p.writeString(yearType);
		p.writeInt(sortType);
	}
}
