/*
 * A single-method callback that takes a string-keyed map of content to send.
 */
package com.elbevio.jazhanghui.utils;

import java.util.Map;

public interface ChatSend {
	public void send(Map<String , Object> content);
}
