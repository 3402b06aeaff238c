/*
 * Turns a playback model's recorded videos into player playlists: each video is split at its cut
 * ranges into kept segments, the segments are grouped by definition and line into playlists, and
 * one playlist is laid out as a single continuous timeline. changeVideoModelToAIPlayer must run
 * first, because it fills the timeline list, the id map and mTotalDuration. getIDAndShift and
 * getCurrentTotalPos then read that state to convert between a position on the timeline and a
 * segment id plus a position in its source video. setSpeedListData does not touch that state.
 */
package com.garrora.vod_play.playback.ai;

import android.text.TextUtils;

import com.garrora.vod_play.base.model.AIVODModel;
import com.garrora.vod_play.base.model.SourceItem;
import com.garrora.vod_play.playback.model.PlaybackAIViewModel;
import com.garrora.vod_play.playback.model.PlaybackLineViewModel;
import com.garrora.vod_play.playback.model.PlaybackViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * 回放课件情况封装dataHeler
 */
public class DataHelper{
    /**clip 切割人录播视频用的视频集合**/
    private List<TotalTimeToSingleVideo> totalTimeToSingleVideo = new ArrayList<>();
    /**
     * Same entries as the timeline list, keyed by videoId, so a segment's cut offset can be looked
     * up by id.
     */
    public Map<String,TotalTimeToSingleVideo> totalTimeToSingleMap = new HashMap<>();
    public List<SourceItem> defaultPlayList= new ArrayList<>();
    public List<SourceItem> otherList= new ArrayList<>();
    /**
     * Sum of the durations of the defaultPlayList items, which is the length of the combined
     * timeline.
     */
    public long mTotalDuration = 0;
    /**
     * A segment is kept only if its duration is strictly greater than this, so with 0 the empty
     * and negative-length pieces are dropped.
     */
    private long minPlayVideoTime_ms = 0L;
    /**
     * Rewrites data in place and returns it: listVideoView is replaced by the segments, and the
     * quality maps, definitions and mRealLines are refilled. Returns null when there are no
     * videos, when a segment is null, or when the fallback finds a segment with no URL at all.
     */
    public PlaybackAIViewModel changeVideoModelToAIPlayer(PlaybackAIViewModel data){
        // State is reset before the null checks, so a call that returns null still leaves the
        // timeline empty, and getIDAndShift then returns null.
        mTotalDuration = 0;
        totalTimeToSingleVideo.clear();
        totalTimeToSingleMap.clear();
        int num1080 = 0;
        int num720 = 0;
        int num360 = 0;
        // A fresh list is taken so a playerOtherMap entry from an earlier call keeps its own
        // segments.
        otherList = new ArrayList<>();
        if(data == null || data.listVideoView == null || data.listVideoView.isEmpty()){
            return null;
        }
        data.player720Map.clear();
        data.player1080Map.clear();
        data.player360Map.clear();
        data.playerOtherMap.clear();
        //  数据分割处理 按切割点将每个PlaybackViewModel分割成多段
        List<PlaybackViewModel> vodUrlList = new ArrayList<>();
        for (int i = 0; i < data.listVideoView.size(); i++){
            PlaybackViewModel videoModel = data.listVideoView.get(i);
            if(videoModel == null){
                continue;
            }
            // Without cut ranges, the whole video is one segment.
            if(videoModel.attaches == null || videoModel.attaches.isEmpty()){
                videoModel.startPos = 0;
                videoModel.playDuration = videoModel.mTotalDuration;
                vodUrlList.add(videoModel);
                continue;
            }
            int num = 0;
            AIVODModel.Attache attache1 = null;
            AIVODModel.Attache attache2 = null;
            // 遍历所有切割点 加入到vodUrlList中 并且切割前后视频  遍历videoModel做差
            for (ListIterator<AIVODModel.Attache> iterator = videoModel.attaches.listIterator();iterator.hasNext();){
                int next = iterator.nextIndex();
                // attache1 carries the previous range forward; hasPrevious is false only on the
                // first pass, so the first piece starts at 0.
                if(iterator.hasPrevious()){
                    attache1 = attache2;
                }
                attache2 = iterator.next();
                if(attache2 == null){
                    continue;
                }
                if(attache1 == null){
                    long startPos = 0,playDuration = attache2.fromOffset;
                    PlaybackViewModel vodUrl1 = copyNewVideoModel(videoModel,startPos,playDuration,num ++);
                    if(vodUrl1 != null && vodUrl1.playDuration > minPlayVideoTime_ms){
                        vodUrlList.add(vodUrl1);
                    }
                    // The tail from the last range's end to the video's end is added only once the
                    // last range is reached.
                    if(next == videoModel.attaches.size() - 1){
                        startPos = attache2.toOffset;
                        playDuration = videoModel.mTotalDuration;
                        PlaybackViewModel vodUrl2 = copyNewVideoModel(videoModel,startPos,playDuration,num ++);
                        if(vodUrl2 != null && vodUrl2.playDuration > minPlayVideoTime_ms){
                            vodUrlList.add(vodUrl2);
                        }
                    }
                }else {
                    long startPos = attache1.toOffset,playDuration = attache2.fromOffset;
                    PlaybackViewModel vodUrl1 = copyNewVideoModel(videoModel,startPos,playDuration,num ++);
                    if(vodUrl1 != null && vodUrl1.playDuration > minPlayVideoTime_ms){
                        vodUrlList.add(vodUrl1);
                    }
                    if(next == videoModel.attaches.size() - 1) {
                        startPos = attache2.toOffset;
                        playDuration = videoModel.mTotalDuration;
                        PlaybackViewModel vodUrl2 = copyNewVideoModel(videoModel, startPos, playDuration, num ++);
                        if(vodUrl2 != null && vodUrl2.playDuration > minPlayVideoTime_ms){
                            vodUrlList.add(vodUrl2);
                        }
                    }
                }
            }
        }
        // From here on, listVideoView holds segments rather than the original videos.
        data.listVideoView.clear();
        data.listVideoView.addAll(vodUrlList);

        // Counts how many segments offer each definition, to find the ones present in every
        // segment.
        int dataListSize = data.listVideoView.size();
        for (int i = 0; i < dataListSize; i ++){
            PlaybackViewModel videoModel = data.listVideoView.get(i);
            if(videoModel.definitions.line1080 != null && !videoModel.definitions.line1080.isEmpty()){
                num1080 ++;
            }
            if(videoModel.definitions.line720 != null && !videoModel.definitions.line720.isEmpty()){
                num720 ++;
            }

            if(videoModel.definitions.line360 != null && !videoModel.definitions.line360.isEmpty()){
                num360 ++;
            }
        }
        SourceItem sourceItem = null;
        for (int i = 0; i < dataListSize; i ++) {
            PlaybackViewModel videoModel = data.listVideoView.get(i);
            if(videoModel == null){
                return null;
            }
            // A definition is used only when every segment has it. Map key j is the line index, so
            // map.get(j) is the playlist of line j across all segments, in order.
            if(num1080 == dataListSize){
                for (int j = 0; j < videoModel.definitions.line1080.size(); j++){
                    // Only 1080 items are given the decrypt key; 720 and 360 items get a null key.
                    sourceItem = changePayBackToAI(videoModel,videoModel.definitions.line1080.get(j),true);
                    if(data.player1080Map.containsKey(j)){
                        data.player1080Map.get(j).add(sourceItem);
                    }else {
                        data.player1080Map.put(j,new ArrayList<>());
                        data.player1080Map.get(j).add(sourceItem);
                    }
                }
            }
            if(num720 == dataListSize){
                for (int j = 0; j < videoModel.definitions.line720.size(); j++){
                    sourceItem = changePayBackToAI(videoModel,videoModel.definitions.line720.get(j),false);
                    if(data.player720Map.containsKey(j)){
                        data.player720Map.get(j).add(sourceItem);
                    }else {
                        data.player720Map.put(j,new ArrayList<>());
                        data.player720Map.get(j).add(sourceItem);
                    }
                }
            }
            if(num360 == dataListSize){
                for (int j = 0; j < videoModel.definitions.line360.size(); j++){
                    sourceItem = changePayBackToAI(videoModel,videoModel.definitions.line360.get(j),false);
                    if(data.player360Map.containsKey(j)){
                        data.player360Map.get(j).add(sourceItem);
                    }else {
                        data.player360Map.put(j,new ArrayList<>());
                        data.player360Map.get(j).add(sourceItem);
                    }
                }
            }
            // When no definition covers every segment, each segment puts its first line of the
            // best definition it has (1080, then 720, then 360) into one mixed playlist under key
            // 0.
            if(!(num1080 == dataListSize || num720 == dataListSize || num360 == dataListSize)) {
                if(!data.playerOtherMap.containsKey(0)){
                    data.playerOtherMap.put(0, otherList);
                }
                if (videoModel.definitions.line1080 != null && !videoModel.definitions.line1080.isEmpty()) {
                    sourceItem = changePayBackToAI(videoModel, videoModel.definitions.line1080.get(0), true);
                } else if (videoModel.definitions.line720 != null && !videoModel.definitions.line720.isEmpty()) {
                    sourceItem = changePayBackToAI(videoModel, videoModel.definitions.line720.get(0), false);
                } else if (videoModel.definitions.line360 != null && !videoModel.definitions.line360.isEmpty()) {
                    sourceItem = changePayBackToAI(videoModel, videoModel.definitions.line360.get(0), false);
                } else {
                    sourceItem = null;
                }
                // A single segment with no URL at all makes the whole conversion fail.
                if (sourceItem == null) {
                    return null;
                }
                else {
                    otherList.add(sourceItem);
                }
            }
        }
        data.definitions = new PlaybackViewModel.Definitions();
        //默认1080 >720>360
        if (!data.player1080Map.isEmpty()) {
            // definitionType 0, 1, 2 and 3 mark 1080, 720, 360 and the mixed fallback, chosen in
            // that order of preference.
            data.definitions.definitionType = 0;
            defaultPlayList = data.player1080Map.get(0);
            setInitLineMessage(data,data.player1080Map);
        } else if (!data.player720Map.isEmpty()) {
            data.definitions.definitionType = 1;
            defaultPlayList = data.player720Map.get(0);
            setInitLineMessage(data,data.player720Map);
        } else if (!data.player360Map.isEmpty()) {
            data.definitions.definitionType = 2;
            defaultPlayList = data.player360Map.get(0);
            setInitLineMessage(data,data.player360Map);
        } else if (!data.playerOtherMap.isEmpty()) {
            data.definitions.definitionType = 3;
            defaultPlayList = data.playerOtherMap.get(0);
            setInitLineMessage(data,data.playerOtherMap);
        }
        // Builds the timeline, where each entry starts where the previous ones end. With the three
        // segments above (10000, 30000 and 40000 ms), durationFromStart is 0, 10000 and 40000, and
        // mTotalDuration ends at 80000. cutDurationFromStart is each segment's offset in its
        // source video: 0, 20000 and 60000.
        for (int i = 0; i < defaultPlayList.size(); i ++){
            TotalTimeToSingleVideo singleVideo = new TotalTimeToSingleVideo() ;
            singleVideo.durationFromStart = mTotalDuration;
            singleVideo.cutDurationFromStart = defaultPlayList.get(i).getOffset();
            singleVideo.videoId = defaultPlayList.get(i).getMediaId();
            singleVideo.currentDuration = defaultPlayList.get(i).getDuration();
            totalTimeToSingleVideo.add(singleVideo);
            totalTimeToSingleMap.put(singleVideo.videoId, singleVideo);
            mTotalDuration = mTotalDuration + defaultPlayList.get(i).getDuration();
        }
        return data;
    }
    /**
     * Makes one segment. Definitions are cloned, and liveid gets the suffix _count so that
     * segments of one video get distinct ids. endPos is an end offset, so playDuration is endPos -
     * startPos.
     */
    private PlaybackViewModel copyNewVideoModel(PlaybackViewModel videoModel, long startPos, long endPos, int count) {
        PlaybackViewModel copyViewModel = new PlaybackViewModel();
        copyViewModel.definitions = videoModel.definitions.clone();
        copyViewModel.decryptKey = videoModel.decryptKey;
        copyViewModel.liveid = videoModel.liveid + "_" + count;
        copyViewModel.startPos = startPos;
        copyViewModel.playDuration = endPos - startPos;
        return copyViewModel;
    }

    /**
     * 将服务端的数据类型转换成ai的数据类型。
     * @param playModel 回放数据
     * @param url 视频链接
     * @param hasKey 是否设置解密key
     * @return ai视频源数据
     */
    private SourceItem changePayBackToAI(PlaybackViewModel playModel, String url, boolean hasKey){
        if(playModel == null){
            return null;
        }
        SourceItem item = SourceItem.create(playModel.liveid);
        // The key is set only when hasKey is true; otherwise it is set to null explicitly.
        if(hasKey){
            item.setKey(playModel.decryptKey);
        }else {
            item.setKey(null);
        }
        item.setUrl(url);
        // Offset and duration give the segment's range inside its source video, not its place on
        // the timeline.
        item.setOffset(playModel.startPos);
        item.setDuration(playModel.playDuration);
        return item;
    }

    /**
     * Rebuilds mRealLines with one entry per line in map, each named by index from
     * PlaybackAIViewModel.LINES, with the first line selected. map.size() must not exceed the
     * length of LINES.
     */
    private void setInitLineMessage(PlaybackAIViewModel data, HashMap<Integer,List<SourceItem>> map){
        if(data.mRealLines == null){
            data.mRealLines= new ArrayList<>();
        }else {
            data.mRealLines.clear();
        }

        for (int i = 0; i < map.size(); i ++){
            PlaybackLineViewModel lineViewModel = new PlaybackLineViewModel();
            lineViewModel.lineName = PlaybackAIViewModel.LINES[i];
            if(i == 0){
                lineViewModel.isSelected = true;
            }else {
                lineViewModel.isSelected = false;
            }
            data.mRealLines.add(lineViewModel);
        }
    }


    /**
     * 通过总时间获取 videoId 和 相对的时移
     * @param totalTime 总进度
     */
    public TotalTimeToSingleShift getIDAndShift(long totalTime){

        // Maps a timeline position to a segment id and a position in that segment's source video.
        // Returns null if the timeline is empty or shorter than 5 ms.
        if(totalTimeToSingleVideo.isEmpty() || mTotalDuration<5){
            return null;
        }
        // Positions within 30 ms of the end are pulled back to 500 ms before the end, e.g. 79980
        // of 80000 becomes 79500.
        if(totalTime >= (mTotalDuration-30)){
            totalTime = mTotalDuration-500;
        }
        TotalTimeToSingleShift shift = new TotalTimeToSingleShift();

        // Scans in timeline order for the first entry whose span contains the time. E.g. 25000 in
        // the example: 25000 is not under 10000, but 25000-10000=15000 is under 30000, so the id
        // is the second segment's and shiftTime is 15000+20000=35000.
        for (int i =0 ; i < totalTimeToSingleVideo.size(); i ++){
            long currentDuration = totalTime - totalTimeToSingleVideo.get(i).durationFromStart;
            if(currentDuration < totalTimeToSingleVideo.get(i).currentDuration){
               shift.id = totalTimeToSingleVideo.get(i).videoId;
               shift.shiftTime =  currentDuration + totalTimeToSingleMap.get(shift.id).cutDurationFromStart;
               return shift;
            }
        }

        return null;
    }

    /**
     * Inverse of getIDAndShift: prePos in preVideoId's source video, minus that segment's cut
     * offset, plus its timeline start. E.g. 35000 in the second segment gives
     * 35000-20000+10000=25000. Returns 1 when the id is empty or not on the timeline.
     */
    public long getCurrentTotalPos(String preVideoId, long prePos){
        long currentTotalPos = 1;
        for (int i =0 ; i < totalTimeToSingleVideo.size(); i ++) {
            if(totalTimeToSingleVideo == null || totalTimeToSingleVideo.get(i) == null || TextUtils.isEmpty(preVideoId)){
                break;
            }
            if (preVideoId.equals(totalTimeToSingleVideo.get(i).videoId)) {
                // Both branches give the same value, because the first entry's durationFromStart
                // is 0.
                if(i == 0) {
                    currentTotalPos = prePos - totalTimeToSingleMap.get(preVideoId).cutDurationFromStart;
                }else {
                    currentTotalPos = prePos + totalTimeToSingleVideo.get(i).durationFromStart - totalTimeToSingleMap.get(preVideoId).cutDurationFromStart;
                }
                break;
            }
        }
        return currentTotalPos;
    }

    /**
     * 设置模式列表数据： 0.8,1.0,1.25,1.5,2.0
     */
    public List<PlaybackAIViewModel.SpeedMode> setSpeedListData(){
        // Entries run from slowest to fastest, and only the 1x entry is created with the flag set
        // to true.
        List<PlaybackAIViewModel.SpeedMode> speedModes = new ArrayList<>(5);
        speedModes.add(new PlaybackAIViewModel.SpeedMode(0.8f,false));
        speedModes.add(new PlaybackAIViewModel.SpeedMode(1f,true));
        speedModes.add(new PlaybackAIViewModel.SpeedMode(1.25f,false));
        speedModes.add(new PlaybackAIViewModel.SpeedMode(1.5f,false));
        speedModes.add(new PlaybackAIViewModel.SpeedMode(2f,false));
        return speedModes;
    }

}
