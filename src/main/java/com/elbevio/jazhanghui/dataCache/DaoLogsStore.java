/*
 * Stores log rows of type TabLogs, keyed by a String id, through ORMLite. Every write goes through
 * createOrUpdate, so saving an id that already exists replaces that row instead of adding a second
 * one. Reads either return every row or filter on the col_type value (1, 2 or 3), and each read
 * returns null when the query fails. Insert failures are dropped without a trace, read failures
 * are logged, and delete failures print a stack trace.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoLogsStore extends BaseDaoImpl<TabLogs, String> {

	private final String TAG = "DaoLogsStore";
	
	public DaoLogsStore(ConnectionSource connectionSource, DatabaseTableConfig<TabLogs> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	public DaoLogsStore(ConnectionSource connectionSource, Class<TabLogs> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public DaoLogsStore(Class<TabLogs> dataClass) throws SQLException {
		super(dataClass);
	}
	
	
	/**
	 * Builds a new row from the three values. A SQLException is swallowed, so the caller cannot
	 * tell whether the row was saved.
	 */
	public void insert(String logId, int type, String request) {
		try {
			TabLogs logs = new TabLogs();
			logs.id = logId;
			logs.type = type;
			logs.request = request;
			createOrUpdate(logs);
		} catch (SQLException e) {}
	}
	
	public void insert(TabLogs log) {
		try {
			createOrUpdate(log);
		} catch (SQLException e) {}
	}
	
	/**
	 * A null or empty list returns at once. The try surrounds the whole loop, so the first failure
	 * stops it: earlier rows stay written and later rows are skipped.
	 */
	public void insert(ArrayList<TabLogs> logs) {
		if(logs == null || logs.size() == 0) {
			return;
		}
		try {
			for(TabLogs log : logs) {
				createOrUpdate(log);
			}
		} catch (SQLException e) {}
	}
	
	/**
	 * Gives back null, not an empty list, when the query throws, so callers must check for null.
	 */
	public List<TabLogs> getAllLogs() {
		List<TabLogs> logs = null;
		try {
			QueryBuilder<TabLogs, String> query = queryBuilder();
			logs = query.query();
		} catch (SQLException e) {
			if(e != null){
				CommonUtils.log(TAG, e.getMessage());
			}
		}
		return logs;
	}

	public List<TabLogs> getAllMsgAckLogs() {
		List<TabLogs> logs = null;
		try {
			QueryBuilder<TabLogs, String> query = queryBuilder();
			// Keeps only the rows whose col_type equals 1; the next two methods differ only in the
			// value they match, 2 and 3.
			query.where().eq("col_type", 1);
			logs = query.query();
		} catch (SQLException e) {
			if(e != null){
				CommonUtils.log(TAG, e.getMessage());
			}
		}
		return logs;
	}
	
	public List<TabLogs> getAllExceptionLogs() {
		List<TabLogs> logs = null;
		try {
			QueryBuilder<TabLogs, String> query = queryBuilder();
			query.where().eq("col_type", 2);
			logs = query.query();
		} catch (SQLException e) {
			if(e != null){
				CommonUtils.log(TAG, e.getMessage());
			}
		}
		
		return logs;
	}
	
	public List<TabLogs> getAllOnlineTimeLogs() {
		List<TabLogs> logs = null;
		try {
			QueryBuilder<TabLogs, String> query = queryBuilder();
			query.where().eq("col_type", 3);
			logs = query.query();
		} catch (SQLException e) {
			if(e != null){
				CommonUtils.log(TAG, e.getMessage());
			}
		}
		return logs;
	}
	
	public TabLogs getLogsById(String logId) {
		TabLogs log = null;
		try {
			log = queryForId(logId);
		} catch (SQLException e) {
			if(e != null){
				CommonUtils.log(TAG, e.getMessage());
			}
		}
		return log;
	}

	/**
	 * Returns null both when no row has this id and when the row's request is null.
	 */
	public Object getLogReqById(String logId) {
		TabLogs log = getLogsById(logId);
		return getRequestData(log);
	}
	
	public void deleteLogById(String logId){
		try {
			DeleteBuilder<TabLogs, String> delete = deleteBuilder();
			// Matches on the col_logid column through a DeleteBuilder, so every row holding that
			// value is removed.
			delete.where().eq("col_logid", logId);
			delete.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Issues one delete statement per element, using each element's id field. deleteLogById
	 * catches its own errors, so one failed delete does not stop the rest.
	 */
	public void deleteLogs(List<TabLogs> ids) {
		if (ids == null || ids.size() == 0) {
			return;
		}
		for (TabLogs id : ids) {
			deleteLogById(id.id);
		}
	}
	
	/**
	 * Returns the stored request, or null when the log is null.
	 */
	public Object getRequestData(TabLogs log) {
		if(log != null && log.request != null) {
			return log.request;
		}else {
			return null;
		}
	}
	
}
