/*
 * Parses assessment result JSON with Gson into the sentence or paragraph result types, then maps
 * it onto the older result bean shapes. Scores are rounded to whole numbers. Each word becomes a
 * detail entry whose charX and chn_char both hold the word text.
 */
package com.elbevio.quadelix.talvoice;

import com.garrora.xes.app.common.utils.GsonUtil;
import com.elbevio.quadelix.talvoice.entity.TalEvalSentBean;
import com.elbevio.quadelix.talvoice.entity.TalEvalWordBean;
import com.elbevio.quadelix.talvoice.entity.TalPredEvalResult;
import com.elbevio.quadelix.talvoice.entity.TalPredEvalResultOld;
import com.elbevio.quadelix.talvoice.entity.TalSentEvalResult;
import com.elbevio.quadelix.talvoice.entity.TalSentEvalResultOld;

import java.util.ArrayList;
import java.util.List;

public class TalResultConvertUtil {

    /**
     * 句子评测结果转换
     */
    public static TalSentEvalResultOld convertSentEvalResult(String talSignalResultString) {
        TalSentEvalResultOld talSentEvalResultOld = new TalSentEvalResultOld();
        TalSentEvalResultOld.ResultBean resultBean = new TalSentEvalResultOld.ResultBean();
        // The parsed object and its fluency part are dereferenced without null checks, so the JSON
        // must contain them.
        TalSentEvalResult talSentEvalResult = GsonUtil.gson().fromJson(talSignalResultString, TalSentEvalResult.class);

        // Math.round rounds halves upward, so 79.5 becomes 80 and 79.4 becomes 79.
        resultBean.setOverall(Math.round(talSentEvalResult.getTotal_score()));
        resultBean.setAccuracy(Math.round(talSentEvalResult.getPron_score()));
        resultBean.setFluency(Math.round(talSentEvalResult.getFluency().getOverall()));
        resultBean.setIntegrity(Math.round(talSentEvalResult.getIntegrity()));
        // Duration and volume are copied as they are, without rounding.
        resultBean.setWavetime(talSentEvalResult.getSpeech_duration());
        resultBean.setVolume(talSentEvalResult.getVolume());
        // Only the sentence conversion copies eval_type; the paragraph conversion does not.
        resultBean.setEval_type(talSentEvalResult.getEval_type());
        List<TalSentEvalResultOld.ResultBean.DetailsBean> detailsBeanList = new ArrayList<>();
        // Keeps the word order of the parsed list, giving one detail entry per word.
        for (TalEvalWordBean wordBean:talSentEvalResult.getWords()){
            TalSentEvalResultOld.ResultBean.DetailsBean detailsBean = new TalSentEvalResultOld.ResultBean.DetailsBean();
            detailsBean.setCharX(wordBean.getWord());
            detailsBean.setChn_char(wordBean.getWord());
            detailsBean.setScore(Math.round(wordBean.getScore()));
            detailsBeanList.add(detailsBean);
        }
        resultBean.setDetails(detailsBeanList);
        talSentEvalResultOld.setResult(resultBean);
        return talSentEvalResultOld;
    }

    /**
     * 段落评测结果转换
     */
    public static TalPredEvalResultOld convertPredEvalResult(String talSignalResultString) {
        TalPredEvalResultOld talPredEvalResultOld = new TalPredEvalResultOld();
        TalPredEvalResultOld.ResultBean resultBean = new TalPredEvalResultOld.ResultBean();
        List<TalPredEvalResultOld.ResultBean.DetailsBean> detailsBeanList = new ArrayList<>();
        TalPredEvalResult talPredEvalResult = GsonUtil.gson().fromJson(talSignalResultString, TalPredEvalResult.class);
        // Only overall scores and word scores are carried over.
        resultBean.setAccuracy(Math.round(talPredEvalResult.getPron_score()));
        resultBean.setOverall(Math.round(talPredEvalResult.getTotal_score()));
        resultBean.setFluency(Math.round(talPredEvalResult.getFluency().getOverall()));
        resultBean.setIntegrity(Math.round(talPredEvalResult.getIntegrity()));
        resultBean.setWavetime(talPredEvalResult.getSpeech_duration());
        resultBean.setVolume(talPredEvalResult.getVolume());
        // Each sentence becomes one DetailsBean, and only its snt_details list is filled. The
        // sentence's own scores are not copied.
        for (TalEvalSentBean talEvalSentBean:talPredEvalResult.getSentences()){
            TalPredEvalResultOld.ResultBean.DetailsBean detailsBean = new TalPredEvalResultOld.ResultBean.DetailsBean();
            List<TalPredEvalResultOld.ResultBean.DetailsBean.SntDetailsBean> detailsBeans = new ArrayList<>();
            for (TalEvalWordBean wordBean:talEvalSentBean.getSnt_details()){
                TalPredEvalResultOld.ResultBean.DetailsBean.SntDetailsBean sntDetailsBean = new TalPredEvalResultOld.ResultBean.DetailsBean.SntDetailsBean();
                sntDetailsBean.setCharX(wordBean.getWord());
                sntDetailsBean.setChn_char(wordBean.getWord());
                sntDetailsBean.setScore(Math.round(wordBean.getScore()));
                detailsBeans.add(sntDetailsBean);
            }
            detailsBean.setSnt_details(detailsBeans);
            detailsBeanList.add(detailsBean);
        }
        resultBean.setDetails(detailsBeanList);
        talPredEvalResultOld.setResult(resultBean);
        return talPredEvalResultOld;
    }
}
