/*
 * Declares three Retrofit POST endpoints whose relative paths are resolved against the base URL
 * given to GameTaskAPIInstance.getLoadApi. Each wraps its payload type in BaseResponse.
 */
package quadelix.xes.com.gametask.model;

import quadelix.xes.com.gametask.bean.AddAllGameSore;
import quadelix.xes.com.gametask.bean.CommitAnswerBean;
import quadelix.xes.com.gametask.bean.CommitResult;
import quadelix.xes.com.gametask.bean.CommitSettlementBean;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GameTaskAPI {

    @POST("newtask/task/game/commitAnswer")
    public Flowable<BaseResponse<CommitResult>> commitGameRequest(@Body CommitAnswerBean
                                                                          commitAnswerBean);

    /**
     * Both map-based endpoints send the string map as the request body through the Retrofit
     * converter, so every key and value must be a String.
     */
    @POST("newtask/task/game/addGamePoint")
    public Flowable<BaseResponse<AddAllGameSore>> queryAddAllScoreRequest(
            @Body Map<String, String> params);

    @POST("newtask/task/game/commitSettlement")
    public Flowable<BaseResponse<CommitSettlementBean>> queryCommitRequest(
            @Body Map<String, String> params);

}
