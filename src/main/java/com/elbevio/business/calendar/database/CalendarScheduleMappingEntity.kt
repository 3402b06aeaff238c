/*
 * One row per saved calendar event, holding its class and curriculum ids, event id, start time in
 * millis and item JSON.
 */
package com.elbevio.business.calendar.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calendar_schedule_mapping_record")
class CalendarScheduleMappingEntity(
    @ColumnInfo @PrimaryKey(autoGenerate = true) var recordId: Long = 0,
    @ColumnInfo var classId: String?,
    @ColumnInfo var curriculumId: String?,
    @ColumnInfo var eventId: Long,
    @ColumnInfo var dayTime: Long,
    @ColumnInfo var entry: String?,
    @ColumnInfo var remark: String? = ""
)
