/*
 * Converts playback positions between recorded-video time and the original live time by adding or
 * removing the durations of pause interactions that come before a position. Two shared static
 * lists drive it: the raw list feeds video-to-live conversion, and the converted list, with
 * offsets already in live time, feeds the reverse conversion and the checks for whether a position
 * lies inside an interaction. Both lists must be assigned before any call, and clear() empties and
 * drops them. Interaction offsets are in seconds and are multiplied by 1000 to compare with
 * millisecond positions.
 */
package com.garrora.xol.online.playback.common;

import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;

import java.util.List;

/**
 * 回放时间转换工具类，
 * 回放时间分为假时间和实际时间，假时间为录课结束后的时间，实际时间为原直博课时间
 * 此工具用于进行录课时间和原直播课时间的转换，根据假时间算实时间，根据实时间算假时间
 * 需要先设置playBackInteractionTimesModelList和convertedPlayBackInteractionTimesModelList
 */

public class PlayBackVideoTimeConvertUtil {

    /**
     * Entries should be in ascending startOffset order, because the conversion loop stops at the
     * first entry that starts at or after the position and never looks at later ones.
     */
    public static List<? extends PlayBackInteractionTimesModel> playBackInteractionTimesModelList;

    //数据经过转换时间计算后的，用于实时中进行互动暂停解析显示

    public static List<? extends PlayBackInteractionTimesModel> convertedPlayBackInteractionTimesModelList;

    /**
     * 根据原始数据计算当前实际时间，原始时间为录课的时间
     * 实时时间=原始时间+前面出现过的暂停题累加时间
     */
    public static long getConvertedCurrentPosition(long currentPosition) {
        if (playBackInteractionTimesModelList == null || playBackInteractionTimesModelList.size() == 0) {
            return currentPosition;
        }
        long convertedCurrentPosition = currentPosition;
        for (PlayBackInteractionTimesModel p : playBackInteractionTimesModelList) {
            // Only interactions that start strictly before the position count. For example, with a
            // pause at 10 s whose actTime is 5000 and another at 30 s, position 20000 gives 10000
            // < 20000, so 5000 is added; then 30000 >= 20000 stops the loop, and the result is
            // 25000.
            if (p.getStartOffset() * 1000 >= currentPosition) {
                break;
            }
            if (p.getPause() == 1) {
                //暂停
                convertedCurrentPosition += p.getActInfo().getActTime();
            }
        }
        return convertedCurrentPosition;
    }

    /**
     * 根据实际时间计算当前原始视频时间，原始时间为录课的时间
     * 原始时间=实时时间-前面出现过的暂停题累加时间
     */
    public static long getRealCurrentPosition(long currentPosition) {
        if (convertedPlayBackInteractionTimesModelList == null || convertedPlayBackInteractionTimesModelList.size() == 0) {
            return currentPosition;
        }

        //如果当前时间在互动块中，则按互动开始时间计算
        for (PlayBackInteractionTimesModel p : convertedPlayBackInteractionTimesModelList) {
            // The bounds are strict, so a position exactly on a block's start or finish is not
            // treated as inside it. Every block counts here, not only pause blocks. The recursive
            // call passes the block's own start, which fails this strict test for that same block,
            // so the recursion ends unless blocks overlap.
            if (currentPosition > p.getStartOffset() * 1000
                    && currentPosition < p.getFinishOffset() * 1000) {
                return getRealCurrentPosition(p.getStartOffset() * 1000);
            }

        }

        long startOffset = currentPosition;
        for (PlayBackInteractionTimesModel p : convertedPlayBackInteractionTimesModelList) {
            // This mirrors the forward conversion, subtracting each earlier pause's actTime
            // instead of adding it.
            if (p.getStartOffset() * 1000 >= currentPosition) {
                break;
            }
            if (p.getPause() == 1) {
                //暂停
                startOffset -= p.getActInfo().getActTime();
            }
        }
        return startOffset;
    }

    public static boolean isShowPositionInPauseInteraction(long realCurrentPosition) {
        if (convertedPlayBackInteractionTimesModelList == null || convertedPlayBackInteractionTimesModelList.size() == 0) {
            return false;
        }
        for (PlayBackInteractionTimesModel p : convertedPlayBackInteractionTimesModelList) {
            // Only pause blocks are checked, and both ends count as inside the block.
            if (p.getPause() == 1) {
                //暂停
                if (realCurrentPosition >= p.getStartOffset() * 1000
                        && realCurrentPosition <= p.getFinishOffset() * 1000) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否处于互动时间内，返回互动终点秒数，不在互动时间内返回-1
     *
     * @param realCurrentPosition 单位为毫秒
     */
    public static long getFinishOffsetInInteraction(long realCurrentPosition) {
        if (convertedPlayBackInteractionTimesModelList == null || convertedPlayBackInteractionTimesModelList.size() == 0) {
            return -1;
        }
        for (PlayBackInteractionTimesModel p : convertedPlayBackInteractionTimesModelList) {
            // Here any block matches, pause or not, with both ends inclusive. The value returned
            // is finishOffset in seconds, not milliseconds.
            if (realCurrentPosition >= p.getStartOffset() * 1000
                    && realCurrentPosition <= p.getFinishOffset() * 1000) {
                return p.getFinishOffset();
            }
        }

        return -1;
    }

    /**
     * 清理数据
     */
    public static void clear() {
        // clear() is called on the shared list object itself, so any other holder of the same list
        // also sees it emptied before the field is set to null.
        if (playBackInteractionTimesModelList != null) {
            playBackInteractionTimesModelList.clear();
            playBackInteractionTimesModelList = null;
        }

        if (convertedPlayBackInteractionTimesModelList != null) {
            convertedPlayBackInteractionTimesModelList.clear();
            convertedPlayBackInteractionTimesModelList = null;
        }
    }

}
