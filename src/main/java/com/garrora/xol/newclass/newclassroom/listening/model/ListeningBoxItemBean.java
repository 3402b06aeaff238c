/*
 * Field holder that Gson fills from each element of the list response; ListeningItem.fromBeans
 * copies some of its fields into display items.
 */
package com.garrora.xol.newclass.newclassroom.listening.model;

import java.util.List;

/**
 * 后端返回的聆听闯关列表单项（解析用）。
 */
public class ListeningBoxItemBean {
    public String gradeStatus;
    public String answerState;
    public String interactionId;
    public int questionCount;
    public String actTempId;
    public String liveId;
    public List<String> queIds;
    public String stuId;
}
