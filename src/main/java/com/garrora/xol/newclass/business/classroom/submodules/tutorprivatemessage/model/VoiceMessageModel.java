/*
 * Plain holder of a URL, text, integer length and extra text; abuseText starts empty rather than
 * null.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model;

public class VoiceMessageModel{
    public String url;
    public String text;
    public int length;
    public String abuseText = "";	//该字段用于辨别哪些文字是脏话
}
