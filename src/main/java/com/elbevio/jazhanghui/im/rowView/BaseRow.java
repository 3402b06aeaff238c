/*
 * Holds the per-message state shared by chat row views. fill copies a message's custom attributes
 * into protected fields, subclasses build their views from those fields, and recycle clears them
 * so one row object can show another message. The constructor prepares an inflater and resources
 * before any subclass builds its layout. setToUserInfo supplies display overrides, and they must
 * be set again after each recycle because resetVariables clears them.
 */
package com.elbevio.jazhanghui.im.rowView;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.adapter.ChatAdapter;
import com.elbevio.jazhanghui.im.ChatMenuHandler;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * current chat row view 'global' field
 */
public abstract class BaseRow implements RowViewListener {
    //context
    protected Context context;
    //chat adapter
    protected ChatAdapter chatAdapter;

    //LayoutInflater
    protected LayoutInflater inflater;
    protected Resources resource;

    //-------- global attributes
    //current msg
    protected EMMessage message;
    //nickname and avatar url
    protected  String appointedUserName;
    protected  String appointedAvatarUrl;
    //custom image url
    protected String customImageUrl;
    //need jump to
    protected boolean needNextAct = false;
    /**
     * Read only when needNextAct is true; otherwise it stays at -1 after a recycle, or at the
     * previous message's value if fill runs again without one.
     */
    protected int nextActType = -1;
    protected String actionName;
    //need ack
    protected boolean needAck = false;
    /**
     * fill does not set this; BaseSysRow reads it from the message and changes it when the user
     * acknowledges.
     */
    protected boolean isAcked = false;
    //custom group msg id
    protected String customGroupMsgId;
    //time
    protected long msgTime = -1L;
    //message id and system msg id
    protected String messageId;
    /**
     * Unlike messageId, this defaults to null when absent; BaseSysRow uploads an acknowledgement
     * only when it is non-empty.
     */
    protected String sysMsgId;
    //class id
    protected String classId;
    //lesson index
    protected String lessonIndex;
    //year
    protected String year;
    //term id
    protected String termId;
    //grade id
    protected String gradeId;
    //subject id
    protected String subjectId;
    //class level id
    protected String classLevelId;
    //lecture title
    protected String lectureTitle;
    //homework title
    protected String homeworkTitle;
    //image text title
    protected String imageTextTitle;
    //image text summary
    protected String imageTextSummary;
    //image text url
    protected String imageTextImgUrl;
    protected String linkUrl;
    //file type
    protected int fileType;
    //audioSize
    protected String audioSize;
    //fileSize
    protected String fileSize;
    //fileName
    protected  String fileName;
    protected String fileUrl;
    protected String imageName;

    protected int userType;

    /**
     * Stored only by its setter. resetVariables leaves it set, so one handler serves every message
     * the row shows.
     */
    protected ChatMenuHandler chatMenuHandler;

    /**
     * init runs here, before any subclass constructor body continues, because subclass view setup
     * relies on inflater and resource.
     */
    public BaseRow(Context context, ChatAdapter chatAdapter) {
        this.context = context;
        this.chatAdapter = chatAdapter;

        init();
    }

    /**
     * init base row view
     */
    private void init() {
        inflater = LayoutInflater.from(context);
        resource = context.getResources();
    }

    @Override
    public void recycle() {
        // Clears only the attribute fields. message, messageId, context, adapter and
        // chatMenuHandler keep their values until the next fill or setter replaces them.
        resetVariables();
    }

    /**
     * Subclasses can override this to clear their own fields, and an override should call super.
     * Several fields that fill defaults to "" (year, termId, gradeId, fileSize and others) are
     * reset to null here, so readers must handle both null and empty.
     */
    protected void resetVariables() {
        msgTime = -1;
        customImageUrl = null;
        needNextAct = false;
        nextActType = -1;
        actionName = null;
        needAck = false;
        isAcked = false;
        customGroupMsgId = null;
        sysMsgId =null;
        classId =null;
        lessonIndex =null;
        year =null;
        termId =null;
        gradeId =null;
        subjectId =null;
        classLevelId =null;
        lectureTitle =null;
        homeworkTitle =null;
        // Clearing these drops any setToUserInfo override, so it has to be supplied again before
        // the next fill if it is still wanted.
        appointedAvatarUrl  =null;
        appointedUserName =null;
        imageTextTitle =null;
        imageTextSummary =null;
        imageTextImgUrl =null;
        linkUrl =null;
        fileType= IMHelper.FileType.none.fileType;
        fileName="";
        fileSize=null;
        audioSize=null;
        imageName = null;
        fileUrl = null;
        userType = IMHelper.UserType.none.userType;
    }

    @Override
    public void fill(EMMessage msg) {
        // A null message leaves every field unchanged, including values left by the previous
        // message if recycle was not called.
        if (msg != null) {
            this.message = msg;
            // All reads share one try block. If any read throws, the remaining fields keep their
            // reset or earlier values and the error is only logged. For example, a failure at
            // classId leaves classId through userType untouched.
            try {
                this.msgTime = msg.getMsgTime();
                customImageUrl = msg.getStringAttribute("imageUrl", "");
                needNextAct =msg.getBooleanAttribute("needNextAct",false);
                if(needNextAct){
                    nextActType = msg.getIntAttribute("nextActType", IMHelper.NextActType.none.nextActType);
                    actionName= msg.getStringAttribute("actionName","");
                }
                needAck = msg.getBooleanAttribute("needAck",false);
                customGroupMsgId = msg.getStringAttribute("customGroupMsgId", null);
                messageId = msg.getStringAttribute("messageId", "");
                sysMsgId =msg.getStringAttribute("msgid", null);
                classId =msg.getStringAttribute("classId", null);
                lessonIndex =msg.getStringAttribute("lessonIndex", null);
                year =msg.getStringAttribute("year", "");
                termId =msg.getStringAttribute("termId", "");
                gradeId =msg.getStringAttribute("gradeId", "");
                subjectId =msg.getStringAttribute("subjectId", "");
                classLevelId =msg.getStringAttribute("classLevelId", null);
                lectureTitle =msg.getStringAttribute("lectureTitle","");
                homeworkTitle =msg.getStringAttribute("homeworkTitle", "");
                imageTextTitle =msg.getStringAttribute("imageTextTitle", "");
                imageTextSummary =msg.getStringAttribute("imageTextSummary", "");
                imageTextImgUrl =msg.getStringAttribute("imageTextImgUrl", null);
                linkUrl =msg.getStringAttribute("linkUrl", null);
                // fileType and userType fall back to the IMHelper none constants when the message
                // carries no value.
                fileType = msg.getIntAttribute("fileType", IMHelper.FileType.none.fileType);
                fileName= msg.getStringAttribute("fileName", "");
                fileSize =msg.getStringAttribute("fileSize", "");
                audioSize =msg.getStringAttribute("audioSize", "");
                fileUrl = msg.getStringAttribute("fileUrl", "");
                imageName = msg.getStringAttribute("imageName", "");
                userType = msg.getIntAttribute("userType",IMHelper.UserType.none.userType);
            } catch (Exception e) {
                CommonUtils.log("BaseRow",e.getMessage());
            }
        }
    }

    /**
     * BaseSessionRow.fill prefers this avatar URL over the message's own, so call this before
     * fill.
     */
    public  void setToUserInfo(String appointedUserName,String appointedAvatarUrl){
        this.appointedAvatarUrl = appointedAvatarUrl;
        this.appointedUserName=appointedUserName;
    }
    public void setChatMenuHandler(ChatMenuHandler chatMenuHandler){
        this.chatMenuHandler = chatMenuHandler;
    }
    @Override
    public abstract View getView();
}
