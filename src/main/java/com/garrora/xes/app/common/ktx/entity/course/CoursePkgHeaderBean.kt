/*
 * Flattens a course package header, with its style list, diagnosis data and level list, into an
 * Android parcel and rebuilds it from one. writeToParcel and createFromParcel must visit the
 * fields in the same order, since a parcel carries no field names and any mismatch shifts every
 * later read. Nullable nested parts are guarded by an int flag of 1 or 0, and list items are
 * written by their own writeToParcel and read back by their own CREATOR.
 */
package com.garrora.xes.app.common.ktx.entity.course

import android.os.Parcel
import android.os.Parcelable

data class CoursePkgHeaderBean(
    var context: String? = null,
    var courseStyle: List<CourseStyle>? = null,
    var diagnosisData: DiagnoseData? = null,
    var havingTest: Int = 0,
    var havingDiagnose: Int = 0,
    var isNewUser: Int = 0,
    var levelDegrees: List<LevelDegree>? = null,
    var clientConfig: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(context)
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
        // null and empty come back as distinct values.
        if (courseStyle != null) {
            parcel.writeInt(1)
            parcel.writeInt(courseStyle!!.size)
            for (courseStyle in courseStyle!!) {
                courseStyle.writeToParcel(parcel,0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (diagnosisData != null) {
            parcel.writeInt(1)
            diagnosisData!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The three int flags are written plain, with no presence marker, because an Int cannot be
        // null.
        parcel.writeInt(havingTest)
        parcel.writeInt(havingDiagnose)
        parcel.writeInt(isNewUser)
        if (levelDegrees != null) {
            parcel.writeInt(1)
            parcel.writeInt(levelDegrees!!.size)
            for (levelDegree in levelDegrees!!) {
                levelDegree.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(clientConfig)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoursePkgHeaderBean> {
        override fun createFromParcel(parcel: Parcel): CoursePkgHeaderBean {
            val context = parcel.readString()
            // Lists are written as a presence flag, then the size, then the items
            val courseStyle = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<CourseStyle>(size)
                // Counts down from the written size, so a size of 2 reads exactly two CourseStyle
                // records before moving on to the diagnosis flag.
                while (size != 0) {
                    list.add(CourseStyle.CREATOR.createFromParcel(parcel))
                    size--
                }
                list
            } else {
                null
            }
            val diagnosisData =
                if (parcel.readInt() != 0) DiagnoseData.CREATOR.createFromParcel(parcel) else null
            val havingTest = parcel.readInt()
            val havingDiagnose = parcel.readInt()
            val isNewUser = parcel.readInt()
            val levelDegrees = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<LevelDegree>(size)
                while (size != 0) {
                    list.add(LevelDegree.CREATOR.createFromParcel(parcel))
                    size--
                }
                list
            } else {
                null
            }
            // clientConfig is a non-null String when written, so a parcel made by writeToParcel
            // always holds a string here and the !! assertion succeeds.
            val clientConfig = parcel.readString()!!
            return CoursePkgHeaderBean(
                context,
                courseStyle,
                diagnosisData,
                havingTest,
                havingDiagnose,
                isNewUser,
                levelDegrees,
                clientConfig,
            )
        }

        override fun newArray(size: Int): Array<CoursePkgHeaderBean?> {
            return arrayOfNulls(size)
        }
    }
}
