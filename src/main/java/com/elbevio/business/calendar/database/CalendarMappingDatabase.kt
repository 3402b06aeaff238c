/*
 * Room database whose only table holds CalendarScheduleMappingEntity rows, reached through
 * mappingDao.
 */
package com.elbevio.business.calendar.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [CalendarScheduleMappingEntity::class], version = 1)
abstract class CalendarMappingDatabase : RoomDatabase() {
    abstract fun mappingDao(): CalendarMappingDao
}
