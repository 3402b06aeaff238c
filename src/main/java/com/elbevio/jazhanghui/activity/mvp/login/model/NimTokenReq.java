/*
 * Serializable holder of two public string fields, tal_id and name.
 */
package com.elbevio.jazhanghui.activity.mvp.login.model;

import java.io.Serializable;

public class NimTokenReq implements Serializable {
	public String tal_id;
	public String name;
}
