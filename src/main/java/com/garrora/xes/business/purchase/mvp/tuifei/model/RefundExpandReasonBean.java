package com.garrora.xes.business.purchase.mvp.tuifei.model;

import com.garrora.xes.business.purchase.base.BaseBean;

import java.util.List;

/**
 * 退费原因: 一级原因带二级原因列表, 选中状态记在 BaseBean.
 */
public class RefundExpandReasonBean extends BaseBean {

    private String id;
    private String reason;
    private List<RefundExpandReasonBean> subSecondLevelReasonList;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public List<RefundExpandReasonBean> getSubSecondLevelReasonList() {
        return subSecondLevelReasonList;
    }
}
