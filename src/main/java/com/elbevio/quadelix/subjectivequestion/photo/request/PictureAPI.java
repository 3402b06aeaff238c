package com.elbevio.quadelix.subjectivequestion.photo.request;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.subjectivequestion.bean.BucketSTSTokenBean;
import com.elbevio.quadelix.subjectivequestion.bean.CorrectResultBean;
import com.elbevio.quadelix.subjectivequestion.bean.PicSubmitBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 说明： 拍照答题 接口
 */
public interface PictureAPI {


    /**
     * 学生端-主观题-纠错结果
     *
     * @param stuQuestionId 学生 题目Id
     */
    @POST("/math-sense-exercises/stu/v1/correctResult")
    Flowable<BaseResponse<CorrectResultBean>> stuPictureCorrectResult(@Body Map<String, Long> stuQuestionId);

    /**
     * 学生端-主观题-提交
     */
    @POST("/math-sense-exercises/stu/v1/submit")
    Flowable<BaseResponse<PicSubmitBean>> stuPictureSubmit(@HeaderMap Map<String, String> headerMap, @Body Map<String, String[]> submit);

    /**
     * 学生端-主观题-获取桶的 STSToken
     */
    @GET("config/config/queryBucketSTSToken")
    Flowable<BaseResponse<BucketSTSTokenBean>> queryBucketSTSToken(@HeaderMap Map<String, String> headerMap);

}
