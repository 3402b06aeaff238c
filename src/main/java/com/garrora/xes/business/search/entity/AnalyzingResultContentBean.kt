/*
 * Carries a list of analyzing-result intents, each holding a name, priority, confidence, type and
 * a map of entities, and moves the list between Android components through Parcel. The outer
 * writeToParcel writes a presence flag, then the list size, then each intent's own writeToParcel
 * output back to back. The private Parcel constructor reads the same fields in the same order and
 * rebuilds each element through the nested CREATOR. Every nullable scalar or collection is
 * preceded by an int flag, 1 for present and 0 for null, so the read side checks that flag before
 * reading any value.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

data class AnalyzingResultContentBean constructor(
    var intents: List<AnalyzingResultIntentsBean>? = ArrayList()
) : Parcelable {
    data class AnalyzingResultIntentsBean constructor(
        var name: String?,
        var priority: Int?,
        var confidence: Double?,
        var type: String?,
        var entities: Map<String, Any>? = mapOf()
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. A field whose flag is 0
         * is passed as null, so the declared default of entities is not used: a null map written
         * as 0 reads back as null, not as an empty map.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
            parcel.readString(),
            parcel.readInt().let {
                if (it != 0) {
                    // the non-null flag is followed by the entry count
                    var size = parcel.readInt()
                    val temp: MutableMap<String, Any> = mutableMapOf()
                    // Counts down from the written entry count, so a map of 2 entries reads
                    // exactly two key/value pairs and leaves the parcel at the start of whatever
                    // was written next.
                    while (size != 0) {
                        temp[parcel.readString()] = parcel.readValue(Any::class.java.classLoader)
                        size--
                    }
                    temp
                } else {
                    null
                }
            }
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // A present value is written as 1 followed by the value, so priority 5 becomes 1,5,
            // while null becomes a lone 0, matching the flag check in the Parcel constructor.
            priority.let {
                if (it != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(it!!)
                } else {
                    parcel.writeInt(0)
                }
            }
            confidence.let {
                if (it != null) {
                    parcel.writeInt(1)
                    parcel.writeDouble(it!!)
                } else {
                    parcel.writeInt(0)
                }
            }
            parcel.writeString(type)
            entities.let {
                if (it != null) {
                    parcel.writeInt(1)
                    // The size written here drives the countdown loop on the read side. Each entry
                    // follows as a key string and then a value written with writeValue, which
                    // records the value's type so that readValue can restore it.
                    parcel.writeInt(it!!.size)
                    it.forEach { (t, u) ->
                        parcel.writeString(t)
                        parcel.writeValue(u)
                    }
                } else {
                    parcel.writeInt(0)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<AnalyzingResultIntentsBean> {
            override fun createFromParcel(parcel: Parcel): AnalyzingResultIntentsBean {
                return AnalyzingResultIntentsBean(parcel)
            }

            override fun newArray(size: Int): Array<AnalyzingResultIntentsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Elements carry no type tag, unlike the entity values, so each one is rebuilt directly with
     * AnalyzingResultIntentsBean.CREATOR instead of readValue.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                // the non-null flag is followed by the element count
                var size = parcel.readInt()
                val temp: MutableList<AnalyzingResultIntentsBean> = mutableListOf()
                while (size != 0) {
                    temp.add(AnalyzingResultIntentsBean.CREATOR.createFromParcel(parcel))
                    size--
                }
                temp
            } else null
        })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        intents.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it!!.size)
                // Each element is written in place with flags 0, giving the flat layout that the
                // private constructor reads back in a single pass.
                it.forEach { bean ->
                    bean.writeToParcel(parcel, 0)
                }
            } else
                parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnalyzingResultContentBean> {
        override fun createFromParcel(parcel: Parcel): AnalyzingResultContentBean {
            return AnalyzingResultContentBean(parcel)
        }

        override fun newArray(size: Int): Array<AnalyzingResultContentBean?> {
            return arrayOfNulls(size)
        }
    }
}
