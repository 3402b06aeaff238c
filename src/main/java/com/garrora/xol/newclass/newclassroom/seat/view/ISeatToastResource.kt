/*
 * Supplies integer resource ids that SeatToastHelper uses as toast backgrounds, one per classroom
 * event, plus the sound animation list. For the sound, graffiti and courseware types, an id of
 * zero or below means no hint is shown.
 */
package com.garrora.xol.newclass.newclassroom.seat.view

interface ISeatToastResource {
    /**
     * 讨论组摄像头已开启资源
     */
    val cameraOpenAllResource: Int

    /**
     * 讨论组摄像头已停用资源
     */
    val cameraCloseAllResource: Int

    /**
     * 讨论组麦克风已开启资源
     */
    val micOpenAllResource: Int

    /**
     * 讨论组麦克风已停用资源
     */
    val micCloseAllResource: Int

    /**
     * 私聊已开启资源
     */
    val privateChatOpenResource: Int

    /**
     * 私聊已关闭资源
     */
    val privateChatCloseResource: Int

    /**
     * 显示讨论组图片动画列表资源
     */
    val soundAnimationList: Int

    /**
     * 涂鸦已开启资源
     */
    val graffitiOpenResource: Int
    /**
     * 涂鸦已关闭资源
     */
    val graffitiCloseResource: Int

    /**
     * 课件已开始
     */
    val courseOpenResource: Int
    /**
     * 课件已结束
     */
    val courseCloseResource: Int
}
