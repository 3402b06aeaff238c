package quadelix.xes.com.gametask.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import quadelix.xes.com.gametask.bean.CommitAnswerBean;
import quadelix.xes.com.gametask.bean.CommitResult;
import quadelix.xes.com.gametask.model.GameTaskAPIInstance;

/**
 * Sends the answers of one played game; the reply says whether points were given.
 */
public class CommitGameRequest {

    private CommitAnswerBean commitAnswerBean;

    public CommitGameRequest(CommitAnswerBean commitAnswerBean) {
        this.commitAnswerBean = commitAnswerBean;
    }

    public void enqueue(final NetCallback<CommitResult> netCallback) {
        NetHelper.getInstance().request(GameTaskAPIInstance.getInstance().getLoadApi(getBaseUrl()).commitGameRequest(commitAnswerBean),
                new NetSubscriber<BaseResponse<CommitResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<CommitResult> response) {
                        netCallback.onSuccess(response.data);
                    }

                    @Override
                    public void onFailed(ClHttpException e, String msg) {
                        netCallback.onError(e, msg);
                    }
                });
    }

    protected String getBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }
}
