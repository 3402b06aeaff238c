/*
 * Base playable item holding an id, optional metadata and a type tag.
 */
package com.elbevio.sdk.rabbitplayer.base

import com.elbevio.sdk.rabbitplayer.utils.Bundleable

abstract class MediaItem(
    var mediaId: String = "",
    var metadata: MediaMetadata? = null,
    var type: MediaItemType = MediaItemType.SINGLE
) : Bundleable {

}
