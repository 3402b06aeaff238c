/*
 * Contract record whose signing requirement is stored as an int 0 or 1 but exposed as a boolean.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 合同bean
 */
public class Contract implements Serializable {

  private String contractNo;// 合同编号
  private String contractPdfId;//合同pdf的id
  private int needSignContract;//是否要签署电子合同 0:不需要 1:需要
  private String contractUrl;//合同链接
  /**
   * Boxed Integer, so it is null until set and callers must check before unboxing.
   */
  private Integer state; //合同签署状态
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
   * Only the stored value 1 reads true; 0, 2 or any other number reads false.
   */
  public boolean getNeedSignContract() {
    if (needSignContract == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Writes only 1 for true and 0 for false.
   */
  public void setNeedSignContract(boolean needSignContract) {
    if(needSignContract) {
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
