/*
 * SingleMediaItem is a single-source MediaItem of type SINGLE that carries a url, a key, a
 * decryption key and IV, a start position and a duration. toBundle writes each value under
 * keyForField of an integer field id, and the companion Creator reads the same ids back in
 * fromBundle. The stored type id lets isSingleMediaItem check a bundle before fromBundle is
 * called, and addMediaType writes that id into another bundle.
 */
package com.elbevio.sdk.rabbitplayer.base

import android.os.Bundle
import com.elbevio.sdk.rabbitplayer.utils.Bundleable

/**
 * 单连接数据源
 */
class SingleMediaItem(
    //url
    var url: String = "",
    //秘钥
    var key: String? = null,
    //解密秘钥
    var decKey: String? = null,
    //解密向量
    var decIv: String? = null,
    //开始播放时间
    var startPosition: Long = 0L,
    //时长
    var duration: Long = 0L,
    //媒体id
    mediaId: String = "",
    //媒体数据
    metadata: MediaMetadata? = null
) : MediaItem(mediaId, metadata, MediaItemType.SINGLE), Bundleable{

    /**
     * Null strings and null metadata are written as null entries, so fromBundle gets null back for
     * them.
     */
    override fun toBundle(): Bundle {
        val bundle = Bundle()
        //媒体类型
        bundle.putInt(keyForField(FIELD_TYPE), type.id)
        //url
        bundle.putString(keyForField(FIELD_URI), url)
        //private key
        bundle.putString(keyForField(FIELD_KEY), key)
        //decode key
        bundle.putString(keyForField(FIELD_DECKEY), decKey)
        //decode iv
        bundle.putString(keyForField(FIELD_DECIV), decIv)
        //开始播放时间
        bundle.putLong(keyForField(FIELD_START_POSITION_MS), startPosition)
        //视频时长
        bundle.putLong(keyForField(FIELD_DURATION_MS), duration)
        //id
        bundle.putString(keyForField(FIELD_MEDIA_ID), mediaId)
        //额外数据
        bundle.putBundle(keyForField(FIELD_METADATA), metadata?.toBundle())
        return bundle

    }

    /**
     * Each field id must stay distinct and identical in toBundle and fromBundle; changing one
     * makes bundles written earlier unreadable for that field.
     */
    companion object Creator : Bundleable.Creator<SingleMediaItem> {

        private const val FIELD_TYPE = 0
        private const val FIELD_URI = 1
        private const val FIELD_KEY = 2
        private const val FIELD_START_POSITION_MS = 3
        private const val FIELD_DURATION_MS = 4
        private const val FIELD_MEDIA_ID = 5
        private const val FIELD_METADATA = 6
        private const val FIELD_DECIV = 7
        private const val FIELD_DECKEY = 8

        /**
         * FIELD_TYPE is not read here because the constructor always passes SINGLE. A missing url
         * or mediaId becomes "", and a missing long reads as 0.
         */
        override fun fromBundle(bundle: Bundle): SingleMediaItem {
            val url = bundle.getString(keyForField(FIELD_URI))
            val key = bundle.getString(keyForField(FIELD_KEY))
            val decKey = bundle.getString(keyForField(FIELD_DECKEY))
            val decIv = bundle.getString(keyForField(FIELD_DECIV))
            val startPosition = bundle.getLong(keyForField(FIELD_START_POSITION_MS))
            val duration = bundle.getLong(keyForField(FIELD_DURATION_MS))
            val mediaId = bundle.getString(keyForField(FIELD_MEDIA_ID))
            var metaData: MediaMetadata? = null
            val metaBundle = bundle.getBundle(keyForField(FIELD_METADATA))
             // Metadata is rebuilt only when a nested bundle is present; otherwise it stays null.
             metaBundle?.let {
                 metaData =MediaMetadata.fromBundle(metaBundle)
             }

            return SingleMediaItem(
                url?:"",
                key,
                decKey,
                decIv,
                startPosition,
                duration,
                mediaId?:"",
                metaData
            )

        }

        /**
         * A bundle without the type entry reads as 0 from getInt.
         */
        fun isSingleMediaItem(bundle: Bundle):Boolean{
            return bundle.getInt(keyForField(FIELD_TYPE)) == MediaItemType.SINGLE.id
        }

        fun addMediaType(bundle: Bundle){
            bundle.putInt(keyForField(FIELD_TYPE), MediaItemType.SINGLE.id)
        }

    }
}
