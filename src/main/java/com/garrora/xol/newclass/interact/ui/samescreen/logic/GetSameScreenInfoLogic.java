/*
 * Pulls the answer statistics for one homework over the network, parses the JSON reply and
 * converts each option into a HistogramBean row before handing the list to the caller's callback.
 * The conversion computes counts and whole percentages, marks the option whose text equals the
 * right answer, and flags options the signed-in student chose. isSetRightAnswer lets views check
 * whether any row is already marked right.
 */
package com.garrora.xol.newclass.interact.ui.samescreen.logic;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.HistogramBean;
import com.garrora.xol.newclass.interact.ui.samescreen.bean.SameScreenInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 主动拉取横屏答题结果的业务封装
 */
public class GetSameScreenInfoLogic {

    public static void getInfo(long homeworkId, String currentToken, final CallBack callBack) {
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getSameScreenInfo(homeworkId, currentToken), new CustomResourceSubscriber<String>() {
                    @Override
                    public void onResponse(String object) {
                        SameScreenInfoBean infoBean = GsonUtils.parseJsonWithGson(object, SameScreenInfoBean.class);
                        // A reply that fails to parse or has no options ends here, so the callback
                        // is not called at all.
                        if (infoBean == null || infoBean.contentList == null || infoBean.contentList.size() == 0)
                            return;
                        Log.d("hongbin", "infoBean:" + infoBean.toString());
                        List<HistogramBean> histogramBeanList = processSameScreenInfoBean2HistogramBeanList(infoBean);
                        if (callBack != null)
                            callBack.onSuccess(histogramBeanList);
                    }

                    @Override
                    public void onErr(Throwable e) {

                    }
                });
    }

    /**
     * Builds one row per option in server order; every option must carry a non-null student list,
     * since its size and entries are read directly.
     */
    public static List<HistogramBean> processSameScreenInfoBean2HistogramBeanList(SameScreenInfoBean infoBean) {
        List<HistogramBean> histogramBeanList = new ArrayList<>();
        for (int i = 0; i < infoBean.contentList.size(); i++) {
            HistogramBean histogramBean = new HistogramBean();

            SameScreenInfoBean.OptionInfo optionInfo = infoBean.contentList.get(i);

            histogramBean.option = optionInfo.content;
            histogramBean.num = optionInfo.stuInfoList.size();
            histogramBean.allCount = infoBean.answerStuCount;
            if (infoBean.answerStuCount <= 0) {
                //避免除以0
                histogramBean.percent = 0;
            } else {
                // Integer division rounds down: 3 of 7 answerers gives 300 / 7 = 42, so
                // percentages across rows may add up to less than 100.
                histogramBean.percent = histogramBean.num * 100 / infoBean.answerStuCount;
            }
            histogramBean.isShowHead = isContainMe(optionInfo.stuInfoList);
            // TextUtils.equals is an exact, case-sensitive match, and two nulls count as equal.
            histogramBean.isRight = TextUtils.equals(infoBean.rightAnswer, optionInfo.content);

            histogramBean.stuInfoList = new ArrayList<>();
            for (SameScreenInfoBean.StuInfo stuInfo : optionInfo.stuInfoList) {
                HistogramBean.StuInfo histogramStuInfo = new HistogramBean.StuInfo();
                // The avatar shown is the Pad headdress url, not the student's puPicUrl.
                histogramStuInfo.puPicUrl = stuInfo.headdressUrlPad;
                histogramStuInfo.stuId = stuInfo.stuId;
                histogramStuInfo.stuName = stuInfo.stuName;
                histogramBean.stuInfoList.add(histogramStuInfo);
            }
            histogramBeanList.add(histogramBean);
        }
        return histogramBeanList;
    }

    /**
     * Stops at the first match with the signed-in user's stuId; an empty list gives false.
     */
    private static boolean isContainMe(List<SameScreenInfoBean.StuInfo> stuInfoList) {
        boolean isContain = false;
        for (int i = 0; i < stuInfoList.size(); i++) {
            if (AppGlobal.getInstance().getUserInfo().stuId == stuInfoList.get(i).stuId) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    public interface CallBack {
        void onSuccess(List<HistogramBean> histogramBeanList);
    }

    /**
     * False for a null or empty list; otherwise true as soon as one row is marked right.
     */
    public static boolean isSetRightAnswer(List<HistogramBean> dataList) {
        boolean isSetRightAnswer = false;

        if (dataList != null && dataList.size() != 0) {
            for (HistogramBean bean : dataList) {
                if (bean.isRight) {
                    isSetRightAnswer = true;
                    break;
                }
            }
        }
        return isSetRightAnswer;
    }
}
