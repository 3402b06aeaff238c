/*
 * Serves as an English middle page. It reads its launch parameters from intent extras. When a
 * jsonString extra is present, it takes the lesson name and a "eId,lId" pair from it. It then
 * routes to the workbook H5 page with class, task and lesson data and closes itself. If either
 * part is missing or the JSON is malformed, it shows a system-error toast and stays open. The
 * ExciseContract error callbacks show a toast whose dismissal finishes the activity, and they
 * close the loading dialog.
 */
package com.elbevio.quadelix.subjectivequestion.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.basewebview.util.DialogNewUtils;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.subjectivequestion.R;
import com.elbevio.quadelix.subjectivequestion.bean.ExeBookTaskUpdateModule;
import com.elbevio.quadelix.subjectivequestion.listener.ExciseContract;
import com.elbevio.quadelix.subjectivequestion.request.EnToolsRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 英语中间页
 **/
public class EnglishMiddlePageActivity extends BaseActivity implements ExciseContract.IExciseListView {

    private String lId;
    private String eId;
    private String pName;
    private String pId;
    private boolean isPartPage;
    private boolean isOverPage;
    private boolean isJumpToNewPart;
    private String jsonString;
    private int taskType;
    /**
     * -1 when the currentPartStatus extra is absent.
     */
    private int currentPartStatus = -1;

    /**
     * Holds this activity so the toast calls inside the anonymous listener classes get the
     * activity as their context.
     */
    private AppCompatActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subjective_en_activity_english_middle_page);
        mContext = this;
        getIntentParams();
    }

    private void getIntentParams() {
        eId = getIntent().getStringExtra("eId");
        lId = getIntent().getStringExtra("lId");
        pId = getIntent().getStringExtra("pId");
        pName = getIntent().getStringExtra("pName");
        isPartPage = getIntent().getBooleanExtra("isPartPage", false);
        isOverPage = getIntent().getBooleanExtra("isOverPage", false);
        isJumpToNewPart = getIntent().getBooleanExtra("isJumpToNewPart", false);
        jsonString = getIntent().getStringExtra("jsonString");
        String classId = getIntent().getStringExtra("classId");
        String taskId = getIntent().getStringExtra("taskId");
        // -1 when the taskType extra is absent.
        taskType = getIntent().getIntExtra("taskType", -1);
        currentPartStatus = getIntent().getIntExtra("currentPartStatus", -1);

        // Without jsonString nothing is routed and the activity just shows its own layout.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // The lesson name from the JSON replaces the pName extra, and becomes "" if
                // contentDetailName is missing.
                pName = jsonObject.optString("contentDetailName", "");
                // contentDetailId 格式为 "eId,lId"
                String contentDetailId = jsonObject.optString("contentDetailId", "");
                if (!StringUtils.isNullOrEmpty(contentDetailId)) {
                    // For example "12,34" gives eId "12" and lId "34". "12,34,56" also works, and
                    // parts after the second are ignored. "12" yields one element and takes the
                    // error branch.
                    String[] contentDetailIdArray = contentDetailId.split(",");
                    if (contentDetailIdArray.length >= 2) {
                        eId = contentDetailIdArray[0];
                        lId = contentDetailIdArray[1];
                        isJumpToNewPart = true;

                        RouteManager.build("/englishVue/WorkbookH5Activity")
                                .withString("classId", classId)
                                .withString("taskId", taskId)
                                .withString("lessonName", pName)
                                .withString("eId", eId)
                                .withString("lId", lId)
                                .navigation(this);
                        // Closing here means back from the workbook page skips this screen.
                        finish();
                    } else {
                        DialogNewUtils.getInstance().showSimpleTextToast(this, getString(R.string.subjective_en_system_error));
                    }

                } else {
                    DialogNewUtils.getInstance().showSimpleTextToast(this, getString(R.string.subjective_en_system_error));
                }
            } catch (JSONException e) {
                // Malformed JSON shows the error toast but does not finish the activity.
                DialogNewUtils.getInstance().showSimpleTextToast(this, getString(R.string.subjective_en_system_error));
                e.printStackTrace();
            }
        }

    }

    private void initData() {
        exeTaskUpdate();
    }

    /**
     * Builds the update body from eId, lId and the current student id. Both callbacks are empty,
     * so neither success nor failure changes the screen.
     */
    private void exeTaskUpdate() {
        ExeBookTaskUpdateModule updateTaskModule = new ExeBookTaskUpdateModule();
        updateTaskModule.eId = eId;
        updateTaskModule.lId = lId;
        updateTaskModule.studentId = ClUserInfo.getInstance().getStudentId();

        // This local jsonString shadows the field of the same name.
        String jsonString = GsonHelper.getGson().toJson(updateTaskModule);

        EnToolsRequest._instance.exeTaskUpdateRequest(jsonString, new NetDialogCallback<Object>() {
            @Override
            public void onError(ClHttpException exception, String returnCode) {

            }

            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    @Override
    public void onError(String message) {
        // The activity finishes only when the toast is dismissed, while the loading dialog is
        // closed right away.
        DialogNewUtils.getInstance().showSimpleTextToast(mContext, message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void onError(ClHttpException exception, String returnCode) {
        DialogNewUtils.getInstance().showSimpleTextToast(mContext, exception.getMessage(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void netErrorHandler() {
        // Unlike the other error callbacks, this one only hides the loading dialog and keeps the
        // activity open.
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void onErrorToast(ClHttpException exception, String returnCode) {
        DialogNewUtils.getInstance().showSimpleTextToast(mContext, exception.getMessage(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
