package com.iflytek.cloud;

/** Stands for iFlytek's speech evaluation SDK (not served by the registry): one evaluation result. */
public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
