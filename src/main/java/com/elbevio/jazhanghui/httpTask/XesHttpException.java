package com.elbevio.jazhanghui.httpTask;

/**
 * 请求失败时交给回调的异常：带服务器（或本地）的错误码和说明
 */
public class XesHttpException extends Exception {
	private static final long serialVersionUID = 1L;

	private final String code;

	public XesHttpException(String code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
