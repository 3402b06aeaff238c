/*
 * Maps a cached user profile to the ORMLite table user, handled by DaoUser, storing the name,
 * avatar URL and type beside the user id.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = TabUser.TABLE_NAME, daoClass = DaoUser.class)
public class TabUser extends OrmDto{
	protected static final String TABLE_NAME = "user";
	private static final long serialVersionUID = 1L;
	
	public static final String COL_NAME = "col_name";
	public static final String COL_AVATAR = "col_avatar";
	public static final String COL_USERID = "col_userid";
	public static final String COL_USER_TYPE = "col_user_type";
	
	@DatabaseField(columnName = COL_NAME)
	public String userName;

	@DatabaseField(columnName = COL_AVATAR)
	public String avatarUrl;

	/**
	 * Primary key; ORMLite finds the row by this id on update, refresh and delete.
	 */
	@DatabaseField(columnName = COL_USERID, dataType = DataType.STRING, id = true)
	public String userId;
	
	@DatabaseField(columnName = COL_USER_TYPE)
	public int userType;
	
}
