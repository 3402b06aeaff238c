/*
 * Groups several SingleMediaItem entries into one playable item tagged COMBINED, and converts it
 * to and from an Android Bundle. toBundle writes the type tag, the child items through
 * putBundleArray, the start index, the duration, the id and the metadata. The Creator companion
 * rebuilds the item in fromBundle, using the child and metadata Creators. isCombinedMediaItem
 * reads only the type tag and addMediaType writes only that tag, so callers can sort bundles
 * before choosing a Creator.
 */
package com.elbevio.sdk.rabbitplayer.base

import android.os.Bundle

import com.elbevio.sdk.rabbitplayer.utils.Bundleable

import java.util.ArrayList

class CombinedMediaItem(
    var mediaItems: List<SingleMediaItem> = ArrayList(),
    var startMediaItemIndex: Int = 0,
    var durationMs: Long = 0,
    mediaId: String = "",
    metadata: MediaMetadata? = null
) : MediaItem(mediaId, metadata, MediaItemType.COMBINED) {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putInt(keyForField(FIELD_TYPE), type.id)
            // An empty list writes no sub-bundles, and fromBundle then reads back an empty list.
            putBundleArray(keyForField(FIELD_MEDIA_ITEMS), mediaItems.map { it.toBundle() })
            putInt(keyForField(FIELD_START_MEDIA_ITEM_INDEX), startMediaItemIndex)
            putLong(keyForField(FIELD_DURATION_MS), durationMs)
            putString(keyForField(FIELD_MEDIA_ID), mediaId)
            putBundle(keyForField(FIELD_METADATA), metadata?.toBundle())
        }
    }

    companion object Creator : Bundleable.Creator<CombinedMediaItem> {
        private const val FIELD_TYPE = 0
        private const val FIELD_MEDIA_ITEMS = 1
        private const val FIELD_START_MEDIA_ITEM_INDEX = 2
        private const val FIELD_DURATION_MS = 3
        private const val FIELD_MEDIA_ID = 4
        private const val FIELD_METADATA = 5

        override fun fromBundle(bundle: Bundle): CombinedMediaItem {
            // The stored type tag is not read back here; the constructor sets COMBINED.
            val singleMediaList = bundle.getBundleArray(keyForField(FIELD_MEDIA_ITEMS)).map {
                SingleMediaItem.Creator.fromBundle(it)
            }
            val startMediaItemIndex = bundle.getInt(keyForField(FIELD_START_MEDIA_ITEM_INDEX))
            val durationMs = bundle.getLong(keyForField(FIELD_DURATION_MS))
            // A missing id comes back as null and is turned into the empty string by orEmpty
            // below.
            val mediaId = bundle.getString(keyForField(FIELD_MEDIA_ID))
            val metadata = bundle.getBundle(keyForField(FIELD_METADATA))?.let {
                MediaMetadata.Creator.fromBundle(it)
            }
            return CombinedMediaItem(
                mediaItems = singleMediaList,
                startMediaItemIndex = startMediaItemIndex,
                durationMs = durationMs,
                mediaId = mediaId.orEmpty(),
                metadata = metadata
            )
        }

        /**
         * Bundle.getInt yields 0 for a missing key, which matches SINGLE's id, so an untagged
         * bundle reads as not combined.
         */
        fun isCombinedMediaItem(bundle: Bundle): Boolean {
            return bundle.getInt(keyForField(FIELD_TYPE)) == MediaItemType.COMBINED.id
        }

        fun addMediaType(bundle: Bundle) {
            bundle.putInt(keyForField(FIELD_TYPE), MediaItemType.COMBINED.id)
        }
    }
}
