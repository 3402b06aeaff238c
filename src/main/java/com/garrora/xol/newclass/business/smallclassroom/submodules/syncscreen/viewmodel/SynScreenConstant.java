/*
 * Shared string keys and values for sync-screen state messages. The first two groups are field
 * names found in message payloads. The last group names content types and control kinds, such as
 * PHOTOWALL, which PhotoWallHelper compares with a state's content type.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.viewmodel;

public class SynScreenConstant {
    //states,actionType,content,stuId,stuName,currContentId,currStuId
    public static final String STATES = "states";
    public static final String ACTIONTYPE = "actionType";
    public static final String CONTENT = "content";
    public static final String STUID = "stuId";
    public static final String STUNAME = "stuName";
    public static final String CURRCONTENTID = "currContentId";
    public static final String CURRSTUID = "currStuId";

    //contentUrl,transform,rotation,
    public static final String CONTENTURL = "contentUrl";
    public static final String TRANSFORM = "transform";
    public static final String ROTATION = "rotation";


    /**
     * This value matches the literal key that PhotoWallHelper reads under states, so a change here
     * must be made there too.
     */
    public static final String PHOTOWALL = "photoWall";
    public static final String CONTENTCONTROL = "contentControl";
    public static final String SYNCSCREENSTATUS = "syncScreenStatus";
    public static final String STATECONTROL = "stateControl";
    public static final String ACTIVEWINDOW = "activeWindow";
    public static final String WINDOWCONTROL = "windowControl";
    public static final String CONTENTTYPE = "contentType";
    public static final String ACTION = "action";
}
