/*
 * Serializable holder for an access key pair, a bucket name and CDN entries.
 */
package com.evrirex.jiuzhang.modules.buss.domain

import java.io.Serializable

/**
 * Every field is nullable, so readers must handle missing values.
 */
data class OssConfig(var accessKey : String?,
var accessSecret: String?,
var bucket: String?,
var cdn: List<String>?):Serializable
