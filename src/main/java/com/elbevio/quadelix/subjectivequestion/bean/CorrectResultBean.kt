/*
 * Holds one correction result as an immutable data class with generated equality and copy.
 */
package com.elbevio.quadelix.subjectivequestion.bean

/**
 * The three question counts are Strings, so summing or comparing them needs parsing first.
 */
data class CorrectResultBean(val id: Long, val correctOssUrl: String, val stuOssUrl: String, val ctime: String, val utime: String, val allQuestionNum: String, val rightQuestionNum: String, val wrongQuestionNum: String, val status: Int, val repeatFlag: String, val failureReason: String, val certificateOssUrl: String)
