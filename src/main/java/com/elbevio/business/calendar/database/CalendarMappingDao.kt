/*
 * Room access methods for the mapping table: insert rows, read them by class or by class and
 * curriculum, and delete them by event id or all at once.
 */
package com.elbevio.business.calendar.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CalendarMappingDao {

    /**
     * Uses Room's default abort strategy, so a duplicate recordId fails the insert.
     */
    @Insert
    fun insertAll(vararg info: CalendarScheduleMappingEntity)

    @Query("SELECT * FROM calendar_schedule_mapping_record WHERE class_id LIKE :classId AND curriculum_id LIKE :curriculumId")
    fun getMappingInfo(
        classId: String,
        curriculumId: String
    ): List<CalendarScheduleMappingEntity>?

    @Query("SELECT * FROM calendar_schedule_mapping_record WHERE class_id LIKE :classId")
    fun getMappingInfo(
        classId: String
    ): List<CalendarScheduleMappingEntity>?

    @Query("DELETE FROM calendar_schedule_mapping_record WHERE calendar_id LIKE :eventId")
    fun deleteByEventId(eventId: Long)

    @Query("DELETE FROM calendar_schedule_mapping_record")
    fun deleteAll()
}
