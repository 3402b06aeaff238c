/*
 * Builds the seat area's feature flags from the current class type, read from ClassConfigManager.
 * The constructor first stores the init flag, then setupConfig turns the class type string into a
 * small int and sets flags for that type. For three of the types it also reads the audio mixing
 * switch from the global server config. All flags start false and are public and mutable, and
 * toString lists every one for logging.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.config;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;

public class SeatConfig {
    private static final String TAG = SeatConfig.class.getSimpleName();

    /**
     * 是否支持舞台
     */
    public boolean isSupportStage = false;

    /**
     * 是否允许混音(试听)
     */
    public boolean isSupportAudioMixing = false;

    /**
     * 是否展示分组信息
     */
    public boolean isNeedShowGroupInfo = false;

    /**
     * 是否展示学生卡片
     */
    public boolean isNeedShowStudentCard = false;

    /**
     * 对应的Item是否可点击
     */
    public boolean isItemCanClick = false;

    /**
     * 对应Item是否隐藏麦克风图标
     */
    public boolean isNeedHideMicIcon = false;

    /**
     * 是否隐藏老师内容区域
     */
    public boolean isHideTeacherSeatArea = false;

    /**
     * 是否由助教主讲
     */
    public boolean isTutorTeaching = false;

    /**
     * 配置是否初始化成功
     */
    public boolean isInitSucceed = false;

    /**
     * 执行初始化
     *
     * @param createMsg X班型下是否支持舞台
     * @param isNetty   配置是否初始化成功
     */
    public SeatConfig(boolean createMsg, boolean isNetty) {
        // Set before setupConfig, which never reads it, so the order of these two lines does not
        // change either result.
        isInitSucceed = isNetty;
        setupConfig(createMsg);
    }

    /**
     * 执行配置
     *
     * @param createMsg X班型下是否支持舞台
     */
    private void setupConfig(boolean createMsg) {
        // Switching on a String throws NullPointerException when the value is null, so a class
        // type must be set before construction. Any unrecognised string leaves the int at -1, no
        // case below matches, and every flag except isInitSucceed stays false.
        String classType = ClassConfigManager.get().getClassType();
        int classTypeInt = -1;
        switch (classType) {
            case "small":
                classTypeInt = 0;
                break;
            case "combine":
                classTypeInt = 1;
                break;
            case "groups":
                classTypeInt = 2;
                break;
            case "x":
                classTypeInt = 3;
                break;
            case "local":
                classTypeInt = 4;
                break;
            case "one_to_one":
                classTypeInt = 5;
                break;
        }
        // Cases 0, 1 and 5 behave the same: stage on, then the mixing switch is loaded. Case 2
        // turns stage off and turns on all five display flags for discussion classes. For example,
        // type "x" with createMsg false sets nothing, because isSupportStage stays false.
        switch (classTypeInt) {
            case 0://通用
                // 配置-通用班型
                isSupportStage = true;
                toLoadMixingConfig();
                break;
            case 1://混合
                // 配置-混合班型
                isSupportStage = true;
                toLoadMixingConfig();
                break;
            case 2://讨论
                // 配置-讨论班型
                isSupportStage = false;
                isNeedShowGroupInfo = true;
                isNeedShowStudentCard = true;
                isItemCanClick = true;
                isNeedHideMicIcon = true;
                isHideTeacherSeatArea = true;
                break;
            case 3://X班型
                // 配置-X班型
                isSupportStage = createMsg;
                break;
            case 4://小本本
                // The only type that sets isTutorTeaching. It enables the stage but does not load
                // the mixing switch, so isSupportAudioMixing stays false.
                isSupportStage = true;
                isTutorTeaching = true;
                break;
            case 5://一对一
                isSupportStage = true;
                toLoadMixingConfig();
                break;
        }
    }

    /**
     * 去加载混音相关的配置
     */
    private void toLoadMixingConfig() {
        // When the server config or its custom section is null, mixing keeps its false default.
        // The log line below records the final value in both cases.
        ServerConfig serverConfig = AppGlobal.getInstance().getServerConfig();
        if (serverConfig != null && serverConfig.custom != null) {
            isSupportAudioMixing = serverConfig.custom.mixing;
        }
        SeatLog.info(TAG, "混音 云控开关 initMixingState: " + isSupportAudioMixing);
    }

    @Override
    public String toString() {
        // Prints every flag, including isInitSucceed, so one log line shows the whole resolved
        // configuration.
        return "SeatConfig{" +
                "isSupportStage=" + isSupportStage +
                ", isSupportAudioMixing=" + isSupportAudioMixing +
                ", isNeedShowGroupInfo=" + isNeedShowGroupInfo +
                ", isNeedShowStudentCard=" + isNeedShowStudentCard +
                ", isItemCanClick=" + isItemCanClick +
                ", isNeedHideMicIcon=" + isNeedHideMicIcon +
                ", isHideTeacherSeatArea=" + isHideTeacherSeatArea +
                ", isTutorTeaching=" + isTutorTeaching +
                ", isInitSucceed=" + isInitSucceed +
                '}';
    }
}
