/*
 * Helper methods over question bundle lists and saved answer state: a check that every question is
 * answered, "answered/total" progress strings, and tracking calls that report correct, wrong and
 * skipped counts through QuestionTrackLogic. They also check whether an activity still has a batch
 * commit waiting in the async upload queue.
 */
package com.garrora.xol.newclass.interact.question.model.logic;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.asyncpost.AsyncUploadAnswerManager;
import com.garrora.xol.newclass.interact.asyncpost.model.AllCommitBean;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuestionUtils {
	
	/**
	 * An empty list returns true, because the loop finds no unanswered bundle.
	 */
	public static boolean isAllAnswer(List<BaseQuestionBundle> quesBundleList){
		for(BaseQuestionBundle quesBundle : quesBundleList){
			if(!quesBundle.isAnswer()){
				return false;
			}
		}
		return true;
	}

	/**
	 * Counts saved entries with a non-empty answer, so 3 answered out of 5 gives "3/5"; a null or
	 * empty list gives "".
	 */
	public static String getAnswerNum(RevertAnswerStateMode revertMode){
		List<Map> splitList = revertMode.queList;
		if(splitList == null || splitList.size() == 0){
			return "";
		}
		int num = 0;
		for (int i=0;i<splitList.size();i++){
			Map map = splitList.get(i);
			String answer = (String) map.get("answer");
			if(!TextUtils.isEmpty(answer)){
				num++;
			}
		}
		return num + "/" + splitList.size();
	}

	/**
	 * Same format as the saved-state version, but it counts bundles whose isAnswer() is true.
	 */
	public static String getAnswerNum(List<BaseQuestionBundle>splitList){
		if(splitList == null || splitList.size() == 0){
			return "";
		}
		int num=0;
		for (BaseQuestionBundle bean:splitList){
			if(bean.isAnswer()){
				num++;
			}
		}
		return num + "/" + splitList.size();
	}

	/**
	 * 批量提交成功，解析message
	 * @param message
	 */
	public static void trackCommitAllSuccessParseMessage(JsonObject message){
		if(message==null){
			return;
		}
		// The type sits in body.content, and content.body is a JSON string that is parsed a second
		// time to get actId and answerList. If body or content is missing, the event is still sent
		// with a null type, a null actId and zero counts.
		JsonObject body = (JsonObject) message.get("body");
		String type = null;
		String actId = null;
		int correct = 0;
		int wrong = 0;
		int skip = 0;
		if(body!=null){
			JsonObject content = (JsonObject) body.get("content");
			if(content!=null){
				type = content.get("type").getAsString();
				String contentBody = content.get("body").getAsString();
				JsonParser jsonParser = new JsonParser();
				JsonObject softJsonObject = jsonParser.parse(contentBody).getAsJsonObject();
				if(softJsonObject!=null){
					actId = softJsonObject.get("actId").getAsString();
					JsonArray answerList = softJsonObject.get("answerList").getAsJsonArray();
					if(answerList!=null&&answerList.size()>0){
						for(JsonElement item:answerList){
							int score = item.getAsJsonObject().get("score").getAsInt();
							// In a committed answer a score of -1 counts as skipped, 0 as wrong,
							// and any other value as correct.
							if(score==-1){
								skip++;
							}else if(score==0){
								wrong++;
							}else{
								correct++;
							}
						}
					}

				}

			}
		}

		QuestionTrackLogic.QuestionType questionType = parseType(type);
		QuestionTrackLogic.testSubmitSuccess(questionType,actId,correct,wrong,skip);
	}

	/**
	 * Maps the commit type string to a tracking type; null or unlisted strings give null.
	 */
	private static QuestionTrackLogic.QuestionType parseType(String type){
		if(type==null){
			return null;
		}
		switch (type){
			case "exam":
				return QuestionTrackLogic.QuestionType.EXAM;
			case "challenge":
				return QuestionTrackLogic.QuestionType.CHALLENGESINGLE;
			case "quickReviewing":
				return QuestionTrackLogic.QuestionType.WARMUP;
			case "battle":
				return QuestionTrackLogic.QuestionType.BATTLE;
			case "practiceOnlineTest":
				return QuestionTrackLogic.QuestionType.ONLINETEST;
		}
		return null;
	}

	public static void trackCommitSuccess(List<BaseQuestionBundle>splitList, String actId, QuestionTrackLogic.QuestionType questionType){
		int correct = 0;
		int wrong = 0;
		int skip = 0;
		// Unanswered bundles count as skipped, and answered ones are split into correct or wrong
		// by isRight.
		for (BaseQuestionBundle item:splitList){
			if(item.isAnswer()){
				if(item.isRight){
					correct++;
				}else{
					wrong++;
				}
			}else{
				skip++;
			}
		}
		QuestionTrackLogic.testSubmitSuccess(questionType,actId,correct,wrong,skip);


	}

	public static void trackTestFinish(List<BaseQuestionBundle>splitList, String actId, QuestionTrackLogic.QuestionType questionType){
		// The finish event is sent only when at least one question was answered.
		boolean is = false;
		for (int i = 0; i < splitList.size(); i++) {
			if (splitList.get(i).isAnswer()) {
				is = true;
				break;
			}
		}
		if(is){
			QuestionTrackLogic.testFinish(questionType,actId);
		}

	}

	/**
	 * 批量提交队列中是否存在actId
	 * @param actId
	 * @return
	 */
	public static boolean commitIsInQueue(String actId){
		// A CopyOnWriteArrayList iterator walks a snapshot, so entries added while this scans do
		// not cause a ConcurrentModificationException. Matching uses TextUtils.equals, so a null
		// actId matches a queued bean whose actId is null.
		CopyOnWriteArrayList<AllCommitBean> list = AsyncUploadAnswerManager.getInstance().getAllCommitList();
		if(list == null || list.size() == 0){
			return false;
		}
		Iterator<AllCommitBean> item = list.iterator();
		while (item.hasNext()){
			AllCommitBean bean = item.next();
			if(TextUtils.equals(bean.actId,actId)){
				return true;
			}
		}
		return false;
	}
}
