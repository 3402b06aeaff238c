/*
 * Caches user records (TabUser) keyed by a String id. getUserById passes userId as that id. Both
 * inserts use createOrUpdate, so saving a known userId replaces the stored name and avatar. Reads
 * return null when nothing matches or when the query fails, and errors are logged, not thrown.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.sql.SQLException;
import java.util.List;

/**
 * 学生缓存信息
 * 
 */
public class DaoUser extends BaseDaoImpl<TabUser, String> {
	
	private final String TAG = "DaoUser";

	public DaoUser(ConnectionSource connectionSource, DatabaseTableConfig<TabUser> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	public DaoUser(ConnectionSource connectionSource, Class<TabUser> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public DaoUser(Class<TabUser> dataClass) throws SQLException {
		super(dataClass);
	}
	
	/**
	 * Saves without checking the arguments; a SQLException is logged.
	 */
	public void insert(String userId, String userName, String avatarUrl) {
		TabUser user = new TabUser();
		user.avatarUrl = avatarUrl;
		user.userId = userId;
		user.userName = userName;
		try {
			createOrUpdate(user);
		} catch (SQLException e) {
			if(e != null) {
				CommonUtils.log(TAG, e.getMessage());
			}
		}
	}
	
	public void insert(TabUser user) {
		// A null user, or one whose userId is null or empty, is dropped without any write.
		if(user == null || StringUtil.isNullOrEmpty(user.userId)) {
			return ;
		}
		try {
			createOrUpdate(user);
		} catch (SQLException e) {
			if(e != null) {
				CommonUtils.log(TAG, e.getMessage());
			}
		}
	}
	
	/**
	 * Returns null, not an empty list, on failure.
	 */
	public List<TabUser> getAllUser() {
		List<TabUser> users = null;
		try {
			QueryBuilder<TabUser, String> query = queryBuilder();
			users = query.query();
		} catch (SQLException e) {
			if(e != null) {
				CommonUtils.log(TAG, e.getMessage());
			}
		}
		return users;
	}
	
	/**
	 * Returns null both when there is no such user and when the lookup throws.
	 */
	public TabUser getUserById(String userId) {
		TabUser user = null;
		try {
			user = queryForId(userId);
		} catch (SQLException e) {
			if(e != null) {
				CommonUtils.log(TAG, e.getMessage());
			}
		}
		return user;
	}
}
