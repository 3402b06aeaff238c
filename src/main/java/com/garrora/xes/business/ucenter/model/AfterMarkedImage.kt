/*
 * Holds an image's id and URL, with optional width and height strings.
 */
package com.garrora.xes.business.ucenter.model

data class AfterMarkedImage (
    val id: String,
    val url: String,
    val width:String?,
    val height:String?
)
