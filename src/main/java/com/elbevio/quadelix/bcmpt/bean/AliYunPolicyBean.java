/*
 * Serializable holder for a list of upload policy entries. Each PolicyListBean carries an
 * endpoint, bucket, area code, upload type, callback flag and policy number, and orders by
 * policyNum alone, so Collections.sort on the list sorts it by that text.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;
import java.util.List;

public class AliYunPolicyBean implements Serializable {

    /**
     * toString prints this under the label aliYunPolicyList rather than the field name.
     */
    private List<PolicyListBean> policyList;

    public List<PolicyListBean> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<PolicyListBean> policyList) {
        this.policyList = policyList;
    }

    @Override
    public String toString() {
        return "AliYunPolicyBean{" +
                "aliYunPolicyList=" + policyList +
                '}';
    }

    /**
     * Compares on policyNum only, so two entries with the same policyNum compare as 0 even when
     * their other fields differ.
     */
    public static class PolicyListBean implements Serializable, Comparable<PolicyListBean> {

        private String id;
        private String endpoint;
        private String uploadType;
        private String areaCode;
        private String bucketName;
        /**
         * Held as a String, so ordering follows text and not numeric value.
         */
        private String policyNum;
        private String isCallBack;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getUploadType() {
            return uploadType;
        }

        public void setUploadType(String uploadType) {
            this.uploadType = uploadType;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getPolicyNum() {
            return policyNum;
        }

        public void setPolicyNum(String policyNum) {
            this.policyNum = policyNum;
        }

        public String getIsCallBack() {
            return isCallBack;
        }

        public void setIsCallBack(String isCallBack) {
            this.isCallBack = isCallBack;
        }

        @Override
        public String toString() {
            return "PolicyListBean{" +
                    "id='" + id + '\'' +
                    ", endpoint='" + endpoint + '\'' +
                    ", uploadType='" + uploadType + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", bucketName='" + bucketName + '\'' +
                    ", policyNum='" + policyNum + '\'' +
                    ", isCallBack='" + isCallBack + '\'' +
                    '}';
        }

        @Override
        public int compareTo(PolicyListBean object) {
            // Plain String comparison in ascending order: "2" against "11" compares '2' with '1'
            // and gives 1, so "11" sorts before "2".
            return policyNum.compareTo(object.getPolicyNum());//默认正序排列
        }
    }


}
