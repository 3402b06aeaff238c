/*
 * Extends the base video view with three kinds of switchable content: a definition map from
 * quality code to URL, a list of selectable episodes, and a list of playback speeds. It also
 * scales timeline points against the first episode's length. A play-state listener registered in
 * init drives the episode list. It advances on state 5, reports errors on state -1, pushes the
 * point list to the controller on state 1, and keeps each item's checked and playing flags in step
 * with the current index. mCurrentVideoPosition is the shared index that the selection methods
 * write and the listener reads. The controller is cast to both DefinitionController and
 * VideoController, so it must be usable as both.
 */
package com.garrora.xes.app.player.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.player.R;
import com.garrora.xes.app.player.costomize_controller.DefinitionController;
import com.garrora.xes.app.player.costomize_controller.VideoController;
import com.garrora.xes.app.player.listener.DefinitionMediaPlayerControl;
import com.garrora.xes.app.player.listener.OnVideoViewStateChangeListener;
import com.garrora.xes.app.player.model.VideoPointModel;
import com.garrora.xes.app.player.model.VideoSelectModel;
import com.garrora.xes.app.player.util.StringUtils;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefinitionIjkVideoView extends XesVideoView implements DefinitionMediaPlayerControl {


    /**
     * Maps definition code to stream URL; insertion order matters because setDefinitionVideos
     * takes the entry at index 0 as the URL to play.
     */
    private LinkedHashMap<String, String> mDefinitionMap;


    /**
     * Filled in init from the video_play_speed_array resource, one Float per string;
     * setDefinitionSpeedList replaces the whole list object.
     */
    private ArrayList<Float> speedList = new ArrayList<>();

    /**
     * Code last applied by switchDefinition; it stays null until the first switch, so switching
     * even to the default code causes one reload.
     */
    private String mCurrentDefinition;


    public DefinitionIjkVideoView(Context context) {
        super(context);
    }

    /**
     * Of the three constructors only this one calls init, so the speed list and the play-state
     * listener are set up only for views built this way.
     */
    public DefinitionIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefinitionIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        if (speedList == null) {
            speedList = new ArrayList<>();
        }
        // Each resource string must parse as a float, or Float.valueOf throws
        // NumberFormatException.
        List<String> strings = Arrays.asList(getResources().getStringArray(R.array.video_play_speed_array));
        for (String item : strings
        ) {
            speedList.add(Float.valueOf(item));
        }

        addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Any state other than 0 with an empty episode list turns the next-episode icon
                // off.
                if (playState != 0 && ListUtils.isEmpty(mVideoList)) {
                    ((DefinitionController) mVideoController).setNextVideoIconEnable(false);
                }
                // On state 5 the index moves one forward. When URLs are fetched by id, the item
                // listener is told through VideoPlayComplete, and only if a later entry exists.
                // Otherwise setVideoSelection loads the next entry itself; past the end it only
                // stores the index.
                if (playState == 5) {
                    if (mPlayerConfig.mIsGetUrlById) {
                        if (!ListUtils.isEmpty(mVideoList) && mCurrentVideoPosition < mVideoList.size() - 1) {
                            VideoPlayComplete(++mCurrentVideoPosition, false);
                        }
                    } else {
                        if (!ListUtils.isEmpty(mVideoList)) {
                            setVideoSelection(++mCurrentVideoPosition);
                        }
                    }
                } else if (playState == 1) {
                    if (mVideoController != null) {
                        ((VideoController) mVideoController).setVideoPoints(mVideoPointList);
                    }
                } else if (playState == -1) {
                    // State -1 reports the current index to the item listener with the error flag
                    // set, without moving the index.
                    if (!ListUtils.isEmpty(mVideoList)) {
                        LogUtil.e("playStatusError:", "====" + mCurrentVideoPosition);
                        VideoPlayComplete(mCurrentVideoPosition,true);
                    }
                }
                // Guards the lookup below. With 3 entries at index 2, state 5 outside id mode
                // makes the index 3, and the method stops here with the flags unchanged.
                if (mCurrentVideoPosition >= mVideoList.size()) {
                    return;
                }
                VideoSelectModel mVideoSelectModel = mVideoList.get(mCurrentVideoPosition);

                // Exactly one entry, the current one, is marked checked, and the controller's
                // title follows it.
                if (playState != 0 && mVideoController != null) {
                    for (VideoSelectModel item : mVideoList
                    ) {
                        item.videoChecked = false;
                    }
                    mVideoSelectModel.videoChecked = true;
                    ((DefinitionController) mVideoController).notifyVideoList();
                    ((VideoController) mVideoController).setVideoTitleText(mVideoSelectModel.videoTitle);
                }

                // The playing flag is set on the current entry only while the player reports
                // playing; otherwise every entry's flag is cleared. The list is redrawn after
                // either change.
                if (isPlaying()) {
                    if (mVideoController != null) {
                        for (VideoSelectModel item : mVideoList
                        ) {
                            item.videoPlaying = false;
                        }
                        mVideoSelectModel.videoPlaying = true;
                        ((DefinitionController) mVideoController).notifyVideoList();
                    }

                } else {
                    if (mVideoController != null) {
                        for (VideoSelectModel item : mVideoList
                        ) {
                            item.videoPlaying = false;
                        }
                        ((DefinitionController) mVideoController).notifyVideoList();
                    }
                }
            }
        });

    }


    @Override
    public LinkedHashMap<String, String> getDefinitionData() {
        return mDefinitionMap;
    }



    /**
     * setSelectionVideos and setSelectionVideosInfo replace this reference with the caller's list,
     * so later flag changes write into that list.
     */
    private ArrayList<VideoSelectModel> mVideoList = new ArrayList<>();

    @Override
    public ArrayList<VideoSelectModel> getSelectionVideoList() {
        return mVideoList;
    }

    /**
     * Shared by the selection methods and the state listener; after an advance it can hold a value
     * one past the end.
     */
    private int mCurrentVideoPosition;


    @Override
    public void setVideoSelection(int position) {
        // The index is stored before the bounds check, so an out-of-range position still becomes
        // current even though nothing loads.
        mCurrentVideoPosition = position;
        if (position >= mVideoList.size()) {
            return;
        }



        // The next icon is on for every entry but the last: with 3 entries, index 1 turns it on
        // and index 2 turns it off.
        if(mCurrentVideoPosition < mVideoList.size() - 1){
            ((DefinitionController) mVideoController).setNextVideoIconEnable(true);
        }else{
            ((DefinitionController) mVideoController).setNextVideoIconEnable(false);
        }
        // A player that is playing or in state 5 is released before the new URL is set and
        // started.
        if (isPlaying() || mCurrentPlayState == 5) {
            release();
        }
        VideoSelectModel mVideoSelectModel = mVideoList.get(position);
        setUrl(mVideoSelectModel.videoUrl);

        if (!StringUtils.isNullOrEmpty(mVideoSelectModel.videoThumb) && mVideoController != null) {
            ImageLoaderManager.display(getContext(), mVideoSelectModel.videoThumb, ((VideoController) mVideoController).getThumb());
        }

        start();

        // Listeners hear onPlayNext only after start has been called for the new entry.
        if (null != mPlayerStateListener) {
            mPlayerStateListener.onPlayNext();
        }
    }


    @Override
    public void setVideoCurrentPosition(int position) {
        mCurrentVideoPosition = position;
    }

    @Override
    public void setVideoSelectionInfo(int position, VideoSelectModel mVideoSelectModel, Map<String, String> header) {
        // Here the bounds are checked before the index is stored, unlike in setVideoSelection.
        if (position >= mVideoList.size()) {
            return;
        }
        mCurrentVideoPosition = position;


        if(mCurrentVideoPosition < mVideoList.size() - 1){
            ((DefinitionController) mVideoController).setNextVideoIconEnable(true);
        }else{
            ((DefinitionController) mVideoController).setNextVideoIconEnable(false);
        }

        if (isPlaying() || mCurrentPlayState == 5) {
            release();
        }

        // The URL and headers come from the passed model, while the thumbnail comes from the list
        // entry at the position.
        VideoSelectModel mVideoSelectModel1 = mVideoList.get(position);
        if(mVideoSelectModel == null)
            return;

        setUrl(mVideoSelectModel.videoUrl,header);

        if (!StringUtils.isNullOrEmpty(mVideoSelectModel1.videoThumb) && mVideoController != null) {
            ImageLoaderManager.display(getContext(), mVideoSelectModel1.videoThumb, ((VideoController) mVideoController).getThumb());
        }

        start();
    }

    @Override
    public void VideoPlayComplete(int position, boolean isError) {
        if (position >= mVideoList.size()) {
            return;
        }
        // Only the index and the next icon change here. Loading another stream is left to the item
        // listener, which gets the position and whether the call came from an error.
        mCurrentVideoPosition = position;
        if(mCurrentVideoPosition < mVideoList.size() - 1){
            ((DefinitionController) mVideoController).setNextVideoIconEnable(true);
        }else{
            ((DefinitionController) mVideoController).setNextVideoIconEnable(false);
        }


        if(itemVideoPlayerCompleteListener!=null){
            itemVideoPlayerCompleteListener.playComplete(position,isError);
        }
    }



    @Override
    public int getVideoSelectionPosition() {
        return mCurrentVideoPosition;
    }


    // 倍速功能
    @Override
    public ArrayList<Float> getSpeedList() {
        return speedList;
    }


    @Override
    public void switchDefinition(String defCode) {
        // Choosing the code already applied returns without reloading.
        String defUrl = mDefinitionMap.get(defCode);
        if (defCode.equals(mCurrentDefinition)) {
            return;
        }

        // Setting mCurrentUrl and calling startPrepare(true) reloads this same view with the new
        // stream.
        mCurrentUrl = defUrl;
        addDisplay();
        getCurrentPosition();
        startPrepare(true);
        mCurrentDefinition = defCode;
    }

    @Override
    public void setVideoPointPopDismissTime(int dismissTime) {
        if (mVideoController != null){
            ((VideoController)mVideoController).setVideoPopDismissTime(dismissTime);
        }
    }

    private ArrayList<VideoPointModel> mVideoPointList = new ArrayList<>();
    @Override
    public void setVideoPoints(List<VideoPointModel> videoPoints) {
        // Old points are always cleared, so null or empty input leaves the list empty.
        mVideoPointList.clear();
        if (videoPoints != null && videoPoints.size() > 0){
            mVideoPointList.addAll(videoPoints);

            if (mVideoList != null && mVideoList.size() > 0 ){

                // The first episode's duration text, as h:m:s or m:s, is the total the points are
                // scaled against; other episodes are not used.
                String timeStr = mVideoList.get(0).videoTime;

                // Text without a colon, or with more than three parts, leaves the points unscaled.
                if (!timeStr.contains(":")) {
                    return;
                }

                String[] times = timeStr.split(":");
                float mTime = 0;

                if (times.length <= 0 || times.length > 3) {
                    return;
                }

                // For "01:30" the total is 1*60*1000 + 30*1000 = 90000 ms, so a point at 45000
                // becomes 0.5.
                switch (times.length) {
                    case 3: // 时 分 秒

                        mTime = Float.valueOf(times[0]) * 60 * 60 * 1000 + Float.valueOf(times[1]) * 60 * 1000
                                + Float.valueOf(times[2]) * 1000;
                        break;
                    case 2: // 分 秒

                        mTime = Float.valueOf(times[0])  * 60 * 1000 + Float.valueOf(times[1]) * 1000;
                        break;

                }

                // A zero total, from "0:00" or from a one-part split such as "5:", leaves the
                // points as given and avoids dividing by zero.
                if (mTime == 0) {
                    return;
                }

                // 打点时间换算为占总时长的比例
                for (int i = 0; i < mVideoPointList.size(); i++) {
                    // Point times are divided in place, so they give a share of the length only
                    // when they are in milliseconds too.
                    mVideoPointList.get(i).videoPointTime = mVideoPointList.get(i).videoPointTime / mTime;
                }
            }
        }


    }


    /**
     * 清晰度  --- 可多个
     */
    public void setDefinitionVideos(LinkedHashMap<String, String> definitionVideos) {
        // The map is kept by reference; its first entry's URL becomes the URL to play, or null for
        // an empty map.
        mDefinitionMap = definitionVideos;
        mCurrentUrl = getValueFromLinkedMap(definitionVideos, 0);
    }

    /**
     * 倍速 ---默认倍速，可修改
     */
    public void setDefinitionSpeedList(ArrayList<Float> speedList) {
        // The caller's list object is kept, so later edits to it change what getSpeedList returns.
        this.speedList = speedList;
    }

    /**
     * 选集视频--- 可多个
     */
    public void setSelectionVideos(ArrayList<VideoSelectModel> videoList) {
        // This empties the previously set list object in place, including for anyone else holding
        // it, unless that object is the one passed in again.
        if (mVideoList != videoList) {
            mVideoList.clear();
        }
        this.mVideoList = videoList;
        // The first entry, if present and non-null, becomes the URL to play and is marked checked.
        if(videoList.size() >0 && videoList.get(0) != null){
            mCurrentUrl = videoList.get(0).videoUrl;
            videoList.get(0).videoChecked = true;
        }
    }
    /**
     * 选集视频--- 可多个
     */
    public void setSelectionVideosInfo(ArrayList<VideoSelectModel> videoList) {
        if (mVideoList != videoList) {
            mVideoList.clear();
        }
        this.mVideoList = videoList;
        // Unlike setSelectionVideos, this leaves the URL unchanged; setSelectionVideosInfoUrl sets
        // it separately.
        if(videoList.size() >0 && videoList.get(0) != null){
            videoList.get(0).videoChecked = true;
        }
    }

    public void setSelectionVideosInfoUrl(String infoUrl){
        mCurrentUrl = infoUrl;
    }

    /**
     * linked 解析
     */
    private static String getValueFromLinkedMap(LinkedHashMap<String, String> linkedHashMap, int getIndex) {
        // Walks keys in insertion order and returns the value at getIndex, or null when the map
        // has fewer entries.
        int i = 0;
        for (String key : linkedHashMap.keySet()) {
            if (i == getIndex)
                return linkedHashMap.get(key);
            i++;
        }
        return null;
    }


    /**
     * Receives the VideoPlayComplete calls; while it is null, those calls only update the index
     * and the icon.
     */
    private ItemVideoPlayerCompleteListener itemVideoPlayerCompleteListener;

    public void setItemVideoPlayerCompleteListener(ItemVideoPlayerCompleteListener itemVideoPlayerCompleteListener) {
        this.itemVideoPlayerCompleteListener = itemVideoPlayerCompleteListener;
    }

    public interface ItemVideoPlayerCompleteListener {
        void playComplete(int position, boolean isError);
    }


}
