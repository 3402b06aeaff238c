/*
 * Names the tracker's SQLite database file and the column keys of a stored log row (level, time,
 * JSON value and UTF-8 byte length), alongside the _ID and _COUNT keys inherited from BaseColumns.
 */
package com.garrora.xes.app.trackersdk.database.util;

import android.provider.BaseColumns;

public class Entry implements BaseColumns {
    /**
     * 数据库名称
     */
    public static final String DATABASE_NAME = "xes_tracker.db";

    /**
     * 日志级别
     */
    public static final String LEVEL = "level";

    /**
     * 日志时间
     */
    public static final String DATE = "date";

    /**
     * 日志json对象
     */
    public static final String VALUE = "value";

    /**
     * 日志字节长度
     */
    public static final String BYTE_LENGTH = "byte_length";

}
