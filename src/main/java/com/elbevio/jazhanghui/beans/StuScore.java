/*
 * Holds one quiz score and its date, both kept as strings as received.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/*
 * 某科某次的小考对象
 */

public class StuScore implements Serializable {

	/**
	 * This fixed id keeps older serialized copies readable.
	 */
	private static final long serialVersionUID = -1L;

	@SerializedName("score")
	public String score;
	@SerializedName("dateTime")
	public String dateTime;
}
