/*
 * Mutable holder for one page to load, giving its index, id and type, with plain getters and
 * setters and a toString for logging.
 */
package com.garrora.xol.peiqi.controller.dispatch;

public class CourseLoadBean {

    private int pageIndex;
    private String pageId;
    private int pageType;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * pageId is wrapped in single quotes, so an unset id prints as 'null' while unset ints print
     * as 0.
     */
    @Override
    public String toString() {
        return "CourseLoadBean{" +
                "pageIndex=" + pageIndex +
                ", pageId='" + pageId + '\'' +
                ", pageType=" + pageType +
                '}';
    }
}
