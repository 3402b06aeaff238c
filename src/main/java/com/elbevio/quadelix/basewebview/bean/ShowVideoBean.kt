/*
 * Groups thumbnail URL, video URL and duration, with the duration kept as a string.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class ShowVideoBean(val thumbImgUrl: String, val videoUrl: String, val videoDuration: String) :Serializable
