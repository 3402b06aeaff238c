/*
 * Shows the tutor answer sheet as a grid of question results and submits the answers. A tap on the
 * submit button runs trySubmit, which rejects an empty sheet or one with unanswered items.
 * Otherwise it either posts a done message at once or zips the image folder on a worker thread,
 * and the handler turns that message into uploadAnswers. The host sets the paper id, image folder,
 * compressed flag and submit description through the setters; refreshList reads submitDesc when
 * the view is created. After the upload, updateTutorState tells a TutorActivity host which page to
 * show next.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TutorActivity;
import com.elbevio.jazhanghui.adapter.QuestionResultAdapter;
import com.elbevio.jazhanghui.beans.TutorQuestionResultInfo;
import com.elbevio.jazhanghui.beans.TutorQuestionSubmitDesc;
import com.elbevio.jazhanghui.dialog.PointsDialog;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.SubmitAnswersTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.ZipUtils;
import com.elbevio.jazhanghui.view.InterGrideView;
import com.elbevio.jazhanghui.view.dialog.ConfirmDialog2;
import com.elbevio.jazhanghui.view.LoadingDialog2;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

@NBSInstrumented
public class TutorSubmitFragment extends BaseFragment implements View.OnClickListener, QuestionResultAdapter.OnQuestionClickListener {
    private InterGrideView gridView;
    private TextView titleText;
    private TextView submitButton;

    /**
     * Message codes for messageHandler, posted by submitOrCompress and by the worker thread in
     * zipImageFolder.
     */
    private final int msgCompressDone = 0;
    private final int msgCompressFailed = 1;

    /**
     * Backing list handed to the adapter once; refreshList refills it in place so the adapter
     * keeps the same reference.
     */
    private final ArrayList<TutorQuestionResultInfo> resultInfos = new ArrayList<>();
    private QuestionResultAdapter adapter;

    private TutorQuestionSubmitDesc submitDesc;
    /**
     * When true, nothing is zipped before upload and updateTutorState always goes to state "2".
     */
    private boolean imagesCompressed;
    private String imageFolder;
    /**
     * Archive built by zipImageFolder and passed to the upload; deleteZipFile removes it and
     * clears the field after either outcome.
     */
    private File zipFile;
    private String zipName;
    private String paperId;
    /**
     * Set by hasUnansweredQuestions when an answered concept question is found, and nothing in
     * this class sets it back to false; it decides whether images are zipped and which page
     * follows the upload.
     */
    private boolean hasConceptQuestion;

    private LoadingDialog2 compressDialog;
    private LoadingDialog2 uploadDialog;

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs the fragment. Each message first dismisses the compress dialog, even on
     * paths where no zip ran.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissCompressDialog();
            switch (msg.what) {
                case msgCompressDone:
                    CommonUtils.log("图片压缩", "图片压缩完成");
                    uploadAnswers();
                    break;
                case msgCompressFailed:
                    CommonUtils.showMyToast(activity, "图片压缩失败");
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistance_submit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(rootView);
        // Fills the grid from whatever submitDesc the setters left; a desc set later is not shown
        // until refreshList runs again.
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(View view) {
        titleText = ((TextView) view.findViewById(R.id.assistance_submit_title));
        titleText.setFocusable(true);
        titleText.setFocusableInTouchMode(true);
        titleText.requestFocus();
        gridView = ((InterGrideView) view.findViewById(R.id.assistance_submit_grid));
        submitButton = ((TextView) view.findViewById(R.id.assistance_submit_sub));
        submitButton.setOnClickListener(this);
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
        // The archive name follows the paper id, e.g. paperId "p1" gives "p1.zip", so setPaperId
        // has to run before zipImageFolder.
        zipName = this.paperId + ".zip";
    }

    public void setImagesCompressed(boolean compressed) {
        imagesCompressed = compressed;
    }

    public void setImageFolder(String imageFolder) {
        this.imageFolder = imageFolder;
    }

    public void setSubmitDesc(TutorQuestionSubmitDesc desc) {
        // A null desc becomes a new empty one, so submitDesc is non-null after any call.
        if (desc != null) {
            this.submitDesc = desc;
        } else {
            this.submitDesc = new TutorQuestionSubmitDesc();
        }
    }

    private void refreshList() {
        resultInfos.clear();
        if (submitDesc != null && submitDesc.quesInfos != null) {
            resultInfos.addAll(submitDesc.quesInfos);
        }
        // The adapter is created once with resultInfos and this fragment as its click listener;
        // later calls reattach it and notify it of the refilled list.
        if (adapter == null) {
            adapter = new QuestionResultAdapter(activity, resultInfos);
            adapter.setOnQuestionClickListener(this);
            gridView.setAdapter(adapter);
        } else {
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.assistance_submit_sub:
                trySubmit();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onQuestionClick(TutorQuestionResultInfo resultInfo) {
        jumpToPage(resultInfo);
    }

    private boolean hasUnansweredQuestions() {
        boolean unAnswer = false;
        // Scans every question in one pass: any empty result marks the sheet unanswered, and any
        // answered concept question sets hasConceptQuestion. trySubmit must call this before
        // submitOrCompress reads that flag.
        if (submitDesc != null && submitDesc.quesInfos != null && submitDesc.quesInfos.size() > 0) {
            for (TutorQuestionResultInfo resultInfo : submitDesc.quesInfos) {
                if (StringUtil.isNullOrEmpty(resultInfo.result)) {
                    if (!unAnswer) {
                        unAnswer = true;
                    }
                } else if (resultInfo.isConceptQuestion) {//有已答的概念题
                    hasConceptQuestion = true;
                }
            }
        }
        return unAnswer;
    }

    private void showUnansweredDialog() {
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(activity, false, true, true);
        confirmDialog.setContent("", "有未答题目，请全部作答后提交", "确定");
        confirmDialog.setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    private void uploadAnswers() {
        // Without a network the method returns before the submit button is detached, so the user
        // can tap again.
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showNetErrorToast(activity);
            return;
        }
        showUploadDialog();
        // Detaching the listener blocks repeated submits while the request runs; the failure
        // callback, the normal success path and the points dialog's confirm button set it back.
        submitButton.setOnClickListener(null);
        SubmitAnswersTask task = new SubmitAnswersTask(activity, paperId, submitDesc, zipFile, zipName, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object o) {
                // The archive is removed before the response is read, so it is gone whatever the
                // result.
                deleteZipFile();
                try {
                    JSONObject jsonObject = new JSONObject((Map) o);
                    // A missing "point" key, a non-map result or non-numeric text throws, is
                    // caught and falls through to the normal path. For example, "5" gives 5 and
                    // the points dialog, while "" or "0" gives 0 and no dialog.
                    int points = StringUtil.isNullOrEmpty(jsonObject.getString("point")) ? 0 : Integer.parseInt(jsonObject.getString("point"));
                    if (points > 0) {
                        dismissUploadDialog();
                        // Returning here leaves the state update and the listener reattachment to
                        // the points dialog's confirm button.
                        showPointsDialog(points);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateTutorState();
                submitButton.setOnClickListener(TutorSubmitFragment.this);
                dismissUploadDialog();
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                deleteZipFile();
                DialogUtils.showCommonErrorToast(activity);
                submitButton.setOnClickListener(TutorSubmitFragment.this);
                dismissUploadDialog();
            }
        });
        task.execute();
    }

    /**
     * The next page and the re-enabled submit button both wait until the user confirms this
     * dialog.
     */
    private void showPointsDialog(int points) {
        final PointsDialog dialog = new PointsDialog(activity);
        dialog.setPoints(points);
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dialog.dismiss();
                updateTutorState();
                submitButton.setOnClickListener(TutorSubmitFragment.this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.show();
    }

    public String serializeDesc(TutorQuestionSubmitDesc desc) {
        Gson gson  = new Gson();
        return !(gson instanceof Gson) ? gson.toJson(desc) : NBSGsonInstrumentation.toJson(gson, desc);
    }

    private void trySubmit() {
        // There are three outcomes: a toast when there are no questions, a dialog when some are
        // unanswered, and otherwise submitOrCompress.
        if (submitDesc == null || submitDesc.quesInfos == null || submitDesc.quesInfos.size() == 0) {
            DialogUtils.showToast(activity, "您暂时没有题目可提交");
        } else if (hasUnansweredQuestions()) {
            showUnansweredDialog();
        } else {
            submitOrCompress();
        }
    }

    private void updateTutorState() {
        // If images are already compressed, or no answered concept question was found, the host
        // shows state "2". Only an uncompressed sheet with an answered concept question goes to
        // showCorrect with the host's getFrom value.
        if (imagesCompressed) {
            if (activity instanceof TutorActivity) {
                ((TutorActivity) activity).showQuestionByState("2");
            }
        } else {
            if (activity instanceof TutorActivity) {
                // This local shadows the activity field.
                TutorActivity activity = ((TutorActivity) this.activity);
                if (!hasConceptQuestion) {
                    activity.showQuestionByState("2");
                } else {
                    activity.showCorrect(activity.getFrom());
                }
            }
        }
    }

    private void jumpToPage(TutorQuestionResultInfo resultInfo) {
        if (activity instanceof TutorActivity) {
            ((TutorActivity) activity).showQuestionAt(resultInfo.pagePostion);
        }
    }

    private void submitOrCompress() {
        // Zipping runs only when images are not yet compressed and an answered concept question
        // exists. In both other cases the done message is posted at once and reaches uploadAnswers
        // through the handler rather than by a direct call.
        if (imagesCompressed) {
            messageHandler.sendEmptyMessage(msgCompressDone);
        } else {
            if (hasConceptQuestion) {
                zipImageFolder();
            } else {
                messageHandler.sendEmptyMessage(msgCompressDone);
            }
        }
    }

    public void zipImageFolder() {
        showCompressDialog();
        // The zip runs off the calling thread; zipFile is written here and read by uploadAnswers
        // after the handler receives the done message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File f = new File(imageFolder);
                if (f.exists()) {
                    // The archive goes beside the image folder, e.g. folder "/a/imgs" with paperId
                    // "p1" gives "/a/p1.zip".
                    String folderDes = f.getParent();
                    if (folderDes != null) {
                        try {
                            String zipPath = folderDes + "/" + zipName;
                            ZipUtils.zipFolder(imageFolder, zipPath);
                            zipFile = new File(zipPath);
                            messageHandler.sendEmptyMessage(msgCompressDone);
                        } catch (Exception e) {
                            e.printStackTrace();
                            messageHandler.sendEmptyMessage(msgCompressFailed);
                        }
                        // This return keeps the done message below from being sent a second time.
                        return;
                    }
                }
                // nothing to zip: go on with the upload without an archive
                messageHandler.sendEmptyMessage(msgCompressDone);
            }
        }).start();
    }

    private void deleteZipFile() {
        if (zipFile != null && zipFile.exists()) {
            zipFile.delete();
            zipFile = null;
        }
    }

    private void showUploadDialog() {
        // Each dialog is created on first use and reused afterwards.
        if (uploadDialog == null) {
            uploadDialog = new LoadingDialog2(activity);
        }
        uploadDialog.setMessage("正在上传答案");
        uploadDialog.show();
    }

    private void showCompressDialog() {
        if (compressDialog == null) {
            compressDialog = new LoadingDialog2(activity);
        }
        compressDialog.setMessage("正在压缩图片");
        compressDialog.show();
    }

    private void dismissUploadDialog() {
        // The dismiss helpers create the dialog if none exists yet, so they can run even when it
        // was never shown, as the handler does on the direct paths.
        if (uploadDialog == null) {
            uploadDialog = new LoadingDialog2(activity);
        }
        uploadDialog.dismiss();
    }

    private void dismissCompressDialog() {
        if (compressDialog == null) {
            compressDialog = new LoadingDialog2(activity);
        }
        compressDialog.dismiss();
    }
}
