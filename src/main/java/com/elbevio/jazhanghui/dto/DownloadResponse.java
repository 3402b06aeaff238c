/*
 * Server reply to a download query, holding the result flag, code, message, url and log.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class DownloadResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("rlt")
	public boolean result;
	@SerializedName("code")
	public String code;
	@SerializedName("message")
	public String message;
	@SerializedName("url")
	public String url;
	@SerializedName("log")
	public String log;
	/**
	 * alert and isForce are kept as strings, unlike rlt, which Gson parses into a boolean.
	 */
	@SerializedName("alert")
	public String isAlert;
	@SerializedName("isForce")
	public String isForce;
}
