/*
 * Maps a named binary value to the ORMLite table kv_store, handled by DaoKVStore, storing the key
 * in col_key and the bytes in a byte-array column.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = TabKVStore.TABLE_NAME, daoClass = DaoKVStore.class)
public class TabKVStore extends OrmDto{
	protected static final String TABLE_NAME = "kv_store";
	
	private static final long serialVersionUID = 1551908127496138043L;
	
	public static final String COL_NAME = "col_key";
	public static final String COL_BYTES = "col_bytes";
	
	/**
	 * The key column carries no id attribute.
	 */
	@DatabaseField(columnName = COL_NAME)
	public String name;
	
	@DatabaseField(columnName = COL_BYTES, dataType = DataType.BYTE_ARRAY)
	public byte[] byteData;
	
	
}
