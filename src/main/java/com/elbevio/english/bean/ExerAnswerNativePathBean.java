/*
 * Pairs a native answer content path with a question id, both public and set at construction.
 */
package com.elbevio.english.bean;

public class ExerAnswerNativePathBean {

    public String nativeAnswerContentPath;
    public String questionId;

    public ExerAnswerNativePathBean(String nativeAnswerContentPath, String questionId){
        this.nativeAnswerContentPath = nativeAnswerContentPath;
        this.questionId = questionId;
    }

}
