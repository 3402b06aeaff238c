/*
 * Stores and reads rows of calendar_schedule_mapping_record through SQLite statements on a
 * RoomDatabase. Each row links a class id and curriculum id to an event id, kept in the
 * calendar_id column, plus a day time, an entry and a remark. The constructor prepares one
 * insertion adapter and two reusable delete statements. Every write runs in its own transaction
 * and only commits after setTransactionSuccessful. The two getMappingInfo overloads share the same
 * cursor-to-entity mapping and differ only in the WHERE clause. Every method asserts that it is
 * not running inside a suspending transaction before touching the database.
 */
package com.elbevio.business.calendar.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CalendarMappingDao_Impl implements CalendarMappingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarScheduleMappingEntity> __insertionAdapterOfCalendarScheduleMappingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByEventId;

  public CalendarMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns a record id of 0 into NULL, so SQLite assigns a new id. Any other id is
    // inserted as given, and a clash with an existing id aborts the statement under OR ABORT.
    this.__insertionAdapterOfCalendarScheduleMappingEntity = new EntityInsertionAdapter<CalendarScheduleMappingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `calendar_schedule_mapping_record` (`record_id`,`class_id`,`curriculum_id`,`calendar_id`,`day_time`,`entry`,`remark`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarScheduleMappingEntity value) {
        stmt.bindLong(1, value.getRecordId());
        // String columns bind NULL explicitly, because the statement is reused across entities and
        // could otherwise keep an earlier value.
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        if (value.getCurriculumId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurriculumId());
        }
        // The entity's eventId goes into the calendar_id column, and deleteByEventId and the reads
        // use the same mapping.
        stmt.bindLong(4, value.getEventId());
        stmt.bindLong(5, value.getDayTime());
        if (value.getEntry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEntry());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
      }
    };
    // Holds one compiled statement that acquire/release hand out again, instead of compiling the
    // SQL on every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM calendar_schedule_mapping_record";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEventId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM calendar_schedule_mapping_record WHERE calendar_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final CalendarScheduleMappingEntity... event) {
    __db.assertNotSuspendingTransaction();
    // All entities in the varargs share one transaction. If any insert throws, endTransaction runs
    // without setTransactionSuccessful and every row from this call is rolled back. An empty array
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarScheduleMappingEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByEventId(final long eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventId.acquire();
    int _argIndex = 1;
    // Binding happens before beginTransaction. An id with no matching rows deletes nothing and
    // does not throw.
    _stmt.bindLong(_argIndex, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEventId.release(_stmt);
    }
  }

  @Override
  public List<CalendarScheduleMappingEntity> getMappingInfo(final String class_id,
      final String curriculum_id) {
    // With a null argument the clause becomes "= NULL", which SQL never treats as true, so that
    // call returns an empty list.
    final String _sql = "SELECT * FROM calendar_schedule_mapping_record WHERE class_id = ? AND curriculum_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (class_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_id);
    }
    _argIndex = 2;
    if (curriculum_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curriculum_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "day_time");
      final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // Pre-sizes the list to the row count; with no rows the result is an empty list, never null.
      final List<CalendarScheduleMappingEntity> _result = new ArrayList<CalendarScheduleMappingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalendarScheduleMappingEntity _item;
        final long _tmpRecordId;
        // Numeric columns are read with getLong without a null check; only the four string columns
        // keep SQL NULL as Java null.
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpCurriculumId;
        if (_cursor.isNull(_cursorIndexOfCurriculumId)) {
          _tmpCurriculumId = null;
        } else {
          _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
        }
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpDayTime;
        _tmpDayTime = _cursor.getLong(_cursorIndexOfDayTime);
        final String _tmpEntry;
        if (_cursor.isNull(_cursorIndexOfEntry)) {
          _tmpEntry = null;
        } else {
          _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        // Constructor arguments follow the table column order: record id, class, curriculum, event
        // id, day time, entry, remark.
        _item = new CalendarScheduleMappingEntity(_tmpRecordId, _tmpClassId, _tmpCurriculumId, _tmpEventId, _tmpDayTime, _tmpEntry, _tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping throws, so neither is
      // held after the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalendarScheduleMappingEntity> getMappingInfo(final String class_id) {
    final String _sql = "SELECT * FROM calendar_schedule_mapping_record WHERE class_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (class_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfCurriculumId = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum_id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      final int _cursorIndexOfDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "day_time");
      final int _cursorIndexOfEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "entry");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<CalendarScheduleMappingEntity> _result = new ArrayList<CalendarScheduleMappingEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalendarScheduleMappingEntity _item;
        final long _tmpRecordId;
        _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpCurriculumId;
        if (_cursor.isNull(_cursorIndexOfCurriculumId)) {
          _tmpCurriculumId = null;
        } else {
          _tmpCurriculumId = _cursor.getString(_cursorIndexOfCurriculumId);
        }
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final long _tmpDayTime;
        _tmpDayTime = _cursor.getLong(_cursorIndexOfDayTime);
        final String _tmpEntry;
        if (_cursor.isNull(_cursorIndexOfEntry)) {
          _tmpEntry = null;
        } else {
          _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item = new CalendarScheduleMappingEntity(_tmpRecordId, _tmpClassId, _tmpCurriculumId, _tmpEventId, _tmpDayTime, _tmpEntry, _tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps directly to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
