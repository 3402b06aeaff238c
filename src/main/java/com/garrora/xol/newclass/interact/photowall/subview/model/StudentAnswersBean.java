package com.garrora.xol.newclass.interact.photowall.subview.model;

import com.garrora.xol.newclass.interact.photowall.subview.swipeview.adapter.CardAdapter;

/**
 * One student's answer on the photo wall: who answered (id, name, head and headdress) and the
 * picture. A BASE_VIEW entry is the placeholder card shown while no recommended answer is there;
 * holder is the card that shows the entry once the adapter has bound it.
 */
public class StudentAnswersBean {

    public enum AnswerViewStyle {
        BASE_VIEW, ANSWER_VIEW
    }

    public AnswerViewStyle viewStyle = AnswerViewStyle.ANSWER_VIEW;
    public String stuId;
    public String stuName;
    public String avatar;
    public String headdressUrlPad;
    public String picUrl;
    public CardAdapter.CardViewHolder holder;
}
