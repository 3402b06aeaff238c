/*
 * Serializable holder that pairs a list of resource items with a last-modified time.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;
import java.util.List;

/**
*  功能：资源数据 Bean
*/
public class ClassResourceDataBean implements Serializable {
    private Long lastModifyTime;             // 资源最后修改时间
    /**
     * The list may be null. The getter returns this same list object, so a caller that edits it
     * changes the bean.
     */
    private List<ClassResourceItemBean> resources;  // 资源

    public Long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(Long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public List<ClassResourceItemBean> getResources() {
        return resources;
    }

    public void setResources(List<ClassResourceItemBean> resources) {
        this.resources = resources;
    }
}
