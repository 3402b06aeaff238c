/*
 * Generic key-value pair from JSON. Gson fills value with whatever type T is named by the caller's
 * type token.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class KVCommon<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("key")
	public String key;
	@SerializedName("value")
	public T value;
}
