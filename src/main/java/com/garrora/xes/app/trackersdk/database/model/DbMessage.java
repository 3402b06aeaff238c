/*
 * Holds one stored row: its table id, message text, level and creation time. Its getters fill
 * level and date with defaults lazily.
 */
package com.garrora.xes.app.trackersdk.database.model;

/**
 * @主要功能: 数据库所存储的实体类
 */
public class DbMessage {

    private Integer _id;//表id
    private String value;//消息值
    private Integer level = -1;//消息等级
    private long date = 0;//创建时间

    /**
     * Leaves _id null, level -1 and date 0 until they are set.
     */
    public DbMessage(String value) {
        this(null, value);
    }

    public DbMessage(Integer _id, String value) {
        this._id = _id;
        this.value = value;
    }

    /** A stored apm row: with its level and creation time. */
    public DbMessage(Integer _id, String value, Integer level, long date) {
        this(_id, value);
        this.level = level;
        this.date = date;
    }

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    /**
     * Reading the value also turns an unset level of -1 into 0, so -1 is never seen after the
     * value has been read.
     */
    public String getValue() {
        if (level == -1) {
            level = 0;
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * A date of 0 is replaced by the current time on first read and kept from then on.
     */
    public long getDate() {
        if (date == 0) {
            date = System.currentTimeMillis();
        }
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "\n id = " + _id + " value = " + value;
    }
}
