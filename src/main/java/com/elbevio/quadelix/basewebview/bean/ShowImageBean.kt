/*
 * Pairs a thumbnail image address with the full image address, both required strings.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class ShowImageBean(val thumbImg: String, val imgUrl: String) :Serializable
