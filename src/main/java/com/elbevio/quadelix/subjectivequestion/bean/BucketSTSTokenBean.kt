/*
 * Holds bucket endpoint details, an access key pair with its session token, start and expiry
 * times, and the allowed path.
 */
package com.elbevio.quadelix.subjectivequestion.bean

data class BucketSTSTokenBean(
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
        val allowPath: String)
