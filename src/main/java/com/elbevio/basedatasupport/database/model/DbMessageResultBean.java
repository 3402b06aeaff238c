package com.elbevio.basedatasupport.database.model;

import java.util.List;

/**
 * 一次查询的结果
 */
public class DbMessageResultBean {

    public List<DbMessage> mDbMessages;

    public DbMessageResultBean(List<DbMessage> dbMessages) {
        this.mDbMessages = dbMessages;
    }
}
