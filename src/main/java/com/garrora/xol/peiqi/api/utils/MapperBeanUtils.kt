/*
 * Converts the player library's BasePlayer status into the app's XPlayerCurrentInfo status.
 */
package com.garrora.xol.peiqi.api.utils

import com.garrora.xol.newclass.newclassroom.peiqi.model.XPlayerCurrentInfo.PLAYER_STATUS
import com.elbevio.ps.psplayer.BasePlayer

class MapperBeanUtils {
    companion object {
        /**
         * Each of the eight listed library states maps to the app state of the same suffix; for
         * example, TalMMP_BASEPLAYER_PAUSED gives PAUSED. A null status, or any other value, falls
         * to else and returns null, so callers must handle a null result.
         */
        fun getChangeSdkEnum(status: BasePlayer.PLAYER_STATUS?): PLAYER_STATUS? {
            when (status) {

                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_IDLE -> {
                    return PLAYER_STATUS.IDLE
                }
                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_PERPARING -> {
                    return PLAYER_STATUS.PERPARING
                }
                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_PERPARED -> {
                    return PLAYER_STATUS.PERPARED
                }

                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_STARTED -> {
                    return PLAYER_STATUS.STARTED
                }
                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_PAUSED -> {
                    return PLAYER_STATUS.PAUSED
                }

                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_BUFFERING -> {
                    return PLAYER_STATUS.BUFFERING
                }
                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_COMPLETED -> {
                    return PLAYER_STATUS.COMPLETED
                }
                BasePlayer.PLAYER_STATUS.TalMMP_BASEPLAYER_ERROR -> {
                    return PLAYER_STATUS.ERROR
                }
                else -> {
                    return null
                }
            }
        }


    }

}
