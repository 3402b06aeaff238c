package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 资源与工具入口（接口返回，页面未读取字段）
 */
public class ResourceAndToolBean implements Serializable {
}
