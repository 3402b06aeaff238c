/*
 * Drives one PatBaseView from a parsed pat message. showPat reads the message map, shows the panel
 * and then takes one of two paths. In voice mode it plays a prompt tone and then the pat audio. In
 * text mode it may show two reply buttons, and if not, it hides the panel after a set time. A
 * single main-looper handler holds the pending auto-hides, and each new pat clears them first.
 * voiceManager1 plays the prompt tone and voiceManager2 plays the pat audio, and every entry point
 * stops both before it starts new sound.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.pat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.OnlineToastUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 拍一拍基类
 */
public class PatBaseViewHolder {
    private Context context;
    private PatBaseView patBaseView;
    /**
     * Plays the prompt tone chosen by display type, and is released when that tone stops.
     */
    private VoiceManager voiceManager1;
    /**
     * Plays the pat's own audio, either after the tone or directly when no tone is configured.
     */
    private VoiceManager voiceManager2;
    /**
     * Runs the delayed auto-hides on the UI thread; removeCallbacksAndMessages(null) drops every
     * pending hide at once.
     */
    private Handler mHandler;

    /**
     * Receives reply button clicks; it may stay null, and then clicks only hide the panel.
     */
    private ReportPatReplyListener reportPatReplyListener;

    public void setReportPatReplyListener(ReportPatReplyListener l) {
        reportPatReplyListener = l;
    }

    public PatBaseViewHolder(Context context, PatBaseView patBaseView) {
        this.context = context;
        this.patBaseView = patBaseView;
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }


    /**
     * Reads displayType, content, customizedType, needReplyType, configId, audio, audioSeconds,
     * options and online_client_tutor from param. It then shows the panel and configures it for
     * voice or text mode.
     */
    public void showPat(Map param, View rootView) {
        if (mHandler != null) {
            //如果有一个还未结束的定时器，停止
            mHandler.removeCallbacksAndMessages(null);
        }
        // Numbers are cast from Double, so numeric values must arrive as Double, for example 2.0
        // for display type 2. requireNonNull throws NullPointerException when any of these keys is
        // missing.
        int displayType = ((Double) Objects.requireNonNull(param.get("displayType"))).intValue();
        String patMsg = (String) param.get("content");
        int customizedType = ((Double) Objects.requireNonNull(param.get("customizedType"))).intValue();
        int needReplyType = ((Double) Objects.requireNonNull(param.get("needReplyType"))).intValue();
        int configId = ((Double) Objects.requireNonNull(param.get("configId"))).intValue();
        String audio = (String) param.get("audio");
        String negativeBtnTitle = null;
        int negtiveBtnIsHightLight = 0;
        String postiveBtnTitle = null;
        int postiveBtnIsHightLight = 0;
        LogUtil.i_class("pomelo 消息: actionPomeloMessage audio:  " + audio);
        List<Map> options = (List<Map>) param.get("options");
        // Buttons are read only when at least two options exist: the first fills the negative
        // button and the second the positive one. With fewer options, both titles stay null and
        // both highlight flags stay 0.
        if (options != null && options.size() > 1) {
            negativeBtnTitle = (String) options.get(0).get("title");
            negtiveBtnIsHightLight = ((Double) Objects.requireNonNull(options.get(0).get("isHighlighting"))).intValue();
            postiveBtnTitle = (String) options.get(1).get("title");
            postiveBtnIsHightLight = ((Double) Objects.requireNonNull(options.get(1).get("isHighlighting"))).intValue();
        }
        String online_client_tutor = (String) param.get("online_client_tutor");

        LogUtil.e("拍一拍类型", String.valueOf(customizedType));
        // Types 0, 1 and 2 are displayed; any other type only gets the upgrade toast in the final
        // else.
        if (customizedType == 0 || customizedType == 1 || customizedType == 2) {
            patBaseView.setPatStyle(displayType);
            patBaseView.setPatMsg(patMsg);
            patBaseView.show();
            // The string "1" selects the lecturer avatar; any other value, including null, selects
            // the tutor avatar.
            if ("1".equals(online_client_tutor)) {
                if (AppGlobal.getInstance().getmTeacherInfo() != null) {
                    LogUtil.e("主讲头像", AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar);
                    patBaseView.setTeacherAvatar(AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar);
                }
            } else {
                if (AppGlobal.getInstance().getmTeacherInfo() != null) {
                    LogUtil.e("辅导头像", AppGlobal.getInstance().getmTeacherInfo().tutorAvatar);
                    patBaseView.setTeacherAvatar(AppGlobal.getInstance().getmTeacherInfo().tutorAvatar);

                }
            }
            List<ServerConfig.ClassConfig.VoicePatPromptToneConfig> voicePatPromptToneConfig = null;
            if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.voicePatPromptToneConfig != null) {
                voicePatPromptToneConfig = AppGlobal.getInstance().getServerConfig().mClassConfig.voicePatPromptToneConfig;
            }
            String promptToneSound = null;
            // The loop has no break, so when several entries share the display type, the sound of
            // the last one wins.
            if (voicePatPromptToneConfig != null) {
                for (ServerConfig.ClassConfig.VoicePatPromptToneConfig toneConfig : voicePatPromptToneConfig) {
                    if (toneConfig.getDisplayType() == displayType)
                        promptToneSound = toneConfig.getSound();
                }
            }
            // Voice-only mode: the text and reply buttons are hidden and the animated banner takes
            // their place.
            if (customizedType == 2) {
                //仅播放语音拍一拍
                patBaseView.tvPatMsg.setVisibility(View.GONE);
                patBaseView.setReplyVisibility(false);
                patBaseView.ivVoiceBanner.setVisibility(View.VISIBLE);

                // The avatar is anchored after the banner with no margin. The text branch anchors
                // it after rlReply with 15 dp, so each branch resets the layout the other changed.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) patBaseView.ivTeacherAvatar.getLayoutParams();
                layoutParams.startToEnd = patBaseView.ivVoiceBanner.getId();
                layoutParams.leftMargin = 0;
                patBaseView.ivTeacherAvatar.setLayoutParams(layoutParams);


                patBaseView.ivVoiceBanner.setImageResource(R.drawable.online_xolsc_voice_banner);
                // The listeners below start and stop this frame animation; if the drawable is not
                // an AnimationDrawable, the cast throws ClassCastException.
                AnimationDrawable animationDrawable = (AnimationDrawable) patBaseView.ivVoiceBanner.getDrawable();
                // Any tone or audio left from an earlier pat is stopped before the new listeners
                // replace the old ones.
                if (voiceManager1 != null) {
                    voiceManager1.stopPlayAudio();
                }
                if (voiceManager2 != null) {
                    voiceManager2.stopPlayAudio();
                }

                // Unboxed straight from the map, so audioSeconds must be present as a Double or
                // this line throws.
                double audioSeconds = (double) param.get("audioSeconds");
                if (!TextUtils.isEmpty(promptToneSound)) {
                    if (voiceManager1 == null) {
                        voiceManager1 = new VoiceManager();
                    }
                    if (voiceManager2 == null) {
                        voiceManager2 = new VoiceManager();
                    }

                    // The tone plays first. When it stops, the pat audio starts and a hide is
                    // scheduled after audioSeconds, so 3.5 gives 3500 ms. If audio is null, only
                    // the tone plays and no hide is scheduled here.
                    voiceManager1.setVoiceListener(new VoiceManager.VoiceListener() {
                        @Override
                        public void onPlayStop() {
                            if (audio != null) {
                                animationDrawable.start();
                                voiceManager2.startPlayAudio(audio);
                                if (mHandler != null) {
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (patBaseView != null)
                                                patBaseView.setVisibility(View.GONE);
                                        }
                                    }, (long) (audioSeconds * 1000));
                                }
                            }
                            voiceManager1.release();
                        }
                    });

                    // When the pat audio stops, the frame animation stops and the panel is hidden
                    // directly, without hide()'s slide. The banner drawable is then cleared, and
                    // stopPatAudio checks for exactly that.
                    voiceManager2.setVoiceListener(new VoiceManager.VoiceListener() {
                        @Override
                        public void onPlayStop() {
                            animationDrawable.stop();
                            patBaseView.setVisibility(View.GONE);
                            if (patBaseView.ivVoiceBanner != null)
                                patBaseView.ivVoiceBanner.setImageDrawable(null);
                            voiceManager2.release();

                        }
                    });

                    voiceManager1.startPlayAudio(promptToneSound);
                } else if (audio != null) {
                    animationDrawable.start();
                    if (voiceManager2 == null) {
                        voiceManager2 = new VoiceManager();
                    }
                    voiceManager2.setVoiceListener(new VoiceManager.VoiceListener() {
                        @Override
                        public void onPlayStop() {
                            animationDrawable.stop();
                            patBaseView.setVisibility(View.GONE);
                            if (patBaseView.ivVoiceBanner != null)
                                patBaseView.ivVoiceBanner.setImageDrawable(null);
                            voiceManager2.release();

                        }
                    });
                    voiceManager2.startPlayAudio(audio);
                }
            } else {
                // Text mode: earlier sound is stopped, the message text is shown and the voice
                // banner is removed.
                if (voiceManager1 != null) {
                    voiceManager1.stopPlayAudio();
                }
                if (voiceManager2 != null) {
                    voiceManager2.stopPlayAudio();
                }
                patBaseView.tvPatMsg.setVisibility(View.VISIBLE);
                patBaseView.ivVoiceBanner.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) patBaseView.ivTeacherAvatar.getLayoutParams();
                layoutParams.startToEnd = patBaseView.rlReply.getId();
                layoutParams.leftMargin = DensityUtil.dip2px(context, 15);
                patBaseView.ivTeacherAvatar.setLayoutParams(layoutParams);
                // In text mode the tone plays alongside the text and does not hold it back.
                if (!TextUtils.isEmpty(promptToneSound)) {
                    if (voiceManager1 == null) {
                        voiceManager1 = new VoiceManager();
                    }

                    voiceManager1.setVoiceListener(new VoiceManager.VoiceListener() {
                        @Override
                        public void onPlayStop() {
                            voiceManager1.release();

                        }
                    });
                    voiceManager1.startPlayAudio(promptToneSound);

                }
                // needReplyType 1 shows both reply buttons and sets no auto-hide timer, so only a
                // click, a later pat or stopPatAudio ends this state.
                if (needReplyType == 1) {
                    //有回复
                    patBaseView.setReplyVisibility(true);

                    patBaseView.tvNegativeBtn.setText(negativeBtnTitle);
                    // A highlight flag of 1 gives the positive background with blue text; any
                    // other value gives the negative background with white text. Each button is
                    // styled by its own flag.
                    patBaseView.tvNegativeBtn.setBackgroundResource(negtiveBtnIsHightLight == 1 ? R.drawable.online_xolsc_pat_postive_btn_bg : R.drawable.online_xolsc_pat_negative_btn_bg);
                    patBaseView.tvNegativeBtn.setTextColor(negtiveBtnIsHightLight == 1 ? Color.parseColor("#0A89FF") : Color.parseColor("#FFFFFF"));

                    patBaseView.tvPostiveBtn.setText(postiveBtnTitle);
                    patBaseView.tvPostiveBtn.setBackgroundResource(postiveBtnIsHightLight == 1 ? R.drawable.online_xolsc_pat_postive_btn_bg : R.drawable.online_xolsc_pat_negative_btn_bg);
                    patBaseView.tvPostiveBtn.setTextColor(postiveBtnIsHightLight == 1 ? Color.parseColor("#0A89FF") : Color.parseColor("#FFFFFF"));

                    // Both buttons share this map. Each click writes its own title into it before
                    // reporting, so a later click overwrites the earlier title.
                    final Map replyParams = new HashMap<>();
                    // tutorId is null when no teacher info is loaded.
                    replyParams.put("tutorId", AppGlobal.getInstance().getmTeacherInfo() != null ? AppGlobal.getInstance().getmTeacherInfo().tutorId : null);
                    replyParams.put("configId", configId);

                    patBaseView.tvNegativeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            // When MethodAgent.trackSwitch is true, the click ends here: nothing
                            // is reported and the panel stays shown.
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            String title = patBaseView.tvNegativeBtn.getText().toString();
                            replyParams.put("title", title);
                            if (reportPatReplyListener != null) {
                                // The negative button reports type 1; the positive button below
                                // reports type 2.
                                reportPatReplyListener.onReportClick(replyParams, 1);
                            }
                            patBaseView.setVisibility(View.GONE);

                        }
                    });
                    patBaseView.tvPostiveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            String title = patBaseView.tvPostiveBtn.getText().toString();
                            replyParams.put("title", title);
                            if (reportPatReplyListener != null) {
                                reportPatReplyListener.onReportClick(replyParams, 2);
                            }
                            patBaseView.setVisibility(View.GONE);
                        }
                    });

                } else {
                    // Without replies the panel stays 5 seconds by default, or the server's
                    // dwellTime when one is configured; a value of 5 gives a delay of 5000 ms.
                    patBaseView.setReplyVisibility(false);
                    //没回复消息，停留 dwellTime 秒后自动消失
                    int dwellTime = 5;
                    if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.patGoneTimeSet != null) {
                        dwellTime = AppGlobal.getInstance().getServerConfig().mClassConfig.patGoneTimeSet.dwellTime;
                    }
                    if (mHandler != null) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Sets GONE directly, so this timed hide skips the slide-out
                                // animation.
                                if (patBaseView != null)
                                    patBaseView.setVisibility(View.GONE);
                            }
                        }, dwellTime * 1000);
                    }
                }
            }
        } else {
            OnlineToastUtil.toastShort("老师给你发了1条拍一拍，当前版本不支持展示，请升级");
        }
    }

    /**
     * Shows a text-only focus pat. It uses style 2, the lecturer avatar, no reply buttons and the
     * tone configured for display type 2. It hides after dwellTime seconds, using the same handler
     * and players as showPat.
     */
    public void showFocus(String patMsg) {
        if (mHandler != null) {
            //如果有一个还未结束的定时器，停止
            mHandler.removeCallbacksAndMessages(null);
        }
        patBaseView.setFocusStyle();
        patBaseView.setPatMsg(patMsg);
        patBaseView.setTeacherAvatar(AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar);
        patBaseView.setReplyVisibility(false);
        patBaseView.show();
        // Earlier tone or pat audio is stopped, so only the new focus tone can be heard.
        if (voiceManager1 != null) {
            voiceManager1.stopPlayAudio();
        }
        if (voiceManager2 != null) {
            voiceManager2.stopPlayAudio();
        }
        patBaseView.tvPatMsg.setVisibility(View.VISIBLE);
        patBaseView.ivVoiceBanner.setVisibility(View.GONE);
        List<ServerConfig.ClassConfig.VoicePatPromptToneConfig> voicePatPromptToneConfig = null;
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.voicePatPromptToneConfig != null) {
            voicePatPromptToneConfig = AppGlobal.getInstance().getServerConfig().mClassConfig.voicePatPromptToneConfig;
        }
        String promptToneSound = null;
        if (voicePatPromptToneConfig != null) {
            for (ServerConfig.ClassConfig.VoicePatPromptToneConfig toneConfig : voicePatPromptToneConfig) {
                // Display type 2 is fixed here, matching the style that setFocusStyle applies; the
                // last matching entry wins.
                if (toneConfig.getDisplayType() == 2)
                    promptToneSound = toneConfig.getSound();
            }
        }
        if (!TextUtils.isEmpty(promptToneSound)) {
            if (voiceManager1 == null) {
                voiceManager1 = new VoiceManager();
            }

            voiceManager1.setVoiceListener(new VoiceManager.VoiceListener() {
                @Override
                public void onPlayStop() {
                    voiceManager1.release();

                }
            });

            voiceManager1.startPlayAudio(promptToneSound);
        }
        // Anchors the avatar the same way text mode does, which undoes any layout left by voice
        // mode.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) patBaseView.ivTeacherAvatar.getLayoutParams();
        layoutParams.startToEnd = patBaseView.rlReply.getId();
        layoutParams.leftMargin = DensityUtil.dip2px(context, 15);
        patBaseView.ivTeacherAvatar.setLayoutParams(layoutParams);
        //没回复消息，停留 dwellTime 秒后自动消失
        int dwellTime = 5;
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.patGoneTimeSet != null) {
            dwellTime = AppGlobal.getInstance().getServerConfig().mClassConfig.patGoneTimeSet.dwellTime;
        }
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (patBaseView != null)
                        patBaseView.setVisibility(View.GONE);
                }
            }, dwellTime * 1000);
        }
    }


    /**
     * params holds tutorId, configId and the clicked title; type is 1 for the negative button and
     * 2 for the positive one.
     */
    public interface ReportPatReplyListener {
        void onReportClick(Map params, int type);
    }

    /**
     * Stops both players. When the pat audio player exists and the banner still holds a drawable,
     * a voice pat counts as still on screen: its frame animation is stopped, the panel is hidden
     * and the drawable is cleared.
     */
    public void stopPatAudio() {
        if (voiceManager1 != null) {
            voiceManager1.stopPlayAudio();
        }
        if (voiceManager2 != null) {
            voiceManager2.stopPlayAudio();
            if (patBaseView != null) {
                // A null drawable means the voice pat already finished and cleared the banner, so
                // nothing more is done.
                if (patBaseView.ivVoiceBanner.getDrawable() == null) {
                    return;
                }
                AnimationDrawable animationDrawable = (AnimationDrawable) patBaseView.ivVoiceBanner.getDrawable();
                animationDrawable.stop();
                patBaseView.setVisibility(View.GONE);
                if (patBaseView.ivVoiceBanner != null)
                    patBaseView.ivVoiceBanner.setImageDrawable(null);
            }
        }
    }

}
