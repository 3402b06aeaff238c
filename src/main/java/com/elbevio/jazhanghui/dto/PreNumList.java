/*
 * Wraps the list of PreNumItem entries read from the JSON key rtPreNumList.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PreNumList implements Serializable
{
	private static final long serialVersionUID = -8480601026700327492L;
	@SerializedName("rtPreNumList")
	public ArrayList<PreNumItem> preNums;
}
