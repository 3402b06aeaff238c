/*
 * Callback for a question download at a list position, giving the LevelQuestionsBean list on
 * success or an error message.
 */
package com.elbevio.quadelix.viewtools.listerner;

import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;

import java.util.List;

public interface DownloadQuesAllListener {
    void onSuccess(int pos, List<LevelQuestionsBean> questionsBeanList);
    void onError(int pos, String msg);
}
