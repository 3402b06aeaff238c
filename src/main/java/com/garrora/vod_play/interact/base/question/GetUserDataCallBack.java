/*
 * A callback that hands back a question bundle together with an int result code.
 */
package com.garrora.vod_play.interact.base.question;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;

public interface GetUserDataCallBack {
    void userData(BaseQuestionBundle questionBundle, int ret);
}
