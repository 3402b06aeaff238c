/*
 * Holds a contract's number, PDF id, URL and state, plus a signing flag stored as an int behind
 * boolean accessors.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class Contract implements Serializable {

    private String contractNo;
    private String contractPdfId;
    /**
     * Defaults to 0, so a new Contract reports no signing needed. The setter only ever writes 1 or
     * 0.
     */
    private int needSignContract;
    private String contractUrl;
    /**
     * Boxed Integer, so it can be null. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer state;


    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractPdfId() {
        return contractPdfId;
    }

    public void setContractPdfId(String contractPdfId) {
        this.contractPdfId = contractPdfId;
    }

    /**
     * True only when the stored int equals exactly 1. 0 and every other value read as false.
     */
    public boolean getNeedSignContract() {
        return needSignContract == 1;
    }

    public void setNeedSignContract(boolean needSign) {
        if (needSign) {
            this.needSignContract = 1;
        } else {
            this.needSignContract = 0;
        }
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
