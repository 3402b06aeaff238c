package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/*
showSelect 参数：
    clipImage:             可选参数 是否裁剪图片，默认值为1，表示需要裁剪；0表示不需要裁剪
    clipImageSizeType:     可选参数 裁剪尺寸，默认值为0
    maxPhotoCount:         可选参数 最多可以选多少照片，默认值为0
    maxSizeOfSinglePhoto:  单张尺寸限制，无默认值
*/
data class ShowSelectBean(
    val clipImage: Int = 1,             // 图片是否裁剪
    val clipImageSizeType: Int = 0,     // 裁剪尺寸
    val maxPhotoCount: Int = 0,         // 最多选几张照片
    val maxSizeOfSinglePhoto: Int       // 单张尺寸限制
) :Serializable
