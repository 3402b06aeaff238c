/*
 * Supplies the NPS popup identifiers and chooses between two sets of values by
 * ClConfig.currentMode. Modes 0 and 1 get the private defaults, and any other mode gets fixed
 * alternative numbers. The mode is read again on every property access, so a mode change shows up
 * on the next read.
 */
package com.elbevio.quadelix.classlearn.util

import com.elbevio.quadelix.bcmpt.constant.ClConfig

object NpsIdUtil {

    /**
     * nps弹窗 sceneId（产品节点）
     * 模式为0或1时传47，其他模式传2
     */
    private val defaultSceneId = 47

    /**
     * nps弹窗 occasionId（用户当时行为）
     * 模式为0或1时：视频完成传79，退出传80，暂停传82
     * 其他模式分别传8，9，11
     */
    private val defaultOccasionIdVideoFinish = 79
    private val defaultOccasionIdVideoExit = 80
    private val defaultOccasionIdVideoPause = 82

    /**
     * nps弹窗 bizPlatform（业务平台名称）
     * 无论何种模式都是2
     */
    private val defaultBizPlatform = 2

    /**
     * Example: with currentMode 3, sceneId returns 2; with currentMode 0 it returns 47.
     */
    val sceneId: Int
        get() {
            if (ClConfig.currentMode != 0 && ClConfig.currentMode != 1) {
                return 2
            }
            return defaultSceneId
        }

    val occasionIdVideoFinish: Int
        get() {
            if (ClConfig.currentMode != 0 && ClConfig.currentMode != 1) {
                return 8
            }
            return defaultOccasionIdVideoFinish
        }

    val occasionIdVideoExit: Int
        get() {
            if (ClConfig.currentMode != 0 && ClConfig.currentMode != 1) {
                return 9
            }

            return defaultOccasionIdVideoExit
        }

    val occasionIdVideoPause: Int
        get() {
            if (ClConfig.currentMode != 0 && ClConfig.currentMode != 1) {
                return 11
            }

            return defaultOccasionIdVideoPause
        }

    /**
     * Both branches give 2, so bizPlatform has the same value in every mode.
     */
    val bizPlatform: Int
        get() {
            if (ClConfig.currentMode != 0 && ClConfig.currentMode != 1) {
                return 2
            }
            return defaultBizPlatform
        }
}
