/*
 * Writes the replay list response to a Parcel and rebuilds it from one. The response holds
 * condition types, a playback count, playback groups and four strings. The lists and the count get
 * a 0/1 presence marker first. The strings use writeString/readString, which handle null on their
 * own. createFromParcel must read the fields in the same order that writeToParcel writes them, or
 * every later value is read from the wrong position.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

import android.os.Parcel
import android.os.Parcelable

data class ReplayListResp(
    var conditionTypes:List<ConditionType?>?,
    var playbackCount:Int? = 0,
    var playbackGroups:List<PlaybackGroup?>?,
    var productType:String?,
    var subjectName:String?,
    var cityId:String?,
    var gradeName:String?,

): Parcelable{
   companion object CREATOR:Parcelable.Creator<ReplayListResp>{
   override fun createFromParcel(parcel: Parcel) :ReplayListResp {
       // A 0 marker gives null. Otherwise the next int is the list size, and each of that many
       // entries has its own marker before any ConditionType data.
       val conditionTypes = if (parcel.readInt()==0) null else parcel.readInt().let { size ->
           ArrayList<ConditionType?>(size).apply {
               repeat(size){
                   add(if (parcel.readInt()==0) null else ConditionType.CREATOR.createFromParcel(parcel))
               }
           }
       }
       // The constructor defaults playbackCount to 0, but a parcel that holds a 0 marker here
       // gives null back.
       val playbackCount = if (parcel.readInt()==0)null else parcel.readInt()
       val playbackGroups = if (parcel.readInt()==0) null else parcel.readInt().let { size ->
           ArrayList<PlaybackGroup?>(size).apply {
               repeat(size){
                   // Each PlaybackGroup CREATOR must read exactly the ints that its writeToParcel
                   // wrote, so the reader stays in line for the next element.
                   add(if (parcel.readInt()==0) null else PlaybackGroup.CREATOR.createFromParcel(parcel))
               }
           }
       }
       val productType = parcel.readString()
       val subjectName = parcel.readString()
       val cityId = parcel.readString()
       val gradeName = parcel.readString()
       return ReplayListResp(
           conditionTypes = conditionTypes,
           playbackCount = playbackCount,
           playbackGroups = playbackGroups,
           productType = productType,
           subjectName = subjectName,
           cityId = cityId,
           gradeName = gradeName
       )
   }

   override fun newArray(size: Int): Array<ReplayListResp?> = arrayOfNulls(size)
}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (conditionTypes==null){
            parcel.writeInt(0)
        } else{
           parcel.writeInt(1)
            parcel.writeInt(conditionTypes!!.size)
            conditionTypes!!.forEach { conditionType->
                if (conditionType==null){
                    parcel.writeInt(0)
                } else{
                    parcel.writeInt(1)
                    // The element writes its fields right after its 1 marker, with no length
                    // prefix, so the reader depends on ConditionType reading exactly what it
                    // wrote.
                    conditionType.writeToParcel(parcel,0)
                }
            }
        }
        if (playbackCount==null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(playbackCount!!)
        }

        if (playbackGroups==null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(playbackGroups!!.size)
            playbackGroups!!.forEach {
                if (it==null){
                    parcel.writeInt(0)
                } else{
                    parcel.writeInt(1)
                    // Nested groups write their own markers and sizes inline, inside this list's
                    // stream.
                    it.writeToParcel(parcel,0)
                }
            }
        }
        // The strings come last and in this order, to match the four readString calls in
        // createFromParcel.
        parcel.apply {
            writeString(productType)
            writeString(subjectName)
            writeString(cityId)
            writeString(gradeName)
        }
    }


}
