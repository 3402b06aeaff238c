/*
 * Adds what a chat line renders: sender name and role flags, content, custom emoji, and a title
 * whose non-empty value puts an image before the line.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

public interface IMessageChat extends IMessage {

    String getName();

    String getContent();

    String getHeadUrl();


    String getWinTitle();

    /**
     * 自定义表情id，非空时图片展示
     */
    String getEmojiId();

    /**
     * 表情名称
     */
    String getEmojiName();

    boolean isLecture();

    boolean isTutor();

    boolean isMyself();

    int getHeadDefaultImg();

    int getShowColor();

    String getSerialWinNum();

}
