/*
 * A callback with the same shape as GetUserDataCallBack; its bundle parameter is final.
 */
package com.garrora.vod_play.interact.base.question;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;

public interface GetV1UserDataCallBack {

    void userData(final BaseQuestionBundle questionBundle, int ret);

}
