/*
 * Defines LoopType, a source-retained IntDef annotation that limits annotated ints to three loop
 * constants, so lint can flag any other integer passed where a loop mode is expected.
 */
package com.elbevio.english.enpassivelisten.player;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 播放模式
 */
public class PlayMode {
    /**
     * 循环播放 顺序播放,单曲播放,随机播放*/
    @IntDef({
                          LoopType.LOOP,
                          LoopType.SHUFFLE,
                          LoopType.SINGLE
             })
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoopType {
        int LOOP = 0;//顺序播放
        int SHUFFLE = 1;//随机播放
        int SINGLE = 2;//单曲播放
    }

}
