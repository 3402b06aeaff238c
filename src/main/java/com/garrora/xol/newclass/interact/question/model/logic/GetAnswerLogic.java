/*
 * Restores a saved answer session onto question bundles. getAnswerList matches each bundle to its
 * saved answer map by queId through getAnswerQuestion and writes the answer, score and realScore
 * in the form each bundle type needs. getPosition picks the question to resume at, and
 * dealAnswerTime turns elapsed time into the current question index and the seconds already used
 * on it. getQueTypeToNumType maps question type names to numeric codes.
 */
package com.garrora.xol.newclass.interact.question.model.logic;

import android.text.TextUtils;

import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.interact.newquestion.paper.PaperNewQuestionBundle;
import com.garrora.xol.newclass.interact.questiononlinetest.model.RevertQuesBean;
import com.garrora.xol.newclass.interact.questionpk.model.logics.JudgeLogic;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 取到试题列表，以及返回正确的下一道题
 */
public class GetAnswerLogic {

	/**
	 * 把恢复数据中的答案写回对应试题，按各自题型分支处理
	 * @param revertMode 恢复的答题状态
	 * @param list 当前的试题列表，答案属性会被修改
	 */
	public static List<BaseQuestionBundle> getAnswerList(RevertAnswerStateMode revertMode,List<BaseQuestionBundle> list){
		// A null or empty list returns null, while a null revertMode returns the list with no
		// changes.
		if(null == list || list.size() == 0){
			return null;
		}
		if(revertMode == null){
			return list;
		}

		for(int i = 0; i < list.size(); i++){
			BaseQuestionBundle quesBundle = list.get(i);
			// A bundle with no saved map of the same queId is left untouched; when there is a
			// match, only the first instanceof branch that fits runs.
			Map quesMap = getAnswerQuestion(quesBundle, revertMode.queList);
			if(null == quesMap){
				continue;
			}
			if(quesBundle instanceof PaperQuestionBundle){
				try {
					String answer = (String) quesMap.get("answer");
					// The map values must be Double objects: they are unboxed, then truncated, so
					// 100.0 becomes 100. Any other type throws, and the catch skips the rest of
					// this bundle, leaving fields set before the throw in place.
					int score = (int) ((double)(quesMap.get("score")));
					int realScore = (int) ((double)(quesMap.get("realScore")));
					//如果分数是100则是正确 0是错误 ，-1执行没有答题逻辑
					JSONObject answerJson = new JSONObject();
					answerJson.put("userData", answer);
					// For these two types the saved ext map holds blankAnswer as a JSON array
					// string, which is parsed and stored under "extra".
					if(TextUtils.equals(quesBundle.queType, "spellTheWord")||TextUtils.equals(quesBundle.queType, "blankFilling")){
						Map<Object, Object> quesExtMap = (Map<Object, Object>) quesMap.get("ext");
						String blankAnswer = (String) quesExtMap.get("blankAnswer");
						answerJson.put("extra",new JSONArray(blankAnswer));
					}
					quesBundle.userAnswerBundle = new UserAnswerBundle();
					// A score of 100 means right, 0 means wrong and -1 means not answered, which
					// turns isAnwserData false; that flag is put into answerJson before
					// setPaperAnswer receives it.
					quesBundle.isRight = score == 100;
					quesBundle.userAnswerBundle.score = score;
					answerJson.put("isAnwserData", score == -1 ? false:true);
					((PaperQuestionBundle) quesBundle).setPaperAnswer(answerJson);
					quesBundle.userAnswerBundle.realScore = realScore;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else if(quesBundle instanceof PaperNewQuestionBundle){
				try {
					String answer = (String) quesMap.get("answer");
					int score = (int) ((double)(quesMap.get("score")));
					int realScore = (int) ((double)(quesMap.get("realScore")));

					//如果分数是100则是正确 0是错误 ，-1执行没有答题逻辑
					JSONObject answerJson = new JSONObject();
					// The new paper format nests the answer string and the answered flag inside a
					// userData object, while the older branch puts the answer string directly
					// under userData.
					JSONObject userData  = new JSONObject();
					userData.put("data",answer);
					userData.put("isAnwserData", score == -1 ? false:true);
					answerJson.put("userData", userData);
					quesBundle.userAnswerBundle = new UserAnswerBundle();
					quesBundle.isRight = score == 100 ? true:false;
					quesBundle.userAnswerBundle.score = score;
					quesBundle.userAnswerBundle.realScore = realScore;
					((PaperNewQuestionBundle) quesBundle).setPaperAnswer(answerJson);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else if(quesBundle instanceof BlankQuestionBundle){
				try {
					String answer = (String) quesMap.get("answer");
					int score = (int) ((double)(quesMap.get("score")));
					int realScore = (int) ((double)(quesMap.get("realScore")));
					quesBundle.userAnswerBundle = new UserAnswerBundle();
					quesBundle.userAnswerBundle.answer = new ArrayList<>();
					quesBundle.userAnswerBundle.score = score;
					quesBundle.userAnswerBundle.realScore = realScore;
					quesBundle.userAnswerBundle.queId = quesBundle.queId;
					// Replaces the empty list set above with the parsed JSON array, so if parsing
					// throws the bundle keeps an empty answer list.
					quesBundle.userAnswerBundle.answer = GsonUtils.parseJsonArrayWithGson(answer,List.class);
					JudgeLogic.processAnswerList(quesBundle);
				}catch (Exception e){
					e.printStackTrace();
				}
			}else if(quesBundle instanceof ChoiceQuestionBundle){
				try{
					String answer = (String) quesMap.get("answer");
					int score = (int) ((double)(quesMap.get("score")));
					int realScore = (int) ((double)(quesMap.get("realScore")));
					quesBundle.userAnswerBundle = new UserAnswerBundle();
					quesBundle.userAnswerBundle.answer = new ArrayList<>();
					quesBundle.userAnswerBundle.score = score;
					quesBundle.userAnswerBundle.realScore = realScore;
					quesBundle.userAnswerBundle.queId = quesBundle.queId;

					List<String> itemList = new ArrayList<String>();
					// A choice answer is stored as comma-separated options: "A,C" becomes one
					// inner list ["A","C"], the only entry of the outer answer list.
					String[] items = answer.split(",");
					for(String item : items){
						itemList.add(item);
					}
					quesBundle.userAnswerBundle.answer.add(itemList);
					JudgeLogic.processAnswerList(quesBundle);
				}catch (Exception e){
					e.printStackTrace();
				}
			}else if(quesBundle instanceof SpeechQuestionBundle){
				try{
					String answer = (String) quesMap.get("answer");
					int score = (int) ((double)(quesMap.get("score")));
					int realScore = (int) ((double)(quesMap.get("realScore")));
					quesBundle.userAnswerBundle = new UserAnswerBundle();
					quesBundle.userAnswerBundle.answer = new ArrayList<>();
					quesBundle.userAnswerBundle.score = score;
					quesBundle.userAnswerBundle.realScore = realScore;
					quesBundle.userAnswerBundle.queId = quesBundle.queId;
					List<String> answerList = new ArrayList<String>();
					// A speech answer is kept whole as a single-item inner list, in the same
					// nested shape as the choice answers.
					answerList.add(answer);
					quesBundle.userAnswerBundle.answer.add(answerList);
					JudgeLogic.processAnswerList(quesBundle);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		return list;
	}

	/**
	 * 返回与当前题queId相等的答案数据
	 * @return Map
	 */
	@SuppressWarnings("rawtypes")
	private static Map getAnswerQuestion(BaseQuestionBundle quesBundle, 
			List<Map> quesMapList) {
		// Returns the first map whose queId equals the bundle's; a null list returns null, and a
		// map whose queId is not a String throws inside the try, which then returns null.
		if(null == quesMapList){
			return null;
		}
		try {
			for(int i = 0; i < quesMapList.size(); i++){
				Map queMap = quesMapList.get(i);
				String queId = (String) queMap.get("queId");
				if(TextUtils.equals(quesBundle.queId, queId)){
					return queMap;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Resumes after the recorded question, or on it when it is the last one. With 5 questions, a
	 * record at index 2 gives 3 and one at index 4 gives 4; a recorded id that is not found gives
	 * 0.
	 */
	public static int getPosition(RevertAnswerStateMode revertMode, List<BaseQuestionBundle> list) {
		int pos = 0;
		for(int i = 0; i < list.size(); i++){
			if(TextUtils.equals(list.get(i).queId, revertMode.recorerQueId)){
				if(i == list.size() - 1){
					pos = i;
					break;
				}else{
					pos = i + 1;
					break;
				}
			}
		}
		return pos;
	}

	/**
	 * 处理答题用时
	 * @param revertModel
	 * @param list
	 * @return RevertQuesBean
	 */
	public static RevertQuesBean dealAnswerTime(RevertAnswerStateMode revertModel, List<BaseQuestionBundle> list) {
		RevertQuesBean bean = new RevertQuesBean();
		// The millisecond difference is cast to int before dividing by 1000, which gives whole
		// elapsed seconds.
		int passTime = (int) (revertModel.timestamp - revertModel.actStartTime) / 1000;
		int tempAnswerTime = 0; // 已累计时间
		int preTotalTime = 0;
		// Walks the cumulative answer-time windows. With answer times 30, 40 and 30 and passTime
		// 50, index 1 owns the window from 30 up to 70, so curQuesIndex is 1 and curQuesPassTime
		// is 20.
		for(int i = 0; i < list.size(); i++){
			preTotalTime = tempAnswerTime;
			tempAnswerTime += list.get(i).answerTime;
			if(passTime < tempAnswerTime && passTime >= preTotalTime){
				bean.curQuesIndex = i;
				bean.curQuesPassTime = passTime - preTotalTime;
			}
		}
		// Time at or beyond the total of all answer times sets timeFinish.
		if(passTime >= tempAnswerTime){
			bean.timeFinish = true;
		}
		return bean;
	}

	/** 英文题型 转 数字
	 */
	public static int getQueTypeToNumType(String queType){
		// Unknown types return -1; compound cloze types are detected by
		// QuestionType.isCompoundClozeMcChoice rather than by a single fixed name.
		if("singleChoice".equals(queType)){
			return 1;
		}else if("multipleChoice".equals(queType)){
			return 2;
		}else if("blankFilling".equals(queType)){
			return 4;
		}else if(QuestionType.isCompoundClozeMcChoice(queType)){
			return 9;
		}else if("sayItLoudly".equals(queType)){
			return 11;
		}else if("spellTheWord".equals(queType)){
			return 10;
		}else{
			return -1;
		}
	}
}
