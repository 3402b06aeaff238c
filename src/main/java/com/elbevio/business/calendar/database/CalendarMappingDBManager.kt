/*
 * Keeps a local Room table that links calendar event ids to the class and curriculum they were
 * saved for, so later sync tasks can find or remove those events. A single lazily created manager
 * holds one lazily built database, and every public method reaches it through getDb. Inserts, full
 * clears and lookups run as tasks on GlobalThreadPools. Lookup results come back through a
 * callback on that pool thread. Deletes by event id run on the pool or on the caller's thread, as
 * the caller chooses.
 */
package com.elbevio.business.calendar.database

import android.content.Context
import androidx.room.Room
import com.alibaba.fastjson.JSON
import com.elbevio.business.calendar.bean.CalendarRequestBean
import com.elbevio.business.calendar.bean.CalendarResultBean
import com.elbevio.business.util.GlobalThreadPools

class CalendarMappingDBManager private constructor() {

    companion object {
        const val DB_NAME = "calendar_cache"
        const val DB_VERSION = 1
        const val TABLE_NAME = "calendar_schedule_mapping_record"

        /**
         * The SYNCHRONIZED lazy delegate builds exactly one instance even if several threads call
         * getInstance at once.
         */
        private val sInstance: CalendarMappingDBManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CalendarMappingDBManager()
        }

        @JvmStatic
        fun getInstance(): CalendarMappingDBManager = sInstance
    }

    /**
     * Synchronized so that pool threads arriving together build only one database; the application
     * context keeps it from holding an Activity.
     */
    @Synchronized
    private fun getDb(context: Context): CalendarMappingDatabase? {
        if (db == null) {
            db = Room
                .databaseBuilder(
                    context.applicationContext,
                    CalendarMappingDatabase::class.java,
                    DB_NAME
                )
                .build()
        }
        return db
    }

    private var db: CalendarMappingDatabase? = null

    fun saveRecord(context: Context, eventId: Long, startTimeMillis: Long, eventItem: CalendarResultBean.EventItem?) {
        // 子线程插入数据
        GlobalThreadPools.instance.execute {
            getDb(context)?.mappingDao()?.insertAll(
                CalendarScheduleMappingEntity(
                    classId = eventItem?.classId,
                    curriculumId = eventItem?.curriculumId,
                    eventId = eventId,
                    dayTime = startTimeMillis,
                    entry = if (null == eventItem) "" else JSON.toJSONString(eventItem)
                )
            )
        }
    }

    fun deleteAll(context: Context) {
        // 子线程删除数据
        GlobalThreadPools.instance.execute {
            getDb(context)?.mappingDao()?.deleteAll()
        }
    }

    fun getEventIdByTask(
        context: Context,
        task: CalendarRequestBean,
        callback: (ArrayList<Long>) -> Unit
    ) {
        GlobalThreadPools.instance.execute {
            val result = ArrayList<Long>()
            // syncType 4 queries each class and curriculum pair and 3 queries each class; any
            // other value leaves result empty, and the callback still runs.
            when (task.syncType) {
                // 按课次查询
                4 -> {
                    task.curriculums?.run {
                        forEach {
                            if (it.classId != null && it.curriculumId != null) {
                                getDb(context)?.mappingDao()
                                    ?.getMappingInfo(it.classId!!, it.curriculumId!!)?.run {
                                        forEach {
                                            result.add(it.eventId)
                                        }
                                    }
                            }
                        }
                    }
                }
                // 按班级查询
                3 -> {
                    task.classes?.run {
                        forEach {
                            if (it.classId != null) {
                                getDb(context)?.mappingDao()?.getMappingInfo(it.classId!!)?.run {
                                    forEach {
                                        result.add(it.eventId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This runs on the pool thread, so a callback that updates UI must switch threads
            // itself.
            callback.invoke(result)
        }
    }

    fun deleteByEventIds(context: Context, eventIds: List<Long>, needInChildThread: Boolean) {
        // One pool task deletes every id in order, and the inner calls pass false so no further
        // tasks are queued.
        if (needInChildThread) {
            // 子线程删除数据
            GlobalThreadPools.instance.execute {
                eventIds.forEach {
                    deleteByEventId(context, it, false)
                }
            }
        } else {
            // This path queries on the caller's thread, and Room throws if that is the main thread
            // because the builder does not allow main-thread queries.
            eventIds.forEach {
                deleteByEventId(context, it, false)
            }
        }
    }

    fun deleteByEventId(context: Context, eventId: Long, needInChildThread: Boolean) {
        if (needInChildThread) {
            // 子线程删除数据
            GlobalThreadPools.instance.execute {
                getDb(context)?.mappingDao()?.deleteByEventId(eventId)
            }
        } else {
            getDb(context)?.mappingDao()?.deleteByEventId(eventId)
        }
    }

}
