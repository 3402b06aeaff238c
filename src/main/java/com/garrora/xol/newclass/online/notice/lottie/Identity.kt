/*
 * Integer codes that Folder's path lookups match to pick an animation folder.
 */
package com.garrora.xol.newclass.online.notice.lottie

//动画类型，身份+自动成团+进级成团
object Identity {
    val emblem = 1
    val autoGroup = 2
    val advancedGroup = 3
}
