/*
 * Holds the result of a card lookup, with flags and times showing whether the grade or name was
 * modified.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/*
 *根据CARD查询能否修改年级
 */

public class UpdateNGAbleState implements Serializable {

	public String id;
	public String created;
	public String modified;
	public String uid;
	public String areaCode;
	public String card;
	public String isModifiedGrid;// 年级修改状态
	public String isModifiedName;
	public String modifyGridTime;
	public String modifyNameTime;
}
