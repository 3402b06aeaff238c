/*
 * Keeps system messages of type TabMessage, keyed by a Long id, together with a read flag in
 * col_read. Inserts go through createOrUpdate. setAllRead and getUnReadCount act on that flag: the
 * first sets it to 1 on every row, and the second counts the rows where it is still 0. Errors are
 * printed or logged, never thrown to the caller.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.utils.Logs;

import java.sql.SQLException;
import java.util.List;

/**
 * DAO for TabMessage rows keyed by a Long id.
 */
public class DaoMessage extends BaseDaoImpl<TabMessage, Long> {
	
	private final String TAG = "DaoMessage";

	public DaoMessage(ConnectionSource connectionSource, DatabaseTableConfig<TabMessage> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	public DaoMessage(ConnectionSource connectionSource, Class<TabMessage> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public DaoMessage(Class<TabMessage> dataClass) throws SQLException {
		super(dataClass);
	}

	/**
	 * Only time and content are set on the new row. A SQLException is printed, not rethrown.
	 */
	public void insert(long time, String content) {
		TabMessage msg = new TabMessage();
		msg.time = time;
		msg.content = content;
		try {
			createOrUpdate(msg);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null message is ignored without touching the database.
	 */
	public void insert(TabMessage msg) {
		if(msg != null) {
			try {
				createOrUpdate(msg);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns every row, or null if the query throws.
	 */
	public List<TabMessage> getAllSysMsg() {
		List<TabMessage> msgs = null;
		try {
			QueryBuilder<TabMessage, Long> query = queryBuilder();
			msgs = query.query();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return msgs;
	}

	public TabMessage getMsgById(long id) {
		TabMessage msg = null;
		try {
			msg = queryForId(id);
		} catch (SQLException e) {
			Logs.logE(TAG, e.getMessage(), null);
		}
		return msg;
	}
	
	/**
	 * The builder has no where clause, so the raw expression "1" is written into col_read on every
	 * row of the table.
	 */
	public void setAllRead() {
		try {
			UpdateBuilder<TabMessage, Long> builder = updateBuilder();
			builder.updateColumnExpression("col_read", "1");
			builder.update();
		} catch (SQLException e) {
			Logs.logE(TAG, e.getMessage(), null);
		}
	}

	/**
	 * Counts by loading every matching row and taking the list size. It returns 0 when the query
	 * fails, which looks the same as having no unread messages.
	 */
	public int getUnReadCount() {
		int count = 0;
		try {
			QueryBuilder<TabMessage, Long> builder = queryBuilder();
			builder.where().eq("col_read", 0);
			List<TabMessage> query = builder.query();
			if(query != null) {
				count = query.size();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return count;
	}
}
