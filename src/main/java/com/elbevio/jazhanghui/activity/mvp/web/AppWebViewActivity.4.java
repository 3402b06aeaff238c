package com.elbevio.jazhanghui.activity.mvp.web;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.Answer.AnswerRequest;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.Answer.QuestionInfoItem;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.AnswerSheet;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.AnswerSheetItem;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.JsAnswerSheetClick;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.OpenDtDetailData;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkVideoBean;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical.NewHomeworkVideoRecordActivity;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeDetailBean;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;
import java.util.ArrayList;
import java.util.List;

public class AppWebViewActivity extends XesWebViewActivity implements AppWebviewContract.View
        , AdapterView.OnItemClickListener
        , UpLoadAnswerPopup.PopCancelClickListener, ITrackerTitle {


    private int isLastRound = 0;
    private int roundNum = 0;
    private ArrayList<PracticeDetailBean> list;

    /**
     * 申请相机、录音权限后打开视频作业录制页
     */
    private void gotoHomeworkVideo(String taskTips, String baseUrl, String bucketPath, HomeworkVideoBean.VirtualInfo virtualInfo) {
        // The recording page starts only from this callback, after the permissions are granted.
        XesPermissionGrantedCallback callback = () -> {
            Intent intent = new Intent(AppWebViewActivity.this, NewHomeworkVideoRecordActivity.class);
            intent.putExtra("taskTips", taskTips);
            intent.putExtra("baseUrl", baseUrl);
            intent.putExtra("bucketPath", bucketPath);
            intent.putExtra("virtualInfo", virtualInfo);
            startActivity(intent);
        };
        XesPadPermissionRequestUitl.request(
                this, "开启相机权限和录音权限", "", new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                }, "", callback, null, true, true, 0);
    }

    private void dtShowLoadingDialog() {
        super.showLoadingDialog();
        loadingDialog.setCanceledOnTouchOutside(false);
        // Returning true only for the back key swallows it so the loading dialog cannot be
        // dismissed that way; other keys pass through.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private ArrayList<AnswerSheetItem> mList;
    private AnswerSheet mAnswerSheet;
    private OpenDtDetailData mOpenDtDetailData;

    /**
     * A null click does nothing and the page stays open; otherwise the clicked position is
     * returned as the result.
     */
    private void onClickQuestionItem(JsAnswerSheetClick click) {
        if (click != null) {
            Intent intent = new Intent();
            intent.putExtra("ANSWER_SHEET_CLICK_INDEX", click.getPos());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    private AnswerRequest getAnswerRequestOss() {
        AnswerRequest answerRequest = null;
        answerRequest = new AnswerRequest();
        answerRequest.setToken(TokenUtil.getToken());
        // mOpenDtDetailData is read without a null check, so it must be set before this is called.
        answerRequest.setMsgId(mOpenDtDetailData.getHomeworkId());
        // With no answer sheet, neither total time nor question infos are set; with no item list,
        // only question infos are skipped.
        if (mAnswerSheet != null) {
            // The total time is sent as a string, e.g. 125 becomes "125".
            answerRequest.setTotalTime(mAnswerSheet.getTotalTime() + "");
            if (mList != null) {
                List<QuestionInfoItem> list = new ArrayList<>();
                for (AnswerSheetItem answerSheetItem : mList) {
                    QuestionInfoItem questionInfoItem = new QuestionInfoItem();
                    questionInfoItem.setQuesId(answerSheetItem.getQuesId());
                    String answer = answerSheetItem.getSingleAnswer();
                    //答案为空
                    if (TextUtils.isEmpty(answer)) {
                        // One empty answer voids the whole request, so callers get null rather
                        // than a partial question list.
                        return null;
                    }
                    questionInfoItem.setResult(answer);
                    list.add(questionInfoItem);
                }
                answerRequest.setQuesInfos(list);
            }
        }
        return answerRequest;
    }

    private boolean isTTLBrushCenterRound() {
        // A centre round needs a nonzero round number and isLastRound still 0.
        return roundNum != 0 && isLastRound == 0;
    }

    private boolean isTTLBrush() {
        return roundNum != 0;
    }
}
