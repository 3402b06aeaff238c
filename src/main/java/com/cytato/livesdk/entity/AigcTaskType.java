package com.cytato.livesdk.entity;

public enum AigcTaskType {
    //只做 asr
    ASR(0),
    //语音对话
    VOICE_CHAT(1),
    // 数字人
    AVATAR_CHAT(2),
    //多模态
    VISION_CHAT(3);

    /**
     * Package-private with no getter, so only this package can read the id.
     */
    final int mId;

    AigcTaskType(int _id) {
        this.mId = _id;
    }
}
