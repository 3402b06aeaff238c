/*
 * Serializable record of the newest release, all as strings: version name, description, force and
 * popup flags (1 or 0), download URL, size in MB, package host and MD5. Flags and size are text,
 * so callers parse them.
 */
package com.garrora.xol.base.business.global.appUpgradeInfo;

import java.io.Serializable;

public class VersionList implements Serializable {
    public String version; //版本名字
    public String explain; //功能说明
    public String is_force; // 是否升级（1=强制；0：可选）
    public String is_pop;// 上传弹窗（1=是；0：否）
    public String upgrade_url;// 最新版升级地址
    public String size;// 包体大小（MB）
    public String url_host;// 升级包地址
    public String file_md5;// 升级包MD5

    @Override
    public String toString() {
        // The label printed is VersionListInfo, not the class name, so a log search for
        // VersionList will not match.
        return "VersionListInfo{" +
                "version='" + version + '\'' +
                ", explain='" + explain + '\'' +
                ", is_force='" + is_force + '\'' +
                ", is_pop='" + is_pop + '\'' +
                ", upgrade_url='" + upgrade_url + '\'' +
                ", size='" + size + '\'' +
                ", url_host='" + url_host + '\'' +
                ", file_md5='" + file_md5 + '\'' +
                '}';
    }
}
