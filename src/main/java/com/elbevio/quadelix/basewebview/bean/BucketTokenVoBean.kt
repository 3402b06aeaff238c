/*
 * Bundles a storage bucket's details and temporary access credentials with their time bounds into
 * one serializable value.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * Only allowPath is var, so it alone can change after construction.
 */
data class BucketTokenVoBean(
    val bucketName: String,
    val cnamehost: String,
    val region: String,
    val requestId: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val expiration: String,
    val expiredTime: Long,
    val startTime: Long,
    val token: String,
    var allowPath: String
) : Serializable
