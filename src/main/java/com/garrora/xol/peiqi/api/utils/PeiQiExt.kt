/*
 * Converts app playback models to and from TalMMPController player types. changeXVideoBean turns a
 * list of resources into a playable source, and changeCurrentInfo turns the controller's
 * current-play info into an XPlayerCurrentInfo.
 */
package com.garrora.xol.peiqi.api.utils

import com.garrora.xol.newclass.newclassroom.peiqi.PeiQiSourceModel
import com.garrora.xol.newclass.newclassroom.peiqi.model.XPlayerCurrentInfo
import com.elbevio.ps.psplayer.TalMMPController

class PeiQiExt {

    companion object {


        fun changeXVideoBean(
            resource: List<PeiQiSourceModel.Resources>?,
            isPlayImmediately: Boolean?
        ): TalMMPController.TalMMPSource {
            var talMMPSource = TalMMPController.TalMMPSource()
            // A null or empty list returns a source holding only its defaults, before openMode or
            // mediaItems are set.
            resource?.let {
                //边界判定
                if (resource.isEmpty()) {
                    return talMMPSource
                }
            } ?: return talMMPSource
            //是否立即播放
            isPlayImmediately?.let {
                talMMPSource.openMode = isPlayImmediately
            }
            talMMPSource.mediaItems = ArrayList()
            // Items keep the resources' order. Each item takes the first hls entry, so a resource
            // with an empty hls list throws here.
            for (i in resource.indices) {
                var Item = TalMMPController.TalMMPSourceItem()
                Item.hlsUrlList = resource[i].hls[0]
                Item.mediaId = resource[i].id
                Item.mp4UrlList = resource[i].mp4
                Item.startPos = resource[i].startPos//起始播放位置
                talMMPSource.mediaItems.add(Item)
            }
            return talMMPSource
        }

        fun changeCurrentInfo(info: TalMMPController.Info?): XPlayerCurrentInfo {
            var currentInfo = XPlayerCurrentInfo()
            // A null info returns a default XPlayerCurrentInfo; otherwise the media id, duration,
            // position and url are copied.
            info?.let {
                currentInfo.mediaId = it.mediaId
                currentInfo.cur_play_duration = it.cur_play_duration
                currentInfo.cur_play_position = it.cur_play_position
                currentInfo.cur_play_url = it.cur_play_url
            } ?: return currentInfo
            return currentInfo
        }


    }

}
