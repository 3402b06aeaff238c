/*
 * Holds optional text fields that describe a media item and converts them to and from a Bundle,
 * one key per field.
 */
package com.elbevio.sdk.rabbitplayer.base

import android.os.Bundle
import android.text.TextUtils

import com.elbevio.sdk.rabbitplayer.utils.Bundleable

class MediaMetadata(
    var title: String? = null,
    var artistName: String? = null,
    var albumName: String? = null,
    var artworkUri: String? = null,
    var description: String? = null
) : Bundleable {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            // Null and empty strings are left out, so fromBundle reads them back as null; an empty
            // title set before toBundle comes back as null, not "".
            if (!TextUtils.isEmpty(title)) {
                putString(keyForField(FIELD_TITLE), title)
            }
            if (!TextUtils.isEmpty(artistName)) {
                putString(keyForField(FIELD_ARTIST_NAME), artistName)
            }
            if (!TextUtils.isEmpty(albumName)) {
                putString(keyForField(FIELD_ALBUM_NAME), albumName)
            }
            if (!TextUtils.isEmpty(artworkUri)) {
                putString(keyForField(FIELD_ARTWORK_URI), artworkUri)
            }
            if (!TextUtils.isEmpty(description)) {
                putString(keyForField(FIELD_DESCRIPTION), description)
            }
        }
    }

    /**
     * toBundle and fromBundle both derive their keys from these numbers, so changing a number here
     * changes where both write and read.
     */
    companion object Creator : Bundleable.Creator<MediaMetadata> {
        private const val FIELD_TITLE = 0
        private const val FIELD_ARTIST_NAME = 1
        private const val FIELD_ALBUM_NAME = 2
        private const val FIELD_ARTWORK_URI = 3
        private const val FIELD_DESCRIPTION = 4

        /**
         * Every field is read with getString, which returns null for a missing key, so an empty
         * bundle gives a MediaMetadata with all fields null.
         */
        override fun fromBundle(bundle: Bundle): MediaMetadata {
            val title = bundle.getString(keyForField(FIELD_TITLE))
            val artistName = bundle.getString(keyForField(FIELD_ARTIST_NAME))
            val albumName = bundle.getString(keyForField(FIELD_ALBUM_NAME))
            val artworkUri = bundle.getString(keyForField(FIELD_ARTWORK_URI))
            val description = bundle.getString(keyForField(FIELD_DESCRIPTION))
            return MediaMetadata(title, artistName, albumName, artworkUri, description)
        }
    }
}
