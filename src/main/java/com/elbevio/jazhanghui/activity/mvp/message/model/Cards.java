package com.elbevio.jazhanghui.activity.mvp.message.model;

import com.garrora.xes.app.common.ktx.entity.CardNotices;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 业务通知卡片: one page of the business notices, with the cursor that asks for the next page.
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
