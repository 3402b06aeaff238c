package com.garrora.xol.newclass.online.model;

import java.util.List;

/**
 * 图文板分页数据：当前页码（从 1 起）与各页的 pageId
 */
public class GraffitiData {

    private int currPage;
    private List<DataDTO> data;

    public int getCurrPage() {
        return currPage;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String pageId;

        public String getPageId() {
            return pageId;
        }
    }
}
