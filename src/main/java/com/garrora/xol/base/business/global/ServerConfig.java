/*
 * Describes the shape of a server-sent configuration document so that Gson can map it onto nested
 * public fields, most of them keyed by numeric string codes through @SerializedName. The root
 * holds six sections, read from the JSON keys IM, reward, lesson, activity, tutor and custom. Each
 * section is a tree of small holder classes whose leaves are mostly strings, lists of strings,
 * booleans or numbers. Several holders carry separate pad and phone values and pick one at read
 * time from the device type that AppGlobal reports. The only derived state is allMapScripts, which
 * initScriptMap builds from the IM section's script list, so it matches the parsed data only after
 * that call has run.
 */
package com.garrora.xol.base.business.global;

import android.util.ArrayMap;

import com.google.gson.annotations.SerializedName;
import com.garrora.xol.base.business.config.CourseCutConfig;

import java.util.List;

public class ServerConfig {
    /**
     * Lookup from scriptId to ScriptInfo, filled by initScriptMap from
     * mMessageConfig.scriptData.allScripts rather than from a section of its own, so readers must
     * expect null before the first call.
     */
    public ArrayMap<String, MessageConfig.ScriptData.ScriptInfo> allMapScripts;

    /**
     * Creates the map on first use, then copies every ScriptInfo from the IM section's
     * scriptData.allScripts into it under its scriptId. A missing section, scriptData or list
     * leaves the map empty, or unchanged if it already had entries. The map is never cleared, so a
     * later call only adds or replaces entries and ids that left the list stay in it. Duplicate
     * ids resolve to the last entry: for the list [{scriptId "a", text "hi"}, {scriptId "a", text
     * "yo"}] the map ends with one entry, "a" mapped to the "yo" item.
     */
    public void initScriptMap() {
        // Creating the map only when it is null keeps the entries of earlier calls.
        if (allMapScripts == null) {
            allMapScripts = new ArrayMap<>();
        }
        // Each level of this chain may be absent from the server JSON, so all three are checked
        // before iterating.
        if (mMessageConfig != null &&
                mMessageConfig.scriptData != null &&
                mMessageConfig.scriptData.allScripts != null) {
            for (MessageConfig.ScriptData.ScriptInfo si : mMessageConfig.scriptData.allScripts) {
                allMapScripts.put(si.scriptId, si);
            }
        }
    }

    public static class RestClassUIConfig {
        public List<Integer> stdGradeList;
        /**
         * The JSON key is timerUISwitch, not the field name; a missing key leaves the flag false.
         */
        @SerializedName("timerUISwitch")
        public boolean smallRestClassUI;
    }

    /**
     * Separate pad and phone switches with no accessor choosing between them, so callers pick the
     * flag themselves; a missing key reads as false.
     */
    public static class BackendAudioTips {
        public boolean pad;
        public boolean aphone;
    }

    public static class BackTipsConfig {
        /**
         * Wraps the per-device switches, read from the key backendTipSwitch.
         */
        @SerializedName("backendTipSwitch")
        public BackendAudioTips backendTipSwitch;
    }

    public static class MultiHostEnableConfig {
        public boolean enableSecondaryHost;
    }

    /**
     * Tutor texts under codes 701 and 702, each an object whose key 1 holds a list of strings.
     */
    public static class TutorConfig {
        @SerializedName("701")
        public TutorConfigContent tutorDialogPraiseText;
        @SerializedName("702")
        public TutorConfigContent tutorLabelText;

        public static class TutorConfigContent {
            @SerializedName("1")
            public List<String> tutorContent;
        }
    }

    /**
     * IM section keyed 201 to 210; each setting is its own object rather than a bare value, so a
     * value such as an interval time sits one level down under key 1.
     */
    public static class MessageConfig {


        //快键开关
        @SerializedName("201")
        public QuickMessage quickMessage;
        //表情语开关
        @SerializedName("202")
        public QuickEmoji quickEmoji;
        //每条的间隔时间
        @SerializedName("203")
        public QuickMessageTime quickMessageTime;
        //发送前提醒的时间
        @SerializedName("204")
        public BeforeTime beforeTime;
        //消息分享CD
        @SerializedName("205")
        public MessageCDTime messageCDTime;
        //输入框结束时间
        @SerializedName("206")
        public InputEndTime inputEndTime;
        //消息间隔时间
        @SerializedName("207")
        public MessageIntervalTime messageIntervalTime;
        //用户选择时间(通用时间的消息发送)
        @SerializedName("208")
        public UserTime userOptionTime;

        //消息的毕业称号
        @SerializedName("209")
        public RankTitleInfo rankTitleInfo;

        //脚本数据
        @SerializedName("210")
        public ScriptData scriptData;


        /**
         * Four title texts under keys 10, 20, 30 and 40, each wrapped in a RankTitleContent whose
         * key 1 carries the string.
         */
        public static class RankTitleInfo {
            //10
            @SerializedName("10")
            public RankTitleContent segmentTitleInfo;
            //20
            @SerializedName("20")
            public RankTitleContent totalTitleInfo;
            //30
            @SerializedName("30")
            public RankTitleContent winTitleInfo;
            //40
            @SerializedName("40")
            public RankTitleContent likeTitleInfo;


            public static class RankTitleContent {
                //1
                @SerializedName("1")
                public String content;
            }
        }

        /**
         * Key 10 holds the full ScriptInfo list that initScriptMap indexes, and keys 20 to 50 hold
         * four RankScriptInfo groups that refer to scripts only by id.
         */
        public static class ScriptData {

            //10
            @SerializedName("10")
            public List<ScriptInfo> allScripts;
            //20
            @SerializedName("20")
            public RankScriptInfo segRankScriptInfo;

            //30
            @SerializedName("30")
            public RankScriptInfo totalRankScriptInfo;

            //40
            @SerializedName("40")
            public RankScriptInfo winRankScriptInfo;
            //50
            @SerializedName("50")
            public RankScriptInfo likeRankScriptInfo;


            /**
             * Seven ordered slots under keys 101 to 107, each a list of id entries; a slot missing
             * from the JSON stays null rather than empty.
             */
            public static class RankScriptInfo {
                //101
                @SerializedName("101")
                public List<RankScriptContent> rankScriptFirstContents;
                //102
                @SerializedName("102")
                public List<RankScriptContent> rankScriptSecondContents;
                //103
                @SerializedName("103")
                public List<RankScriptContent> rankScriptThirdContents;
                //104
                @SerializedName("104")
                public List<RankScriptContent> rankScriptFourthContents;
                //105
                @SerializedName("105")
                public List<RankScriptContent> rankScriptFifthContents;
                //106
                @SerializedName("106")
                public List<RankScriptContent> rankScriptSixthContents;
                //107
                @SerializedName("107")
                public List<RankScriptContent> rankScriptSevenContents;

                /**
                 * Carries only a scriptId, with no text or url; an id that also appears in
                 * allScripts can be looked up in allMapScripts once initScriptMap has run.
                 */
                public static class RankScriptContent {
                    //1
                    @SerializedName("1")
                    public String scriptId;
                }


            }

            /**
             * One script entry with its id under key 1, text under 2 and url under 3; the id
             * becomes its key in allMapScripts.
             */
            public static class ScriptInfo {
                //1
                @SerializedName("1")
                public String scriptId;
                //2
                @SerializedName("2")
                public String text;
                //3
                @SerializedName("3")
                public String url;
            }
        }

        /**
         * InputEndTime, MessageIntervalTime, MessageCDTime, UserTime, BeforeTime and
         * QuickMessageTime each wrap one string under key 1 with no default, so a missing key
         * leaves null and any numeric use needs parsing by the reader.
         */
        public static class InputEndTime {
            //1
            @SerializedName("1")
            public String content;
        }

        public static class MessageIntervalTime {
            //1
            @SerializedName("1")
            public String content;
        }

        public static class MessageCDTime {
            //1
            @SerializedName("1")
            public String content;
        }

        public static class UserTime {
            //1
            @SerializedName("1")
            public String content;
        }

        public static class BeforeTime {
            //1
            @SerializedName("1")
            public String content;
        }

        public static class QuickMessageTime {
            //1
            @SerializedName("1")
            public String content;
        }

        /**
         * QuickEmoji and QuickMessage read their list of strings from key 1; an absent key gives
         * null, not an empty list.
         */
        public static class QuickEmoji {
            //1
            @SerializedName("1")
            public List<String> contentArray;
        }

        public static class QuickMessage {
            //1
            @SerializedName("1")
            public List<String> contentArray;
        }
    }


    /**
     * Unlike the string holders, key 1 is parsed straight into a long, so a missing key gives 0.
     */
    public static class PlayBackShowTime {
        //1
        @SerializedName("1")
        public long time;
    }

    /**
     * Per-device flags with no selector method; callers pick apad or aphone themselves, and an
     * absent key means false.
     */
    public static class CastScreenEnable {

        //apad
        @SerializedName("apad")
        public boolean apad;

        //aphone
        @SerializedName("aphone")
        public boolean aphone;

    }

    public static class CastScreen {

        @SerializedName("castScreenEnable")
        public CastScreenEnable castScreenEnable;

        /**
         * Has no annotation, so under default naming its key is castScreenLogEnable; it reuses the
         * same pad and phone flag shape as castScreenEnable.
         */
        public CastScreenEnable castScreenLogEnable;

    }


    /**
     * All five values are strings, including key 5, which the field comment gives in milliseconds,
     * so any unit is applied only by whoever parses them.
     */
    public static class StudentAreaPlayTime {
        //1 普通播放响应时间
        @SerializedName("1")
        public String normalTime;
        //2 快速播放响应时间
        @SerializedName("2")
        public String fastTime;
        //3 活跃学员录音播放时长
        @SerializedName("3")
        public String activeLoopTime;
        //4 带摄像头学员活跃度计算播放时长
        @SerializedName("4")
        public String withCameraLoopTime;
        //5 单位毫秒
        @SerializedName("5")
        public String activeLoopTimeMillis;
    }

    /**
     * Each camera switch is a string, not a boolean, so what counts as on depends on how the
     * reader compares it; a missing key leaves null.
     */
    public static class DeviceCameraSet {

        //1 开启教室主讲摄像头
        @SerializedName("1")
        public String isGroupOpen;

        //2 开启教室普通摄像头
        @SerializedName("2")
        public String isGeneralOpen;

        //3 开启教室小摄像头
        @SerializedName("3")
        public String isSmallOpen;

        //4 开启教室城市讲义摄像头
        @SerializedName("4")
        public String isLocalCityOpen;

        //5 开启教室拼接摄像头
        @SerializedName("5")
        public String isCombineOpen;

    }

    public static class CoursewareDownloadConfig {
        /**
         * Two lists of strings under keys 1 and 2; nothing here checks whether the same entry
         * appears in both.
         */
        @SerializedName("1")
        public List<String> forceLives;
        @SerializedName("2")
        public List<String> unforceLives;
    }

    public static class InteractVersion {

        //apad
        @SerializedName("apad")
        public String apad;

        //aphone
        @SerializedName("aphone")
        public String aphone;

        /**
         * Returns apad when AppGlobal reports DeviceType.PAD and aphone for every other type.
         * HttpDns, BatchLogFrequencyLevel and EnableSendLog test for PHONE instead, so a type that
         * is neither gets the phone value here and the pad value there.
         */
        public String getVersion() {
            return (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) ? apad : aphone;
        }
    }

    public static class CourseWareJsBridge {


        /**
         * Has no annotation, so it binds by its field name and is 0 when the key is absent.
         */
        public int reportLogLevel;

    }


    public static class GraffitiConfig {

        /**
         * Both flags start true, and Gson keeps these initial values when their keys are missing
         * because the class has an implicit no-argument constructor, so the features stay on
         * unless the server sends false.
         */
        public boolean enableRetrySend = true;
        public boolean enableHistoryMessage = true;
    }

    /**
     * Lesson section keyed by codes from 101 up to 171, with gaps. Most members are wrappers,
     * while 127, 134 and 148 are lists and 129 is a bare boolean. Key 143-1 sits beside 143 as a
     * separate object. groupingAchievement has no annotation, so it binds by its Java name under
     * default naming.
     */
    public static class ClassConfig {
        //101
        @SerializedName("101")
        public ClassModel classModel;

        //102
        @SerializedName("102")
        public Language language;

        //103
        @SerializedName("103")
        public Support support;

        //104
        @SerializedName("104")
        public PersonalResultTime personalResultTime;

        //105
        @SerializedName("105")
        public TeamResultTime teamResultTime;

        //106
        @SerializedName("106")
        public AppointmentFriendTime appointmentFriendTime;

        //107
        @SerializedName("107")
        public AppConfigAvatar appConfigAvatar;

        //111
        @SerializedName("111")
        public StudentAreaPlayTime studentArea;

        //112
        @SerializedName("112")
        public AppWebViewX5 x5WebView;

        //113
        @SerializedName("113")
        public DeviceCameraSet deviceCameraSet;

        //116
        @SerializedName("116")
        public HandUpConfig handUpConfig;

        //117
        @SerializedName("117")
        public GraffitiConfig graffitiConfig;

        //118
        @SerializedName("118")
        public CourseReady courseReady;

        //119
        @SerializedName("119")
        public AttentionMode attentionMode;

        //120
        @SerializedName("120")
        public HttpDns httpDns;

        //121
        @SerializedName("121")
        public PlayBackShowTime showTime;

        //122
        @SerializedName("122")
        public CourseWareJsBridge mCourseWareJsBridge;

        //123
        @SerializedName("123")
        public InteractVersion interactVersion;

        //125
        @SerializedName("125")
        public CastScreen castScreen;

        //126
        @SerializedName("126")
        public UploadType uploadType;

        //127
        @SerializedName("127")
        public List<InteractQuestionExam> interactQuestionExams;

        //128
        @SerializedName("128")
        public CourseSendLog courseSendLog;

        //129是否支持课前教学设备信息检测
        @SerializedName("129")
        public boolean isStartPress;

        //130
        @SerializedName("130")
        public RankEnable rankEnable;

        //133
        @SerializedName("133")
        public XyzPlaySeekTime xyzPlaySeekTime;

        //134 勋章字段
        @SerializedName("134")
        public List<EmblemModel> emblemList;

        //136 授权弹窗文本图片配置文件
        @SerializedName("136")
        public PermissionDialogText permissionDialogText;

        //137 测试信号延迟取反设备码
        @SerializedName("137")
        public DeviceConfig deviceConfig;

        //140
        @SerializedName("140")
        public AIVODConfig aivodConfig;

        //141 logo水印图配置
        @SerializedName("141")
        public LogoUrl logoUrl;

        //142 摄像头遮挡功能配置表
        @SerializedName("142")
        public Secure secure;

        //143 录音评测鉴权推送
        @SerializedName("143")
        public EvalAuthority evalAuth;
        //143-1 自定义Toast接口
        @SerializedName("143-1")
        public AskHelpInfoConfig askHelpInfo;

        //146 诚心赠送开关时间
        @SerializedName("146")
        public PatGoneTimeSet patGoneTimeSet;

        //147 底部标注框
        @SerializedName("147")
        public MarkEntryConfig markEntryConfig;

        //148 语音鼓励开关
        @SerializedName("148")
        public List<VoicePatPromptToneConfig> voicePatPromptToneConfig;

        //153 课件表情包配置
        @SerializedName("153")
        public MemeConfig memeConfig;

        //162
        @SerializedName("162")
        public RecordChatEnable recordChatEnable;

        //163- 切课的配置
        @SerializedName("163")
        public CourseCutConfig courseCutConfig;

        //169多copilot配置
        @SerializedName("169")
        public MultiHostEnableConfig multiHostEnableConfig;

        // 小组成就: binds by its Java name
        public GroupingAchievement groupingAchievement;

        //170 后端灌入的切课音提示音
        @SerializedName("170")
        public BackTipsConfig backTipsConfig;

        //171
        @SerializedName("171")
        public RestClassUIConfig restClassUIConfig;

        /**
         * Holds the entries of the list under key 148. Unlike its siblings it keeps private fields
         * behind getters and setters; Gson still fills displayType and sound by field name because
         * it reads fields by reflection, not through accessors.
         */
        public static class VoicePatPromptToneConfig {

            private int displayType;

            private String sound;

            public int getDisplayType() {
                return displayType;
            }

            public void setDisplayType(int displayType) {
                this.displayType = displayType;
            }

            public String getSound() {
                return sound;
            }

            public void setSound(String sound) {
                this.sound = sound;
            }
        }

        /**
         * Read from key 120: the pad string comes from key 2 and the phone string from key 4.
         */
        public static class HttpDns {

            //2
            @SerializedName("2")
            public String aPad;

            //4
            @SerializedName("4")
            public String aPhone;

            /**
             * Domain list read from the key webviewHttpDNSDomain; it is not split by device and
             * stays null when absent.
             */
            @SerializedName("webviewHttpDNSDomain")
            public List<String> webviewHttpDNSDomain;

            /**
             * Returns aPhone only when AppGlobal reports DeviceType.PHONE and aPad for every other
             * type.
             */
            public String getHttpDns() {
                return (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) ? aPhone : aPad;
            }

        }

        /**
         * CourseSendLog reads this object from the key aliSLSLevel, not from a name matching this
         * class.
         */
        public static class BatchLogFrequencyLevel {

            //apad
            @SerializedName("apad")
            public String apad;

            //aphone
            @SerializedName("aphone")
            public String aphone;

            /**
             * Returns the phone string only for PHONE and the pad string otherwise; either may be
             * null if the server omitted it.
             */
            public String batchLogFrequencyLevel() {
                return (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) ? aphone : apad;
            }


        }

        public static class EnableSendLog {
            //apad
            @SerializedName("apad")
            public boolean apad;

            //aphone
            @SerializedName("aphone")
            public boolean aphone;

            /**
             * A missing key for the chosen device reads as false, so course logging stays off
             * unless that device's flag is sent as true.
             */
            public boolean enableSendCourseLog() {
                return (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) ? aphone : apad;
            }

        }

        /**
         * logSendFrequency is an int and is 0 when absent; the level object comes from aliSLSLevel
         * and differs in name from the field batchLogFrequencyLevel.
         */
        public static class CourseSendLog {
            //发送间隔
            @SerializedName("logSendFrequency")
            public int logSendFrequency;

            //上传日志级别
            @SerializedName("aliSLSLevel")
            public BatchLogFrequencyLevel batchLogFrequencyLevel;

            //是否主动上传日志
            @SerializedName("enableSendLog")
            public EnableSendLog enableSendLog;

        }

        public static class RankEnable {


            /**
             * Binds by the field name enableShow and is false when absent.
             */
            public boolean enableShow;

        }

        public static class UploadType {


            /**
             * Both upload types start as "file" and keep that value when their keys are missing.
             */
            public String imageUploadType = "file";

            public String audioUploadType = "file";

        }

        public static class AttentionMode {

            //1
            @SerializedName("1")
            public String content;
        }

        /**
         * Key 10 nests the two download lists, key 20 carries a limit time as a string, and key 30
         * holds a list of strings.
         */
        public static class CourseReady {

            //10
            @SerializedName("10")
            public CoursewareDownloadConfig coursewareDownloadConfig;
            //20
            @SerializedName("20")
            public String coursewareLimitTime;

            //30
            @SerializedName("30")
            public List<String> learningMachine;
        }

        public static class HandUpConfig {


            //1
            @SerializedName("1")
            public String content;

        }

        /**
         * Key 1 holds a list of strings, which stays null when absent.
         */
        public static class AppConfigAvatar {
            //1
            @SerializedName("1")
            public List<String> data;
        }

        /**
         * content starts as "0" and keeps that value when key 1 is missing.
         */
        public static class AppWebViewX5 {

            //1
            @SerializedName("1")
            public String content = "0";
        }

        /**
         * behindTime binds by name and is 0 when the key is absent.
         */
        public static class XyzPlaySeekTime {
            public int behindTime;
        }

        /**
         * AppointmentFriendTime, TeamResultTime, PersonalResultTime, Support, HandUpConfig and
         * AttentionMode each hold one string under key 1 with no default, so an absent key leaves
         * null.
         */
        public static class AppointmentFriendTime {
            //1
            @SerializedName("1")
            public String content;

        }

        public static class TeamResultTime {
            //1
            @SerializedName("1")
            public String content;

        }

        public static class PersonalResultTime {
            //1
            @SerializedName("1")
            public String content;

        }

        public static class Support {

            //1
            @SerializedName("1")
            public String content;

        }

        /**
         * Like ClassModel, content starts as "1" and keeps it when key 1 is missing.
         */
        public static class Language {

            //1
            @SerializedName("1")
            public String content = "1";

        }

        public static class ClassModel {

            //1
            @SerializedName("1")
            public String content = "1";

        }

        /**
         * Entries of the list under key 127; text and title bind by their field names.
         */
        public static class InteractQuestionExam {

            public String text;
            public String title;

        }

        /**
         * x and y are ints read from keys x and y, each 0 when absent.
         */
        public static class NetworkDelay {

            //x
            @SerializedName("x")
            public int x;

            //y
            @SerializedName("y")
            public int y;

        }

        /**
         * Reached from the lesson section's key 137 and wraps one NetworkDelay under networkDelay.
         */
        public static class DeviceConfig {

            //networkDelay
            @SerializedName("networkDelay")
            public NetworkDelay networkDelay;

        }

        /**
         * No field has an annotation, so each JSON key must match its Java name exactly under
         * default naming. The two booleans are false and the threshold 0 when absent.
         */
        public static class GroupingAchievement {
            public String themeBackground;
            public String progressBarAnchorStyle;
            public String progressBarAnchorStyleStatic;
            public String groupRankBackground;
            public String groupExcitationIcon;
            public String groupingTopic;
            public String groupAssembleBackground;
            public String backgroundColorValue;
            public String groupExcitationScoreIcon;
            public String groupExcitationToastIcon;
            public boolean trophyIconEnable;          //开关
            public boolean pressSpeakRewardEnable;    //开关: 讲话或者赠送：有人砸冰块、组回答分数、砸冰块子题。人气值、经验值
            public long pressSpeakRewardThreshold;    //域值
            /**
             * List of TitleContent entries, each with four strings bound by name; null when
             * absent.
             */
            public List<TitleContent> title;

            public static class TitleContent {
                public String titleIcon;
                public String titleName;
                public String upgradeRule;
                public String nameIcon;
            }

        }

        /**
         * Three strings bound by name, read from the lesson section's key 136.
         */
        public static class PermissionDialogText {
            public String title;
            public String videoText;
            public String audioText;
        }

        /**
         * Both fields bind by name; aiVodDuration is a long and is 0 when the key is absent.
         */
        public static class AIVODConfig {
            public boolean isAiVodTimeChange;                   //开关时间是否通知进教室变化
            public long aiVodDuration;                          // 推送开关时间，单位分钟
        }

        /**
         * logo binds by name and is read from key 141.
         */
        public static class LogoUrl {
            public String logo;
        }

        public static class Secure {
            /**
             * enable starts true and stays true when the key is missing, so only an explicit false
             * turns it off.
             */
            public boolean enable = true;
        }

        /**
         * Read from the lesson section's key 143, with both strings bound through explicit keys.
         */
        public static class EvalAuthority {
            @SerializedName("speechKey")
            public String secret;
            @SerializedName("speechSecret")
            public String id;
        }

        public static class RecordChatEnable {

            /**
             * Binds by name and is false when absent.
             */
            public boolean enableRecordChatArea;
        }

        /**
         * showPostion binds by that exact name; showTimes and emojiTotalLimit are ints and are 0
         * when absent.
         */
        public static class MemeConfig {
            public String showPostion;
            public int showTimes;
            public int emojiTotalLimit;
        }

        /**
         * Read from key 143-1. maxSeconds and toast hold numbers as strings, so readers must parse
         * them; enableHelp is false when absent.
         */
        public static class AskHelpInfoConfig {
            //是否启动自定义Toast，默认为false
            public boolean enableHelp;
            //最大秒数
            public String maxSeconds;
            //提交的文字
            public String msg;
            //触发toast的时间
            public String toast;
            //触发失败toast内容
            public String failToast;
        }

        /**
         * Four switches whose keys equal their field names; each is false when absent.
         */
        public static class MarkEntryConfig {
            // 课件预览模块
            @SerializedName("enableShowPreview")
            public boolean enableShowPreview;
            // 知识点列表
            @SerializedName("enableLearningContentList")
            public boolean enableLearningContentList;
            // 重点标记
            @SerializedName("enableLearningMark")
            public boolean enableLearningMark;
            //结构目录列表
            @SerializedName("enableStructureOutlineList")
            public boolean enableStructureOutlineList;

        }

        public static class PatGoneTimeSet {
            /**
             * dwellTime binds by name and is 0 when absent; the object is read from the lesson
             * section's key 146.
             */
            public int dwellTime;
        }

    }

    /**
     * Reward section keyed 308 to 312. The fields are declared out of key order, which does not
     * matter because Gson matches by key.
     */
    public static class RewardConfig {
        //QuestionRewardClientType.ONE_QUESTION_REWARD
        @SerializedName("310")
        public MedalReward medalReward;

        //QuestionRewardClientType.SET_QUESTION_REWARD
        @SerializedName("309")
        public TargetReward targetReward;

        //QuestionRewardClientType.HANDWRITE_REWARD
        @SerializedName("312")
        public PkPointReward pkPointReward;

        //QuestionRewardClientType.DYNAMIC_QUESTION_REWARD
        @SerializedName("308")
        public DynamicReward dynamicReward;

        //QuestionRewardClientType.POINT_REWARD
        @SerializedName("311")
        public TestPointReward testPointReward;


        public static class RewardContent {
            /**
             * content starts as "0" and keeps it when key 1 is missing; several reward holders
             * reuse this class for single values.
             */
            @SerializedName("1")
            public String content = "0";
        }


        /**
         * Keys 10 and 30 are single values wrapped in RewardContent, and key 20 holds five tiers.
         */
        public static class TestPointReward {

            //10
            @SerializedName("10")
            public RewardContent pointMax;

            //20
            @SerializedName("20")
            public PointRewardRight pointRewardRight;

            //30
            @SerializedName("30")
            public RewardContent praiseNum;


            /**
             * Five tiers under keys 101 to 105, each a PointRewardRightContent with two strings
             * under keys 1 and 2.
             */
            public static class PointRewardRight {

                //101
                @SerializedName("101")
                public PointRewardRightContent fistPointReward;

                //102
                @SerializedName("102")
                public PointRewardRightContent secondPointReward;

                //103
                @SerializedName("103")
                public PointRewardRightContent thirdPointReward;

                //104
                @SerializedName("104")
                public PointRewardRightContent fourthPointReward;

                //105
                @SerializedName("105")
                public PointRewardRightContent fifthPointReward;
            }


            public static class PointRewardRightContent {
                //1
                @SerializedName("1")
                public String pointMax;

                //2
                @SerializedName("2")
                public String pointNum;
            }
        }

        public static class PkPointReward {

            //10
            @SerializedName("10")
            public RewardContent pointMax;

            //20
            @SerializedName("20")
            public PkPointModel pointPk;

            //30
            @SerializedName("30")
            public RewardContent praiseNum;


            /**
             * Keys 101 to 105 hold five tiers of PkPointModelContent; key 106 breaks the pattern
             * and holds a single RewardContent.
             */
            public static class PkPointModel {

                //101
                @SerializedName("101")
                public PkPointModelContent pkPointFirst;

                //102
                @SerializedName("102")
                public PkPointModelContent pkPointSecond;

                //103
                @SerializedName("103")
                public PkPointModelContent pkPointThird;

                //104
                @SerializedName("104")
                public PkPointModelContent pkPointFourth;

                //105
                @SerializedName("105")
                public PkPointModelContent pkPointFifth;

                //106
                @SerializedName("106")
                public RewardContent pkPointNum;
            }


            public static class PkPointModelContent {
                //1
                @SerializedName("1")
                public String pkPointMax;

                //2
                @SerializedName("2")
                public String pkPointNum;
            }

        }

        /**
         * Key 20 maps to the set model and key 10 to the single model; each model fills only tier
         * 101.
         */
        public static class MedalReward {

            //MedalRewardDrawType.SET_QUESTION
            @SerializedName("20")
            public MedalSetQuestionRewardModel setQustionMedal;


            //MedalRewardDrawType.ONE_QUESTION
            @SerializedName("10")
            public MedalOneQuestionRewardModel oneQuestionMedal;


            public static class MedalOneQuestionRewardModel {

                //RewardLevelType.FIRST
                @SerializedName("101")
                public MedalOneQuestionContent medaloneQuestionContent;

            }

            /**
             * Uses the same field name as the one-question model but a different content type,
             * which carries five strings.
             */
            public static class MedalSetQuestionRewardModel {

                //RewardLevelType.FIRST
                @SerializedName("101")
                public MedalSetQuestionContent medaloneQuestionContent;

            }


            public static class MedalOneQuestionContent {
                //1
                @SerializedName("1")
                public String answerRight;

                //2
                @SerializedName("2")
                public String answerErr;

                //3
                @SerializedName("3")
                public String noAnswer;

            }

            public static class MedalSetQuestionContent {
                //1
                @SerializedName("1")
                public String setAnswerRight;

                //2
                @SerializedName("2")
                public String setAnswerErr;

                //3
                @SerializedName("3")
                public String pkWin;

                //4
                @SerializedName("4")
                public String pkDraw;

                //5
                @SerializedName("5")
                public String pkLose;

            }
        }

        public static class TargetReward {

            //10
            @SerializedName("10")
            public TargetPointRewardModel targetPointRewardModel;

            //20
            @SerializedName("20")
            public RewardContent praiseCount;

            /**
             * Three tiers under keys 101 to 103, each with a scale and a count kept as strings.
             */
            public static class TargetPointRewardModel {

                //RewardLevelType.FIRST
                @SerializedName("101")
                public TargetPointRewardContent firstPoint;

                //RewardLevelType.SECOND
                @SerializedName("102")
                public TargetPointRewardContent secondPraise;

                //RewardLevelType.THIRD
                @SerializedName("103")
                public TargetPointRewardContent thirdPraise;
            }

            public static class TargetPointRewardContent {
                //1
                @SerializedName("1")
                public String scale;

                //2
                @SerializedName("2")
                public String pointNum;
            }

        }

        /**
         * Key 10 groups completion rewards and key 20 correctness rewards, each with two tiers
         * under 101 and 102.
         */
        public static class DynamicReward {

            //10
            @SerializedName("10")
            public DynamicCompleteRewardModel rewardComplete;

            //20
            @SerializedName("20")
            public DynamicRightRewardModel rewardRight;

            public static class DynamicCompleteRewardModel {

                //RewardLevelType.FIRST
                @SerializedName("101")
                public DynamicRewardCompleteContent pointReward;

                //RewardLevelType.SECOND
                @SerializedName("102")
                public DynamicRewardCompleteContent praiseReward;
            }

            public static class DynamicRightRewardModel {
                //RewardLevelType.FIRST
                @SerializedName("101")
                public DynamicRewardRightContent pointRight;
                //RewardLevelType.SECOND
                @SerializedName("102")
                public DynamicRewardRightContent praiseReward;
            }

            public static class DynamicRewardRightContent {

                //1
                @SerializedName("1")
                public String pointRight;

                //2
                @SerializedName("2")
                public String pointError;

                //3
                @SerializedName("3")
                public String pointNoAnswer;
            }

            public static class DynamicRewardCompleteContent {

                //1
                @SerializedName("1")
                public String pointCompelte;

                //2
                @SerializedName("2")
                public String pointNoAnswer;
            }

        }

    }

    /**
     * Activity section keyed 806 to 809 and 818. Keys 806 and 807 share JudgePagerConfig, so
     * challenge and PK settings have the same shape.
     */
    public static class InteractConfig {

        //809 互动模式
        @SerializedName("809")
        public InteractStateConfig interactStateConfig;

        //806 评测互动配置
        @SerializedName("806")
        public JudgePagerConfig judgeChallengeConfig;

        //807 pk互动配置
        @SerializedName("807")
        public JudgePagerConfig judgePkConfig;

        //808 语音互动配置
        @SerializedName("808")
        public JudgeVoiceConfig judgeVoiceConfig;

        //818 v2新版小后台样式选择
        @SerializedName("818")
        public UiV uiV;

        public static class UiV {
            /**
             * Read from key 818; uiVersion stays a string and is null when absent.
             */
            @SerializedName("uiVersion")
            public String uiVersion;
        }

        public static class InteractStateConfig {
            //10 （club互动）
            @SerializedName("10")
            public InteractStateConfigContent classroomBubble;

            //20 (播课互动)
            @SerializedName("20")
            public InteractStateConfigContent classroomComment;

            /**
             * Two string lists under keys 1 and 2; either one is null when absent.
             */
            public static class InteractStateConfigContent {
                //1
                @SerializedName("1")
                public List<String> mStartInteract;
                //2
                @SerializedName("2")
                public List<String> mForbidenInteract;

            }

        }


        /**
         * Keys 10 and 20 each hold a five-tier JudgeConfigMode.
         */
        public static class JudgePagerConfig {
            //10 评测
            @SerializedName("10")
            public JudgeConfigMode pagerJudge;

            //20 语音
            @SerializedName("20")
            public JudgeConfigMode voiceJudge;

        }

        /**
         * Only key 10, with one five-tier JudgeConfigMode.
         */
        public static class JudgeVoiceConfig {

            //10 语音
            @SerializedName("10")
            public JudgeConfigMode voiceJudge;

        }

        /**
         * Five tiers under keys 101 to 105, each a JudgeGradeContent; a missing tier stays null.
         */
        public static class JudgeConfigMode {
            //101
            @SerializedName("101")
            public JudgeGradeContent judgeFirst;

            //102
            @SerializedName("102")
            public JudgeGradeContent judgeSecond;


            //103
            @SerializedName("103")
            public JudgeGradeContent judgeThird;


            //104
            @SerializedName("104")
            public JudgeGradeContent judgeFourth;


            //105
            @SerializedName("105")
            public JudgeGradeContent judgeFifth;


        }

        /**
         * Two strings, down under key 1 and up under key 2; nothing here parses them or checks
         * their order.
         */
        public static class JudgeGradeContent {
            //1
            @SerializedName("1")
            public String down;

            //2
            @SerializedName("2")
            public String up;

        }

    }

    public static class Custom {

        /**
         * mixing is false when the custom section omits it.
         */
        @SerializedName("mixing")
        public boolean mixing;

    }

    /**
     * Any of the six root sections the server omits stays null, so readers must null-check each
     * one before descending into it.
     */
    @SerializedName("IM")
    public MessageConfig mMessageConfig;

    @SerializedName("reward")
    public RewardConfig mRewardConfig;

    @SerializedName("lesson")
    public ClassConfig mClassConfig;

    @SerializedName("activity")
    public InteractConfig mInteactionConfig;

    @SerializedName("tutor")
    public TutorConfig mTutorConfig;

    @SerializedName("custom")
    public Custom custom;

}
