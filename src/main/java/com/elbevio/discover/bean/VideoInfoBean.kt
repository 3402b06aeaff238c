/*
 * Pairs a video id with its play URL; either may be null.
 */
package com.elbevio.discover.bean

import java.io.Serializable

data class VideoInfoBean(var videoId:String?,
                         var videoPlayUrl:String?):Serializable {

}
