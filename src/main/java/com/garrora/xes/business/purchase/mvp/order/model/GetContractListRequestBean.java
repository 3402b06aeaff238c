package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 电子协议列表的分页请求.
 */
public class GetContractListRequestBean implements Serializable {

    private int pageNo = 1;
    private int pageSize = 10;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }
}
