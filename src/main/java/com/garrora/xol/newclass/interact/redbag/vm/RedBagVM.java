/*
 * Backs a red-bag interaction by turning pushed activity data into a theme and a draw request, and
 * by managing its sounds. processRedBag reads the pushed map, records its actId for tracking, and
 * resolves the first question's theme text from the template map into redBagThemeLD. openRedBag
 * submits an empty, zero-score answer for that question; in playback it goes over HTTP and posts
 * the returned reward value to pointLD, otherwise it goes over the Pomelo channel. trackMap is
 * shared by every tracking call, and queId and queType are set only by processRedBag, so it must
 * run before openRedBag for the answer to carry them. Two MediaPlayers are kept: mp plays one-shot
 * effects prepared asynchronously, and mp1 plays background sound prepared synchronously.
 */
package com.garrora.xol.newclass.interact.redbag.vm;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.base.business.global.StemTypeModel;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.redbag.model.logics.RedBagTrackLogic;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedBagVM extends BaseInteractFragmentVM implements RedBagPresenterable {

    private static final String TAG = "RedBagVM";

    /**
     * 追踪数据源
     */
    private final HashMap<String, String> trackMap = new HashMap<>();

    /**
     * 红包主题
     */
    private final MutableLiveData<String> redBagThemeLD = new MutableLiveData<>();

    public MutableLiveData<String> getRedBagThemeLD() {
        return redBagThemeLD;
    }

    /**
     * 积分
     */
    private final MutableLiveData<Integer> pointLD = new MutableLiveData<>();

    public MutableLiveData<Integer> getPointLD() {
        return pointLD;
    }

    /**
     * Taken from the first id in queIds by getRedBagTheme; it stays null until then, and
     * openRedBag sends whatever value it holds.
     */
    private String queId;
    /**
     * Set only when the template entry's queId matches the key, otherwise it keeps its previous
     * value.
     */
    private String queType;//题型

    public RedBagVM(Application application) {
        super(application);
    }

    @Override
    public void openRedBag(String actId) {
        // The request carries a synced timestamp as a string and a one-element answerList whose
        // answer is empty and whose score and realScore are 0.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "");
        jsonObject.addProperty("actId", actId);

        JsonArray answerList = new JsonArray();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("queId", queId);
        jsonObject1.addProperty("queType", queType);
        jsonObject1.addProperty("answer", "");
        jsonObject1.addProperty("score", 0);
        jsonObject1.addProperty("realScore", 0);
        answerList.add(jsonObject1);
        jsonObject.add("answerList", answerList);

        // In playback the response's excitation value is posted to pointLD on the main thread; on
        // the live Pomelo path both outcomes are only logged, so pointLD is not updated.
        if (isPlayBack) {
            InteractAnswerHttpLogic.commit(jsonObject, InteractEventType.RED_BAG.getType(), new InteractAnswerHttpLogic.CallBack() {
                @Override
                public void onSuccess(AnswerHttpModel answerHttpModel) {
                    InteractUtility.alLog(TAG, "httpCommit", "回放请求积分成功：" + answerHttpModel.toString());
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(pointLD, answerHttpModel.excitation.excitationValue);
                }

                @Override
                public void onError(String mes) {
                    InteractUtility.alLog(TAG, "httpCommit", "回放请求积分失败：" + mes);
                }

                @Override
                public void onExcitation(IncentiveBundle incentiveBundle) {

                }
            });
        } else {
            InteractAnswerPomeloLogic.commit(jsonObject, InteractEventType.RED_BAG.getType(), new PomeloConnectManager.IPostMessageCallback() {
                @Override
                public void haveResponseMessage(PomeloMessage.Message message) {
                    InteractUtility.alLog(TAG, "openRedBag", "红包上行消息成功：" + (message != null ? message.toString() : ""));
                }

                @Override
                public void connectError(EPomeloConnectError error) {
                    InteractUtility.alLog(TAG, "openRedBag", "红包上行消息失败：" + (error != null ? error.toString() : ""));
                }
            });
        }
        // Logs the request right after dispatch, before either callback has reported.
        InteractUtility.alLog(TAG, "openRedBag", jsonObject.toString());
    }

    @Override
    public void processRedBag(Map map, String mMessageExtraDataProtocol) {
        // A null map is ignored with nothing logged or tracked.
        if (map == null) {
            return;
        }
        InteractUtility.alLog(TAG, "processRedBag", map.toString());
        // Tracking is recorded before the queIds check, so func_id updates even when the message
        // has no questions.
        processTrackMap(map);
        String actId = (String) map.get("actId");
        List<String> queIds = (List<String>) map.get("queIds");
        String actTempId = (String) map.get("actTempId");
        // Null or empty queIds stops here, leaving the theme, queId and queType unchanged.
        if (queIds == null || queIds.size() == 0) {
            return;
        }
        getInteractModel();
        InteractionTemplateMapInfo interactionTemplateMapInfo = getTemplateMapInfo();
        getRedBagTheme(interactionTemplateMapInfo, queIds);
    }

    /**
     * 追踪数据
     */
    private void processTrackMap(Map map) {
        // A missing actId stores null under func_id, replacing any earlier value.
        String actId = (String) map.get("actId");
        trackMap.put("func_id", actId);
    }

    @Override
    public void close() {
        // Close tracking goes out with the current trackMap, then both players are released; each
        // stop does nothing if its player is already null.
        InteractUtility.alLog(TAG, "close", null);
        RedBagTrackLogic.closeRedBag(trackMap);
        stopMediaPlayer();
        stopBackGroundMediaPlayer();
    }

    @Override
    public void showPoint(int time) {
        RedBagTrackLogic.showRedBag(time, trackMap);
    }

    /**
     * 获取红包主题
     */
    private void getRedBagTheme(InteractionTemplateMapInfo interactionMapInfo, List<String> queIds) {
        String content;
        // Only the first id is used; for queIds [q1, q2] the theme comes from q1 and q2 is
        // ignored.
        queId = queIds.get(0);
        InteractionTemplateInfo.QueBodyModel queBodyModel = interactionMapInfo.tasks.get(queId);
        // With no template entry for the id, no theme is posted and no receive tracking is sent.
        if (queBodyModel == null) return;
        // On a match the theme is the first example's content, and a missing stem or empty example
        // list returns without posting; an entry whose queId differs from the key falls back to
        // "normal".
        if (TextUtils.equals(queId, queBodyModel.queId)) {
            StemModel stemModel = queBodyModel.stem;
            queType = queBodyModel.queType;
            if (stemModel == null) return;
            List<StemTypeModel> examples = stemModel.example;
            if (examples == null || examples.size() == 0) return;
            content = examples.get(0).content;
        } else {
            content = "normal";
        }
        LiveDataManager.getInstance().setLiveDataValueInMainThread(redBagThemeLD, content);
        RedBagTrackLogic.receiveRedBag(content, trackMap);
    }

    /**
     * Effect player, created lazily by playMedia and released and nulled by stopMediaPlayer.
     */
    private MediaPlayer mp;
    /**
     * Background player, newly created on each playBackGroundMedia.
     */
    private MediaPlayer mp1;
    /**
     * False once background playback has been started and true again after
     * stopBackGroundMediaPlayer releases it.
     */
    private boolean isClose = true;

    @Override
    public void playMedia(Context context, int res, boolean looping) {
        if (mp == null) {
            mp = new MediaPlayer();
        }
        // Reset returns a kept player to its idle state so it can take a new data source.
        mp.reset();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing on completion means the next playMedia builds a fresh player; a
                // looping player never completes and runs until stopMediaPlayer.
                stopMediaPlayer();
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer also call the completion listener, which
                // releases the player.
                return false;
            }
        });
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        AssetFileDescriptor afd = context.getResources().openRawResourceFd(res);
        try {
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.setLooping(looping);
            // prepareAsync returns at once and playback starts in onPrepared.
            mp.prepareAsync();
            afd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopMediaPlayer() {
        try {
            if (mp != null) {
                // Any IllegalStateException from isPlaying, stop or release is caught and printed,
                // and mp is not nulled in that case.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.release();
                mp = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playBackGroundMedia(Context context, int res, boolean looping) {
        // Stopping the effect player first means starting background sound cuts off any playing
        // effect.
        stopMediaPlayer();
        mp1 = new MediaPlayer();
        mp1.reset();
        mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
        mp1.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        mp1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
        AssetFileDescriptor afd = context.getResources().openRawResourceFd(res);
        try {
            mp1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp1.setLooping(looping);
            // prepare blocks until the player is ready, so start can follow at once; an
            // IOException skips start, yet isClose is still set to false below.
            mp1.prepare();
            mp1.start();
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        isClose = false;
    }

    @Override
    public void stopBackGroundMediaPlayer() {
        try {
            if (mp1 != null) {
                if (mp1.isPlaying()) {
                    mp1.stop();
                }
                mp1.release();
                mp1 = null;
                // isClose becomes true only when there was a player to release.
                isClose = true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dealPlayer(boolean desc, Context context, int res, boolean looping) {
        // true restarts background sound from the beginning unless stopBackGroundMediaPlayer has
        // run since the last start; false releases mp1 but leaves isClose false, so a later true
        // call restarts it.
        if (desc) {
            if (!isClose) {
                playBackGroundMedia(context, res, looping);
            }
        } else {
            try {
                if (mp1 != null) {
                    if (mp1.isPlaying()) {
                        mp1.stop();
                    }
                    mp1.release();
                    mp1 = null;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
