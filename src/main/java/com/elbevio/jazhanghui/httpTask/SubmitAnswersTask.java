package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.TutorQuestionSubmitDesc;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.json.GsonHelper;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 提交一份试卷的答案(题目结果的json)，有图片时附上压缩包
 */
public class SubmitAnswersTask extends BaseHttpTask2<Object, Object> {
	private final String paperId;
	private final TutorQuestionSubmitDesc desc;
	private final File zipFile;
	private final String zipName;

	public SubmitAnswersTask(Context context, String paperId, TutorQuestionSubmitDesc desc, File zipFile, String zipName,
			TaskCallback callback) {
		super(context, callback);
		this.paperId = paperId;
		this.desc = desc;
		this.zipFile = zipFile;
		this.zipName = zipName;
	}

	@Override
	public void sendRequest() {
		RequestParams params = null;
		params = addParam(params, "paperId", paperId);
		params = addParam(params, "userId", XESUserInfo.sharedUserInfo().getUserId());
		params = addParam(params, "answers", GsonHelper.getGson().toJson(desc));
		if (zipFile != null && zipFile.exists()) {
			try {
				params.put("file", zipFile, "application/zip");
				params.put("fileName", zipName);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		request(params, null);
	}

	@Override
	protected String getUrlPath() {
		return "tutor/submitAnswers.json";
	}

	@Override
	protected String buildSortedQuery() {
		return "paperId=" + paperId;
	}
}
