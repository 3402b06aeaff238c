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

	/**
	 * 给用户看的提示：说明后接错误码，例如 "名额已满(16)"；没有说明时为null
	 */
	public String getToastStr() {
		String message = getMessage();
		if (message == null || message.length() == 0) {
			return null;
		}
		return code == null || code.length() == 0 ? message : message + "(" + code + ")";
	}
}
