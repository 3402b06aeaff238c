package com.elbevio.jazhanghui.dataCache;

import java.io.Serializable;

/**
 * 本地数据库表实体的基类
 */
public class OrmDto implements Serializable {
	private static final long serialVersionUID = 1L;
}
