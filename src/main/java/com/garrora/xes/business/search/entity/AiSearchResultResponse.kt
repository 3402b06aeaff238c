/*
 * Carries a search response whose content stays untyped until getNormativeData converts it into a
 * result section. It implements Parcelable by hand, so writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.app.common.utils.GsonUtil

data class AiSearchResultResponse(
    var type: String?,
    var content: Any?, // 需要灵活获取到他的内容
    var sessionId: String?,
    var time: Long?): Parcelable{

    // 将上述 content 转成实体对象，解析失败时返回 null
    fun getNormativeData(): AiSearchResultDataType? {
        if (content == null) {
            return null
        }
        var contentResultTM: SearchContentResultResponse? = null
        try {
            // Turning content back into JSON lets whatever shape it holds, such as a map, be bound
            // to SearchContentResultResponse.
            val json = GsonUtil.gson().toJson(content)
            contentResultTM = GsonUtil.gson().fromJson(json, SearchContentResultResponse::class.java)
        } catch (e: Exception) {
        }

        if (contentResultTM != null) {
            // Only contentType and contentResult are set, so realDataList stays empty, page is 1
            // and paramId is empty.
            return AiSearchResultDataType(contentResultTM.type, contentResultTM)
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeValue(content)
        parcel.writeString(sessionId)
        // A nullable Long is written as a flag, 1 then the value or 0 alone, which the read side
        // checks first.
        time?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AiSearchResultResponse> {
        override fun createFromParcel(parcel: Parcel): AiSearchResultResponse {
            // Reads in the order written: type, content, sessionId, then the time flag and value.
            return AiSearchResultResponse(
                parcel.readString(),
                parcel.readValue(Any::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<AiSearchResultResponse?> {
            return arrayOfNulls(size)
        }
    }

}
