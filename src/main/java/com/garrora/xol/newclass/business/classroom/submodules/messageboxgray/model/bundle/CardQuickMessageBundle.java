/*
 * Quick card chat message holding a rank id, a card id, text, url and the sending user. The avatar
 * comes from the user bundle, while name, content and win number are null, and the message reports
 * itself as neither tutor, lecture nor the current user.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.AbstractChatMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

@Deprecated
public class CardQuickMessageBundle extends AbstractChatMessage {

   // =============服务端返回字段

    public String rankId;
    public String id;
    public String text;
    public String url;

    public UserBundle mUser;

    public String tag;


    /**
     * Sets the quick-card type here, so every instance is classed as a quick card, and tag starts
     * as an empty string instead of null.
     */
    public CardQuickMessageBundle() {
        this.messageType = MESSAGEBOXTYP.MESSAGEBOXTYPE_CARD_QUICK;
        tag ="";
    }


    /**
     * Prints every field except tag.
     */
    @Override
    public String toString() {
        return "CardQuickMessageBundle{" +
                "rankId='" + rankId + '\'' +
                ", id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", url='" + url + '\'' +
                ", mUser=" + mUser +
                ", messageType=" + messageType +
                ", messageStatus=" + messageStatus +
                ", messageFromType=" + messageFromType +
                ", messageId='" + messageId + '\'' +
                ", sendTime=" + sendTime +
                '}';
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Dereferences mUser directly, so mUser must be set before this is called.
     */
    @Override
    public String getHeadUrl() {
        return mUser.getHeadIcon();
    }

    @Override
    public String getAggregationKey() {
        return null;
    }

    @Override
    public int getShowColor() {
        return R.color.online_white;
    }

    @Override
    public boolean isLecture() {
        return false;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public boolean isMyself() {
        return false;
    }

    @Override
    public boolean isTutor() {
        return false;
    }

    @Override
    public String getSerialWinNum() {
        return null;
    }

    @Override
    public String getWinTitle() {
        return "";
    }

}
