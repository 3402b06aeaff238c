/*
 * Pairs two public strings, stuId and claId, with no behaviour.
 */
package com.elbevio.jazhanghui.beans;

public class PreParamsClass {
	public String stuId;
	public String claId;
}
