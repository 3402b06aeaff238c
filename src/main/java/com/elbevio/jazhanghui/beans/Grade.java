/*
 * A grade with a code and a display name read from the keys gridCode and name; as IPickerViewData
 * it supplies gridName as the picker text.
 */
package com.elbevio.jazhanghui.beans;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class Grade implements IPickerViewData,Serializable {
	private static final long serialVersionUID = -7915744936031736049L;
	@SerializedName("gridCode")
	public String gridCode;
	@SerializedName("name")
	public String gridName;

	@Override
	public String getPickerViewText() {
		return gridName;
	}
}
