/*
 * Holds the bucket STS credentials returned by the token query: bucket name, host, region, access
 * key pair, expiry and start times, and allowed path.
 */
package com.elbevio.business.camera.model

data class BucketSTSTokenBean(
    val bucketName: String,
    val cnamehost: String,
    val region: String,
    val requestId: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val expiration: String,
    val expiredTime: Long,  // 过期时间
    val startTime: Long,    // 开始时间
    val token: String,      // token
    val allowPath: String   // 允许的路径
)
