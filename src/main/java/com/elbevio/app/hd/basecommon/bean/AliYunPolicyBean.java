/*
 * Holds the list of upload policy entries that Gson parses from JSON. Each entry carries an id, an
 * endpoint, an upload type, an area code, a bucket name, a policy number and a callback flag, all
 * as strings. Entries sort by policy number through their natural order, so a list of them can be
 * passed to Collections.sort. The outer bean only wraps the list with a getter, a setter and a
 * toString.
 */
package com.elbevio.app.hd.basecommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AliYunPolicyBean implements Serializable {
    /**
     * When reading JSON, Gson fills this field from either the "policyList" key or the
     * "aliYunPolicyList" key, so both payload shapes end up in the same list. When writing JSON,
     * it always uses "policyList".
     */
    @SerializedName(value = "policyList", alternate = {"aliYunPolicyList"})
    private List<PolicyListBean> policyList;

    public List<PolicyListBean> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<PolicyListBean> policyList) {
        this.policyList = policyList;
    }

    @Override
    public String toString() {
        // The label printed here is aliYunPolicyList, the alternate key, not the name the field is
        // serialized under.
        return "AliYunPolicyBean{" +
                "aliYunPolicyList=" + policyList +
                '}';
    }


    public static class PolicyListBean implements Serializable, Comparable<PolicyListBean> {
        private String id;
        private String endpoint;
        private String uploadType;
        private String areaCode;
        private String bucketName;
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
        public int compareTo(PolicyListBean o) {
            // Compares the policy numbers as strings, character by character, so "10" sorts before
            // "9" because '1' is less than '9'. A null policyNum on either side throws
            // NullPointerException.
            return this.policyNum.compareTo(o.getPolicyNum());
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
    }
}
