package com.garrora.xes.app.common.ktx.update.model;

import java.io.Serializable;

/**
 * <p>
 * 下载app进度条
 * </p>
 *
 */
public class VersionPointBean implements Serializable {
}
