package com.elbevio.quadelix.basewebview.bean;

import java.util.LinkedHashMap;

/**
 * The search result for the cut questions. It is handed on to the web page as the server sent it,
 * so it is kept whole, key by key.
 */
public class FullSearchReturnBean extends LinkedHashMap<String, Object> {
}
