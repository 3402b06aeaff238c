/*
 * Holds two shared string constants used as a key and an ID.
 */
package com.elbevio.discover.utils

object Constants {

  const val GUIDE_TAKEPHOTO_SEARCH = "guide_take_photo_search" //拍照引导 sp
  const val TAKE_PHOTO_SDK_RESOURCE_ID = "010010210"//大资源位id

}
