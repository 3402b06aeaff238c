/*
 * Holds five nullable string fields and lets them be compared, destructured, copied and sent
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order into the five-argument constructor,
 * so the two sides must change together. equals, hashCode, copy and the component functions take
 * the shape a Kotlin data class would generate for these five fields.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

class EvauationUrl : Parcelable {
    var state: String? = null
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var current_level: String? = null

    /**
     * Leaves every field null, so callers fill the properties afterwards.
     */
    constructor()
    constructor(
            state: String?,
            title: String?,
            content: String?,
            url: String?,
            current_level: String?
    ){
        this.state=state
        this.title=title
        this.content=content
        this.url=url
        this.current_level=current_level
    }

    operator fun component1(): String? {
        return state
    }

    operator fun component2(): String? {
        return title
    }

    operator fun component3(): String? {
        return content
    }

    operator fun component4(): String? {
        return url
    }

    operator fun component5(): String? {
        return current_level
    }

    /**
     * Each parameter defaults to the receiver's current value, so copy(url = "x") returns a new
     * instance that differs only in url and leaves the receiver unchanged.
     */
    fun copy(
            state: String? = this.state,
            title: String? = this.title,
            content: String? = this.content,
            url: String? = this.url,
            current_level: String? = this.current_level
    ): EvauationUrl {
        return EvauationUrl(state, title, content, url, current_level)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvauationUrl) return false
        return state == other.state && title == other.title && content == other.content
                && url == other.url && current_level == other.current_level
    }

    /**
     * A null field contributes 0, and each step multiplies the running value by 31 before adding.
     * With only state set, the result is state.hashCode() times 31 to the fourth power.
     */
    override fun hashCode(): Int {
        var result = state?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (content?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (current_level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EvauationUrl(state=$state, title=$title, content=$content, url=$url, current_level=$current_level)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeString(current_level)
    }
    class Creator : Parcelable.Creator<EvauationUrl> {
        override fun createFromParcel(parcel: Parcel): EvauationUrl {
            return EvauationUrl(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvauationUrl?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvauationUrl> = Creator()
    }
}
