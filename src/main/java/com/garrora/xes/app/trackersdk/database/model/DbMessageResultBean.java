/*
 * Carries a queried list of rows and an int course between callbacks.
 */
package com.garrora.xes.app.trackersdk.database.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述： 接收数据库数据
 */

public class DbMessageResultBean implements Serializable {
    public int course;
    public List<DbMessage> mDbMessages;
}
