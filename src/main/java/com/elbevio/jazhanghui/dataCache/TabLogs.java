/*
 * Maps one log entry to the ORMLite table logs, handled by DaoLogsStore, holding a string id as
 * primary key, an integer type and the request text.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = TabLogs.TABLE_NAME, daoClass = DaoLogsStore.class)
public class TabLogs extends OrmDto {
	protected static final String TABLE_NAME = "logs";

	private static final long serialVersionUID = 1L;

	public static final String COL_TYPE = "col_type";
	public static final String COL_REQUEST = "col_request";
	public static final String COL_LOGID = "col_logid";

	@DatabaseField(columnName = COL_LOGID,dataType=DataType.STRING,id=true)
	public String id;
	
	/**
	 * Defaults to 0 when never set, as a primitive int.
	 */
	@DatabaseField(columnName = COL_TYPE, dataType = DataType.INTEGER)
	public int type;

	@DatabaseField(columnName = COL_REQUEST, dataType = DataType.STRING)
	public String request;

}
