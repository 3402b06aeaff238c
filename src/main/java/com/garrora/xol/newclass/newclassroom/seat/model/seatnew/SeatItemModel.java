/*
 * Holds one seat's state under a fixed stuId: editable profile fields, a raw active string, and
 * one object per concern (device, camera, mic, points, wins, tired-out, hands-up, online, group).
 * The constructor creates every item object once, and their references are final. Callers
 * therefore update an item's fields in place rather than replacing the item. Only the exact string
 * "active" makes isActive true, and toString prints every field and nested item for logging.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew;

import android.text.TextUtils;

import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.ItemGroup;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemCamera;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemDeviceState;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemHandsUp;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemMic;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemOnline;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemPoint;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemTiredOut;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemWin;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;

public class SeatItemModel {

    /**
     * Set only in the constructor and never reassigned; a null argument is kept as is, since there
     * is no check.
     */
    public final String stuId;
    public String stuName;
    public String avatarType;
    public String avatar;
    public String streamId;
    public String roomId;
    public int likeNum;

    /**
     * Built in the constructor and final, so it is never null after construction; a change must
     * edit its fields, because the reference cannot be swapped.
     */
    public final ItemDeviceState  itemDeviceState;
    public final ItemCamera       itemCamera;
    public final ItemMic          itemMic;
    public final ItemPoint        itemPoint;
    public final ItemWin          itemWin;
    public final ItemTiredOut     itemTiredOut;
    public final ItemHandsUp      itemHandsUp;
    public final ItemOnline       itemOnline;
    public final ItemGroup        itemGroup;

    /**
     * Private and raw, written only by setActive and read only by isActive.
     */
    private String activeState;

    public ActionModel.StageModel stageModel; // 站立信息

    public SeatItemModel(String stuId) {
        this.stuId = stuId;
        itemDeviceState = new ItemDeviceState();
        itemCamera = new ItemCamera();
        itemMic = new ItemMic();
        itemPoint = new ItemPoint();
        itemWin = new ItemWin();
        itemTiredOut = new ItemTiredOut();
        itemHandsUp = new ItemHandsUp();
        itemOnline = new ItemOnline();
        itemGroup = new ItemGroup();
    }

    /**
     * Stores the value unchecked, so any string or null is accepted.
     */
    public void setActive(String value) {
        activeState = value;
    }

    public boolean isActive() {
        // TextUtils.equals handles null, so before any setActive, and for any other string such as
        // "Active", this returns false.
        return TextUtils.equals(activeState, "active");
    }


    @Override
    public String toString() {
        // Concatenation calls each item's own toString; a null stageModel prints as "null".
        return "SeatItemModel{" +
                "stuId='" + stuId + '\'' +
                ", stuName='" + stuName + '\'' +
                ", avatarType='" + avatarType + '\'' +
                ", avatar='" + avatar + '\'' +
                ", streamId='" + streamId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", likeNum=" + likeNum +
                ", itemDeviceState=" + itemDeviceState +
                ", itemCamera=" + itemCamera +
                ", itemMic=" + itemMic +
                ", itemPoint=" + itemPoint +
                ", itemWin=" + itemWin +
                ", itemTiredOut=" + itemTiredOut +
                ", itemHandsUp=" + itemHandsUp +
                ", itemOnline=" + itemOnline +
                ", itemGroup=" + itemGroup +
                ", activeState='" + activeState + '\'' +
                ", stageModel=" + stageModel +
                '}';
    }
}
