package com.elbevio.jazhanghui.activity.mvp.message.model;

import com.garrora.xes.app.common.ktx.entity.CardNotices;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一页业务通知卡片, cursor 为取下一页时带上的位置.
 */
public class Cards implements Serializable {

    private String cursor;
    private ArrayList<CardNotices> cardNotices;

    public String getCursor() {
        return cursor;
    }

    public ArrayList<CardNotices> getCardNotices() {
        return cardNotices;
    }
}
