package com.elbevio.haibianonline.activity.practice;

import com.elbevio.haibianonline.activity.SeaBaseActivity;
import com.garrora.app.seaside.bean.practice.PracticeAnswerBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The practice page that holds the question fragments (PracticeDetailFragment and its upload
 * forms). Each question hands its answer here; a later answer of the same question (uuid)
 * replaces the earlier one.
 */
public class PracticeDetailActivity extends SeaBaseActivity {

    private final Map<String, PracticeAnswerBean> answers = new LinkedHashMap<>();

    public void setAnswer(PracticeAnswerBean bean) {
        if (bean == null) {
            return;
        }
        answers.put(bean.getUuid(), bean);
    }

    /** The answers given so far, in the order the questions were first answered. */
    public List<PracticeAnswerBean> getAnswers() {
        return new ArrayList<>(answers.values());
    }
}
