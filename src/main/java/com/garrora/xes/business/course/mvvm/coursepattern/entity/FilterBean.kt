/*
 * Bundles the option lists used for course filtering, plus an integer v, into one Parcelable.
 * writeToParcel writes the ten lists in declaration order and ends with v. Each list goes out as a
 * presence flag, then a size, then its elements. createFromParcel reads the same sequence back,
 * building each element with that element type's CREATOR. The two methods share nothing but the
 * parcel's read position, so they must keep the same field order and the same framing. Otherwise
 * every later field is read from the wrong bytes.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * All ten lists default to null and v defaults to 2, so a default-constructed bean writes ten 0
 * flags followed by 2.
 */
data class FilterBean(
    val classTypes: List<ClassType>? = null,//班型
    val courseTimes: List<CourseTime>? = null,//上课时间
    val levelDegrees: List<LevelDegree>? = null,//水平
    val serviceVenues: List<ServiceVenue>? = null,//上课场地
    val teachers: List<TeacherFilter>? = null,//老师
    val terms: List<FilterKeyMap>? = null,//学段
    val schools: List<FilterKeyMap>? = null,//校区
    val teacherMaterials: List<FilterKeyMap>? = null,//教材版本
    val classCapacityLabels: List<FilterKeyMap>? = null,//班级容量
    val groupType: List<FilterKeyMap>? = null,
    val v: Int = 2,
) : Parcelable {
    /**
     * Rebuilds a FilterBean by reading the parcel forward in writeToParcel's order. Each list
     * comes back as an ArrayList whose initial capacity is the stored count.
     */
    companion object CREATOR : Parcelable.Creator<FilterBean> {
        override fun createFromParcel(source: Parcel): FilterBean {
            var classTypes: ArrayList<ClassType>? = null
            // Any non-zero flag means the list was present, and 0 leaves it null. For example, the
            // ints 1 and 2 followed by two ClassType records give a two-element list, while 1 and
            // 0 give an empty list rather than null.
            if (source.readInt() != 0) {
                // The count serves as both capacity and loop bound, so exactly that many records
                // are consumed and the position stays aligned for the next field.
                val list = source.readInt()
                classTypes = ArrayList(list)
                for (i in 0 until list) {
                    // Each element reads its own fields from the shared parcel, so it must consume
                    // exactly what its writeToParcel wrote.
                    classTypes.add(ClassType.CREATOR.createFromParcel(source))
                }
            }
            var courseTimes: ArrayList<CourseTime>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                courseTimes = ArrayList(list)
                for (i in 0 until list) {
                    courseTimes.add(CourseTime.CREATOR.createFromParcel(source))
                }
            }
            var levelDegrees: ArrayList<LevelDegree>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                levelDegrees = ArrayList(list)
                for (i in 0 until list) {
                    // LevelDegree, ServiceVenue, TeacherFilter and FilterKeyMap elements are read
                    // the same way, through their own CREATOR objects.
                    levelDegrees.add(LevelDegree.CREATOR.createFromParcel(source))
                }
            }
            var serviceVenues: ArrayList<ServiceVenue>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                serviceVenues = ArrayList(list)
                for (i in 0 until list) {
                    serviceVenues.add(ServiceVenue.CREATOR.createFromParcel(source))
                }
            }
            var teachers: ArrayList<TeacherFilter>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                teachers = ArrayList(list)
                for (i in 0 until list) {
                    teachers.add(TeacherFilter.CREATOR.createFromParcel(source))
                }
            }
            var terms: ArrayList<FilterKeyMap>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                terms = ArrayList(list)
                for (i in 0 until list) {
                    terms.add(FilterKeyMap.CREATOR.createFromParcel(source))
                }
            }
            var schools: ArrayList<FilterKeyMap>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                schools = ArrayList(list)
                for (i in 0 until list) {
                    schools.add(FilterKeyMap.CREATOR.createFromParcel(source))
                }
            }
            var teacherMaterials: ArrayList<FilterKeyMap>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                teacherMaterials = ArrayList(list)
                for (i in 0 until list) {
                    teacherMaterials.add(FilterKeyMap.CREATOR.createFromParcel(source))
                }
            }
            var classCapacityLabels: ArrayList<FilterKeyMap>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                classCapacityLabels = ArrayList(list)
                for (i in 0 until list) {
                    classCapacityLabels.add(FilterKeyMap.CREATOR.createFromParcel(source))
                }
            }
            var groupType: ArrayList<FilterKeyMap>? = null
            if (source.readInt() != 0) {
                val list = source.readInt()
                groupType = ArrayList(list)
                for (i in 0 until list) {
                    groupType.add(FilterKeyMap.CREATOR.createFromParcel(source))
                }
            }
            // v is the final int and is read only after all ten lists have been consumed.
            val v = source.readInt()
            return FilterBean(
                classTypes,
                courseTimes,
                levelDegrees,
                serviceVenues,
                teachers,
                terms,
                schools,
                teacherMaterials,
                classCapacityLabels,
                groupType,
                v
            )
        }

        override fun newArray(size: Int): Array<FilterBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the ten lists in constructor order and then v, and createFromParcel depends on this
     * exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (classTypes != null) {
            // Flag 1 marks a present list and is followed by its size and its elements. A null
            // list writes only flag 0, so null comes back as null and an empty list comes back as
            // an empty ArrayList.
            dest.writeInt(1)
            dest.writeInt(classTypes.size)
            for (i in classTypes) {
                // Elements are written with flags 0, and each one appends its fields right after
                // the count, with no length per element.
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }


        if (courseTimes != null) {
            dest.writeInt(1)
            dest.writeInt(courseTimes.size)
            for (i in courseTimes) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }


        if (levelDegrees != null) {
            dest.writeInt(1)
            dest.writeInt(levelDegrees.size)
            for (i in levelDegrees) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }


        if (serviceVenues != null) {
            dest.writeInt(1)
            dest.writeInt(serviceVenues.size)
            for (i in serviceVenues) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }


        if (teachers != null) {
            dest.writeInt(1)
            dest.writeInt(teachers.size)
            for (i in teachers) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }


        if (terms != null) {
            dest.writeInt(1)
            dest.writeInt(terms.size)
            for (i in terms) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }


        if (schools != null) {
            dest.writeInt(1)
            dest.writeInt(schools.size)
            for (i in schools) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }


        if (teacherMaterials != null) {
            dest.writeInt(1)
            dest.writeInt(teacherMaterials.size)
            for (i in teacherMaterials) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }

        // classCapacityLabels and groupType use the same flag, size and elements framing as the
        // lists above.
        if (classCapacityLabels != null) {
            dest.writeInt(1)
            dest.writeInt(classCapacityLabels.size)
            for (i in classCapacityLabels) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }

        if (groupType != null) {
            dest.writeInt(1)
            dest.writeInt(groupType.size)
            for (i in groupType) {
                i.writeToParcel(dest, 0)
            }
        }else {
            dest.writeInt(0)
        }
        // v is written last, to match the final readInt in createFromParcel.
        dest.writeInt(v)
    }
}
