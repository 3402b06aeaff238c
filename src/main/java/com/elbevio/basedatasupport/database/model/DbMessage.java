package com.elbevio.basedatasupport.database.model;

/**
 * 本地存储的一条数据(埋点/APM): 自增 id, 内容, 等级, 时间
 */
public class DbMessage {

    private int _id;
    private String value;
    private int level;
    private long date;

    public DbMessage(int _id, String value, int level, long date) {
        this._id = _id;
        this.value = value;
        this.level = level;
        this.date = date;
    }

    public int get_id() {
        return _id;
    }

    public String getValue() {
        return value;
    }

    public int getLevel() {
        return level;
    }

    public long getDate() {
        return date;
    }
}
