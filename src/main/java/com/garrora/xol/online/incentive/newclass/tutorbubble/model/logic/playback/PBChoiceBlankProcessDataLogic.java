/*
 * Fills a two-button playback bubble for a choice or blank activity, picking the sentence by scene
 * type: the right scene shows bundle.right, the wrong scene shows bundle.wrong, and the unanswered
 * scene says the student did not take part.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.logic.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback.PBChoiceBlankBundle;

public class PBChoiceBlankProcessDataLogic {


    public static void dealChoiceBlank(PBChoiceBlankBundle bundle, TutorBubbleShowBean showBean) {
        showBean.vanishingStrategy = 2;
        showBean.buttonStyle = 2;
        showBean.Button1Text = "参与";
        showBean.Button2Text = "跳过";
        // No spannable is built in any case here, so only plain content is set; other scene types
        // leave content unset.
        switch (bundle.mSceneType){
            case ANSWER_RIGHT_SCENE:// 作答正确
                showBean.content = "老师发起了" + bundle.activityName + "，你的作答结果：" + bundle.right + "\n是否参与此互动？\n";
                break;
            case ANSWER_WRONG_SCENE:// 作答错误
                showBean.content = "老师发起了" + bundle.activityName + "，你的作答结果：" + bundle.wrong + "\n是否参与此互动？\n";
                break;
            case UNANSWER_SCENE:// 未参与
                showBean.content = "老师发起了" + bundle.activityName + "，你未参与\n是否参与此互动？\n";
                break;
            default:
                break;
        }
    }

}
