/*
 * Serializable holder of strings for a tutor, a class and its tag, a WeChat bind status and the
 * content of a popup: content type, button text, route and jump URLs, and a mini program id and
 * type. Its only logic is a debugging toString.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class PayTeacherBean implements Serializable {

    public String tutor_id;
    public String tutor_name;
    public String tutor_photo;
    public String wx_number;

    public String class_id;
    public String class_name;
    public String class_type;
    public String class_type_name;
    public String tag_name;
    public String tag_id;
    public String subtitle;

    public String wx_bind_status;

    /**
     * 弹窗内容渠道标识
     */
    public String content_type;
    public String button_text;
    public String route_url;
    public String wx_jump_url;

    public String mini_program_id;//小程序id
    public String mini_program_type;//小程序类型

    /**
     * Prints only some fields: tag_name, tag_id, wx_bind_status and wx_jump_url are left out, and
     * mini_program_type is printed without quotes.
     */
    @Override
    public String toString() {
        return "PayTeacherBean{" +
                "tutor_id='" + tutor_id + '\'' +
                ", tutor_name='" + tutor_name + '\'' +
                ", tutor_photo='" + tutor_photo + '\'' +
                ", wx_number='" + wx_number + '\'' +
                ", class_id='" + class_id + '\'' +
                ", class_name='" + class_name + '\'' +
                ", class_type='" + class_type + '\'' +
                ", class_type_name='" + class_type_name + '\'' +
                ", content_type='" + content_type + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", button_text='" + button_text + '\'' +
                ", route_url='" + route_url + '\'' +
                ", mini_program_id='" + mini_program_id + '\'' +
                ", mini_program_type=" + mini_program_type +
                '}';
    }
}
