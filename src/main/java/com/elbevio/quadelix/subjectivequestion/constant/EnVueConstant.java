/*
 * Builds the English-module storage directory paths under the app's external files directory. It
 * also stores a per-student auto-play flag through CommonUtils.
 */
package com.elbevio.quadelix.subjectivequestion.constant;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EnVueConstant {

    /**
     * Evaluated once when the class loads, so BcmptInitor.context must already be set by then.
     * Every path below extends this root and ends with a separator.
     */
    public static final String xes_en_root = BcmptInitor.context.getExternalFilesDir(null) + File.separator
            + "xesEnglish" + File.separator;

    //听的录音的下载存储地址
    public static final String xes_en_exercise_native_answer = xes_en_root + "exerciseNativeAnswer"
            + File.separator;

    //类型json文件存储地址
    public static final String xes_en_island = xes_en_root + "enisland" + File.separator;

    //library json文件存储地址
    public static final String xes_en_library = xes_en_root + "enlibrary" + File.separator;

    //xes_en_listen_oral的录音的下载存储地址1.txt2.音频存储地址
    public static final String xes_en_listen_oral_txt = xes_en_root + "selfListenOralAnswer"
            + File.separator + "jsonTxt" + File.separator;
    /**
     * Shares the selfListenOralAnswer parent with the text path above, keeping the audio files
     * apart from the text files.
     */
    public static final String xes_en_listen_oral_audio = xes_en_root + "selfListenOralAnswer"
            + File.separator + "audio" + File.separator;


    //问题类型存储地址
    public static final String xes_en_que_type = xes_en_root + "queType" + File.separator;

    /**
     * SOURCE retention: this annotation type serves only as a holder of string constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface autoPlay{
        String PLAY_NAME = "autoPlay";
        String IS_AUTO_PLAY = "isAutoPlay";
    }

    /**
     * 已允许2G，3G，4G网络播放
     */
    public static boolean allowMobileNet = false;

    /**
     * The store name is "autoPlay" followed by the student id, which keeps a separate flag per
     * student.
     */
    public static void saveAutoPlayState(boolean isMute){
        String name = autoPlay.PLAY_NAME + ClUserInfo.getInstance().getStudentId();
        CommonUtils.setMySP(BcmptInitor.context,name,autoPlay.IS_AUTO_PLAY,isMute);
    }

    /**
     * Returns true when this student has nothing stored yet.
     */
    public static boolean getAutoPlayState(){
        String name = autoPlay.PLAY_NAME + ClUserInfo.getInstance().getStudentId();
        return (boolean) CommonUtils.getMySP(BcmptInitor.context,name,autoPlay.IS_AUTO_PLAY
                ,Boolean.class,true);
    }


}
