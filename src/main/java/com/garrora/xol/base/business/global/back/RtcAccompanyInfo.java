package com.garrora.xol.base.business.global.back;

import java.io.Serializable;

/**
 * Fps, bitrate and resolution settings are kept as strings. Unset int fields stay 0, which means
 * chat type unset, live mode and noise suppression off.
 */
public class RtcAccompanyInfo implements Serializable{

    public String projectId;   //rtc项目实例 id
    public String appKey;//(string) 鉴权密钥
    public String appId;   //应用 id
    public String userType;//(string) 用户类型:0普通用户 1高级用户 2旁听用户
    public String reportServerUrl;//日志上报服务地址
    public int chatType;   //聊天消息类型:1，默认tx实时通道 2，赛马通道 3，unity
    public int businessType;   //直播or回放:0，默认直播 1，回放
    /**
     * Only needed when chatType is 2; other chat types can leave it null.
     */
    public String chatUrl;//(chatType=2时需要设置) 赛马通道服务地址
    public String recordUrl;
    public String txRtcKey;//(string) 鉴权密钥
    public String previewResolution;//(string) 本地预览分辨率
    public String previewFps;//(string) 本地预览帧率 不大于encodedFps
    public String encodedResolution;  //编码分辨率
    public String encodedFps;//(String) 编码帧率
    public String encodedBitrate;   //编码码率
    public int videoMirrormode; //镜像模式
    public String sdkName;//(String) sdk的加速器账号名
    public String screenMaxEncodedResolution;//(string) 辅流编码最大分辨率比如1920*1080
    public String screenCaptureFps;   //辅流采集帧率
    public String screenShareBitrate;   //辅流码率
    public int noiseSuppressMode;   //降噪等级 0为关
    public String screenSameBitrate;   //同屏分享时码率
    public String screenSameFps;   //同屏分享时帧率
    public String screenSameResolution;  //同屏分享时分辨率
    public int audioCollectMode;//采集模式: 0默认 1麦克风兼容模式
    public int aecMode;//回音消除模式0默认

}
