/*
 * Carries the parameters of one assessment request as a Serializable bean with plain getters and
 * setters, and it checks no value. core_type takes one of the TalAssessEvalType strings. rank,
 * scale, grade_tight, support_repeat, support_phonics, noise_reduction and pron_weight tune how
 * the scoring is done. traceId tags the request, and custom_word_pron lists word and phone pairs.
 */
package com.elbevio.quadelix.talvoice;

import java.io.Serializable;
import java.util.List;

/**
 * 通用评测传参数据bean,部分字段并不通用
 */
public class TalAssessInputBean implements Serializable {
    private String traceId;//请求id
    private String text;//评测文本
    private String core_type;//评测任务类型

    //评测等级，评测等级越大，评测越严格，通俗点将就是： rank 100 满分是相对好拿的，rank4 普通成人能拿满分就需要一定水平了
    private int rank;//[100]/4 : 只支持1-100 ，4:百分制整型为4
    private float scale;//[1.0] 分值精度：只支持0-1 区间的数字 精确到小数点后1位
    private int grade_tight;//[1] 打分严格程度,0：相对严格，1：相对宽松,不传有默认值
    private boolean support_repeat;//[true] 是否支持重读
    private boolean support_phonics;//[false] 是否返回自然拼读音素及发音好坏检测结果，只支持英文
    //是否开启噪音过滤和美音过滤，美音过滤检测不出来美音 true:开启噪音过滤；false：不开启噪音过滤
    private boolean noise_reduction;
    /**
     * Boxed, so unlike the other numeric fields it can be set to null.
     */
    private Integer pron_weight = 1;//[1] 发音标准有限评测模式设置的权重，0：表示调老版本的算法；1：表示调新版本的算法
    /**
     * Null until set.
     */
    private List<CustomWordPronBean> custom_word_pron;
    private String businessType;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCore_type() {
        return core_type;
    }

    public void setCore_type(String core_type) {
        this.core_type = core_type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getGrade_tight() {
        return grade_tight;
    }

    public void setGrade_tight(int grade_tight) {
        this.grade_tight = grade_tight;
    }

    public boolean isSupport_repeat() {
        return support_repeat;
    }

    public void setSupport_repeat(boolean support_repeat) {
        this.support_repeat = support_repeat;
    }

    public boolean isSupport_phonics() {
        return support_phonics;
    }

    public void setSupport_phonics(boolean support_phonics) {
        this.support_phonics = support_phonics;
    }

    public boolean isNoise_reduction() {
        return noise_reduction;
    }

    public void setNoise_reduction(boolean noise_reduction) {
        this.noise_reduction = noise_reduction;
    }

    public Integer getPron_weight() {
        return pron_weight;
    }

    public void setPron_weight(Integer pron_weight) {
        this.pron_weight = pron_weight;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public List<CustomWordPronBean> getCustom_word_pron() {
        return custom_word_pron;
    }

    public void setCustom_word_pron(List<CustomWordPronBean> custom_word_pron) {
        this.custom_word_pron = custom_word_pron;
    }

    /**
     * Pairs a word with a phone string. It is static, so it can be created without a
     * TalAssessInputBean instance.
     */
    public static class CustomWordPronBean {
        private String word;
        private String phone;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

}
