/*
 * Holds a user's answer, with fields for several answer forms: a string list, an integer result
 * list, interactive data, opus URL fields, and a local or remote file with a description. Each
 * constructor fills only its own subset of fields and leaves the rest null, false or 0, and
 * setters fill in the remainder.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;
import java.util.List;

//用户答案

public class UserAnswer implements Serializable {

    private String rootId;
    private String queId;
    private int type;
    private List<String> data;
    //用户是否正确
    private boolean interactiveIsRight;
    private String imgSourceStatus;
    private String requestId;
    private String opusImgUrl;
    private String opusLength;
    private String opusUrl;

    private String localUrl;
    private String remoteUrl;
    private String desc;

    private List<Integer> result;
    private String interactiveData;

    public boolean isInteractiveIsRight() {
        return interactiveIsRight;
    }

    public void setInteractiveIsRight(boolean interactiveIsRight) {
        this.interactiveIsRight = interactiveIsRight;
    }

    /**
     * Sets only interactiveData; rootId, queId and the other strings stay null, and type stays 0.
     */
    public UserAnswer(String interactiveData) {
        this.interactiveData = interactiveData;
    }

    /**
     * Fills rootId, imgSourceStatus, requestId and the three opus fields, all as strings;
     * opusLength is a String, so the caller must convert a numeric length.
     */
    public UserAnswer(String rootId, String imgSourceStatus, String requestId, String opusImgUrl, String opusLength, String opusUrl) {
        this.imgSourceStatus = imgSourceStatus;
        this.requestId = requestId;
        this.opusImgUrl = opusImgUrl;
        this.opusLength = opusLength;
        this.opusUrl = opusUrl;
        this.rootId = rootId;

    }

    /**
     * Fills rootId, localUrl and desc only; remoteUrl stays null until setRemoteUrl is called.
     */
    public UserAnswer(String rootId, String localUrl, String desc) {
        this.rootId = rootId;
        this.localUrl = localUrl;
        this.desc = desc;
    }

    /**
     * Leaves every field at its default, for callers that fill values through setters.
     */
    public UserAnswer() {
    }

    public List<Integer> getResult() {
        return result;
    }

    /**
     * Stores the list reference without copying, so later changes to the caller's list show
     * through getResult; the same holds for setData.
     */
    public void setResult(List<Integer> result) {
        this.result = result;
    }

    public String getInteractiveData() {
        return interactiveData;
    }

    public void setInteractiveData(String interactiveData) {
        this.interactiveData = interactiveData;
    }

    public String getImgSourceStatus() {
        return imgSourceStatus;
    }

    public void setImgSourceStatus(String imgSourceStatus) {
        this.imgSourceStatus = imgSourceStatus;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getOpusImgUrl() {
        return opusImgUrl;
    }

    public void setOpusImgUrl(String opusImgUrl) {
        this.opusImgUrl = opusImgUrl;
    }

    public String getOpusLength() {
        return opusLength;
    }

    public void setOpusLength(String opusLength) {
        this.opusLength = opusLength;
    }

    public String getOpusUrl() {
        return opusUrl;
    }

    public void setOpusUrl(String opusUrl) {
        this.opusUrl = opusUrl;
    }

    @Override
    public String toString() {
        // Fields other than rootId, queId, type and data are left out, so two answers that differ
        // only in, say, opusUrl print the same.
        return "UserAnswer{" +
                "rootId='" + rootId + '\'' +
                ", queId='" + queId + '\'' +
                ", type=" + type +
                ", data=" + data +
                '}';
    }
}
