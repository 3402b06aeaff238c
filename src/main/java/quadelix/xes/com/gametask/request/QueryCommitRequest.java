package quadelix.xes.com.gametask.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import java.util.HashMap;
import java.util.Map;

import quadelix.xes.com.gametask.bean.CommitSettlementBean;
import quadelix.xes.com.gametask.model.GameTaskAPIInstance;

/**
 * Settles a game task: asks the server for the points the finished task earns.
 */
public class QueryCommitRequest {

    private String taskId;
    private String classId;

    public QueryCommitRequest(String taskId, String classId) {
        this.taskId = taskId;
        this.classId = classId;
    }

    public void enqueue(final NetCallback<CommitSettlementBean> netCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("classId", classId);
        params.put("studentId", ClUserInfo.getInstance().getStudentId());
        NetHelper.getInstance().request(GameTaskAPIInstance.getInstance().getLoadApi(getBaseUrl()).queryCommitRequest(params),
                new NetSubscriber<BaseResponse<CommitSettlementBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CommitSettlementBean> response) {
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
