/*
 * Response saying whether a contract is needed and where it is. It is not Serializable and keeps
 * its fields private behind accessors.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

public class QueryNeedContractResponse {

    private boolean hasContract;
    private String url;


    /**
     * Named in the isX boolean style, so the bean property it exposes is hasContract.
     */
    public boolean isHasContract() {
        return hasContract;
    }

    public void setHasContract(boolean hasContract) {
        this.hasContract = hasContract;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
