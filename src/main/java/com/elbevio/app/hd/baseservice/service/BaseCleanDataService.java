/*
 * Clears locally cached question data. clearSubjectData first asks the answer and paper modules to
 * drop their answer data, looking each one up by ARouter path at call time. It then empties the
 * QuestionInfo table. The class is an ARouter provider whose init does no setup work.
 */
package com.elbevio.app.hd.baseservice.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.bean.QuestionInfo;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.quadelix.viewtools.listerner.CleanDataService;

/**
 * 说明：公共组件清理数据相关服务
 */
public class BaseCleanDataService implements IProvider {
    @Override
    public void init(Context context) {

    }

    public static final String CLEAN_DATA_SERVICE = "/baseService/cleanData";

    //清空题的db缓存
    public void clearSubjectData() {
        cleanAnswerData();
        clearQuestionDB();
    }

    private void cleanAnswerData() {
        CleanDataService cleanDataService = (CleanDataService) ARouter.getInstance().
                build("/answer/cleanDataService").navigation();
        CleanDataService cleanDataService2 = (CleanDataService) ARouter.getInstance().
                build("/paper/cleanDataService").navigation();
        // A module without a registered provider yields null here and is skipped, so clearing
        // still goes on with the other module and the database.
        if (cleanDataService != null) {
            cleanDataService.cleanAnswerData();
        }
        if (cleanDataService2 != null) {
            cleanDataService2.cleanAnswerData();
        }
    }

    private void clearQuestionDB() {
        BaseDao baseDao = new BaseDao(QuestionInfo.class);
        baseDao.clearTable(QuestionInfo.class);
    }


    public void clearJsonCacheData() {

    }
}
