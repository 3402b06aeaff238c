/*
 * Maps playback positions between the recorded video timeline and a timeline in which paused
 * interactions insert extra time, using two static lists that callers fill and clear resets. The
 * forward conversion adds each earlier paused interaction's act time. The reverse subtracts it and
 * snaps a position inside an interaction back to that interaction's start. The remaining queries
 * find which converted interaction covers a position. Model offsets are multiplied by 1000 before
 * they are compared with positions, and the loops that break early rely on lists sorted by
 * ascending start offset.
 */
package com.garrora.vod_play.playback;

import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel;

import java.util.List;

public class PlayBackVideoTimeConvertUtil {
    /**
     * Interactions on the original timeline; read only by getConvertedCurrentPosition.
     */
    public static List<? extends PlayBackInteractionTimesModel> playBackInteractionTimesModelList;
    /**
     * Interactions on the converted timeline; read by the reverse conversion and both interaction
     * queries.
     */
    public static List<? extends PlayBackInteractionTimesModel> convertedPlayBackInteractionTimesModelList;

    /**
     * 获取当前视频播放时间对应的转换后的播放时间
     */
    public static long getConvertedCurrentPosition(long realCurrentPosition) {
        long convertedCurrentPosition = realCurrentPosition;
        // A null or empty list returns the position unchanged.
        if (playBackInteractionTimesModelList != null && playBackInteractionTimesModelList.size() != 0) {
            for (PlayBackInteractionTimesModel model : playBackInteractionTimesModelList) {
                // Example: models (start 10, pause 1, actTime 5000) and (start 20, pause 0) with
                // position 25000: 10000 < 25000 adds 5000, 20000 < 25000 adds nothing, so the
                // result is 30000.
                if (model.getStartOffset() * 1000 < realCurrentPosition) {
                    /**
                     * 如果是pause状态，加上act_time
                     */
                    if (model.getPause() == 1) {
                        convertedCurrentPosition += model.getActInfo().getActTime();
                    }
                } else {
                    // The first model starting at or after the position ends the scan, since all
                    // later models are assumed to start later still.
                    break;
                }
            }
        }
        return convertedCurrentPosition;
    }

    /**
     * 获取原始视频的时间对应的真实播放时间
     */
    public static long getRealCurrentPosition(long originCurrentPosition) {
        long realCurrentPosition = originCurrentPosition;

        if (convertedPlayBackInteractionTimesModelList != null && convertedPlayBackInteractionTimesModelList.size() != 0) {

            /**
             * 如果当前origin播放时间，正好和回放有重叠， 则获取start的时间对应的真实时间返回
             */
            for (PlayBackInteractionTimesModel model : convertedPlayBackInteractionTimesModelList) {
                // Strict bounds: a position exactly at a start or finish is not snapped.
                if (originCurrentPosition > model.getStartOffset() * 1000 && originCurrentPosition < model.getFinishOffset() * 1000) {
                    // Example: model (start 15, finish 20) with origin 17000 recurses with 15000.
                    // There 15000 > 15000 fails for this model, and the second loop breaks on it,
                    // so 15000 comes back unchanged.
                    return getRealCurrentPosition(model.getStartOffset() * 1000);
                }
            }

            // Example: model (start 15, pause 1, actTime 5000) with origin 25000 is outside it,
            // and 15000 < 25000 subtracts 5000, giving 20000.
            for (PlayBackInteractionTimesModel model : convertedPlayBackInteractionTimesModelList) {
                if (model.getStartOffset() * 1000 < originCurrentPosition) {
                    /**
                     * 如果是pause状态，减掉act_time
                     */
                    if (model.getPause() == 1) {
                        realCurrentPosition -= model.getActInfo().getActTime();
                    }
                } else {
                    break;
                }
            }
        }
        return realCurrentPosition;
    }

    /**
     * 获取当前播放时间是否处于互动中
     */
    public static boolean isShowPositionInPauseInteraction(long realCurrentPosition) {

        if (convertedPlayBackInteractionTimesModelList != null && convertedPlayBackInteractionTimesModelList.size() != 0) {
            for (PlayBackInteractionTimesModel model : convertedPlayBackInteractionTimesModelList) {
                // Only paused interactions count, and both ends are inclusive, unlike the strict
                // test in getRealCurrentPosition.
                if (model.getPause() == 1 && realCurrentPosition >= model.getStartOffset() * 1000 && realCurrentPosition <= model.getFinishOffset() * 1000) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取互动结束时间
     */
    public static long getFinishOffsetInInteraction(long currentPosition) {

        if (convertedPlayBackInteractionTimesModelList != null && convertedPlayBackInteractionTimesModelList.size() != 0) {
            for (PlayBackInteractionTimesModel model : convertedPlayBackInteractionTimesModelList) {
                if (currentPosition >= model.getStartOffset() * 1000 && currentPosition <= model.getFinishOffset() * 1000) {
                    // Returns the model's unscaled finish offset, not multiplied by 1000 as in the
                    // test above, and ignores the pause flag; -1 means no model covers the
                    // position.
                    return model.getFinishOffset();
                }
            }
        }

        return -1;
    }

    public static void clear() {
        if (playBackInteractionTimesModelList != null) {
            // The list objects themselves are emptied, so any other holder of the same lists sees
            // them empty. Nulling the fields makes every query fall back to its default.
            playBackInteractionTimesModelList.clear();
            playBackInteractionTimesModelList = null;
        }

        if (convertedPlayBackInteractionTimesModelList != null) {
            convertedPlayBackInteractionTimesModelList.clear();
            convertedPlayBackInteractionTimesModelList = null;
        }
    }
}
