/*
 * Immutable record describing one captured question, its image and its text.
 */
package com.evrirex.jiuzhang.modules.camera.domain

/**
 * All ten fields are non-null, so every value must be supplied at construction.
 */
data class CameraQuestionInfo(
    val ocrText: String,
    val imgUrl: String,
    val subject: Int,
    val imgType: String,
    val questionLang: String,
    val gradeId: Int,
    val explainStatus: Int,
    val content: String,
    val oid: String,
    val psId: String
)
