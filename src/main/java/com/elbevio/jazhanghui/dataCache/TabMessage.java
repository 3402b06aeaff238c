/*
 * Maps a system message to the ORMLite table sys_msg via DaoMessage, and builds a row from a
 * JzhMessage by copying its time, content, type and recipient, with each new row marked unread.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.jazhanghui.dto.JzhMessage;
import com.elbevio.jazhanghui.utils.StringUtil;

@DatabaseTable(tableName = TabMessage.TABLE_NAME, daoClass = DaoMessage.class)
public class TabMessage extends OrmDto{
	protected static final String TABLE_NAME = "sys_msg";
	private static final long serialVersionUID = 5942380212788210037L;

	// 读取状态：未读
	public static final int READ_STATUS_NOT_READ = 0;

	// 读取状态：已读
	public static final int READ_STATUS_READ = 1;

	// 时间
	public static final String COL_TIME = "col_time";

	// 内容
	public static final String COL_CONTENT = "col_content";

	// 是否已读
	public static final String COL_READ = "col_read";
	
	// 消息类型
	public static final String COL_TYPE = "col_type";
	
	public static final String COL_TO = "col_to";

	// 接收用户
	@DatabaseField(columnName = COL_TO)
	public String toUserId;
	
	// 时间
	@DatabaseField(columnName = COL_TIME, dataType = DataType.LONG, id = true)
	public long time;

	// 内容
	@DatabaseField(columnName = COL_CONTENT, dataType = DataType.STRING)
	public String content;

	// 消息类型
	@DatabaseField(columnName = COL_TYPE)
	public int msgType;
	
	// 是否已读
	@DatabaseField(columnName = COL_READ)
	public int read;

	public TabMessage() {
		super();
	}

	public TabMessage(JzhMessage msg) {
		this();
		if (msg == null) {
			return;
		}

		this.read = READ_STATUS_NOT_READ;

		// The message time is the primary key, so two messages with the same time map to one row.
		// parseLong throws NumberFormatException for a null or non-numeric dateTime. A value such
		// as "0" or "-5" leaves time at 0.
		if (Long.parseLong(msg.dateTime) > 0) {
			this.time = Long.parseLong(msg.dateTime);
		}

		this.content = msg.content;

		// Only positive types and non-empty recipients are copied; otherwise msgType stays 0 and
		// toUserId stays null.
		if (msg.type > 0) {
			this.msgType = msg.type;
		}
		
		if (!StringUtil.isNullOrEmpty(msg.toUserId)) {
			this.toUserId = msg.toUserId;
		}
	}
}
