package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model;

/**
 * One of the class chat's own emojis: the id sent in a message, its picture and the name shown
 * in text ("[鼓掌]").
 */
public class CustomEmojiBean {
    private final String emojiId;
    private final int emojiResId;
    private final String emojiName;

    public CustomEmojiBean(String emojiId, int emojiResId, String emojiName) {
        this.emojiId = emojiId;
        this.emojiResId = emojiResId;
        this.emojiName = emojiName;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public int getEmojiResId() {
        return emojiResId;
    }

    public String getEmojiName() {
        return emojiName;
    }
}
