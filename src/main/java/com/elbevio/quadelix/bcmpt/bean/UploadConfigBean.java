/*
 * Groups a token bean and one nested policy entry in two public, unvalidated fields.
 */
package com.elbevio.quadelix.bcmpt.bean;

public class UploadConfigBean {
    public  AliYunTokenBean  tokenBean;
   public AliYunPolicyBean.PolicyListBean policyBean;
}
