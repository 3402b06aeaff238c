/*
 * Wraps one map from string keys to lists of strings.
 */
package com.elbevio.quadelix.basewebview.bean

/**
 * Declared var, so the whole map can be replaced.
 */
data class WebCacheSpBean(var map: Map<String, List<String>>)
