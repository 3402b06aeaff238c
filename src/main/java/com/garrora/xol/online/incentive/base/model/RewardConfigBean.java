/*
 * Carries reward settings as raw strings: target tiers, PK and challenge tier limits,
 * dynamic-question rewards, and medal entries. Every field is a public, non-final String with no
 * default, so an unset value stays null, and a numeric entry such as "10" or "-1" must be parsed
 * by whoever reads it. The class itself does no validation, parsing or range checks.
 */
package com.garrora.xol.online.incentive.base.model;

/**
 * 激励需要的服务器下发的配置数据
 */
public class RewardConfigBean {
    public String target_praiseCount; //全向消息目标值成就数提示的奖励赞数量，-1不展示赞;
    /**
     * The target_ fields come in three Scale/PointNum pairs, first to third; nothing here checks
     * that a later scale exceeds an earlier one or that both halves of a pair are filled.
     */
    public String target_pointFirstScale;   //第一档目标分数占目标值百分比;
    public String target_pointFirstPointNum;    //第一档目标值，提示获取赞数的数量。（例如："10"）;
    public String target_pointSecondScale;  //第二档目标分数占目标值百分比;
    public String target_pointSecondPointNum;   //第二档目标值，提示获取赞数的数量。（例如："20"）;
    public String target_pointThirdScale;   //第三档目标分数占目标值百分比;
    public String target_pointThirdPointNum;    //第三档目标值，提示获取赞数的数量。（例如："50"）;
    public String pk_praiseNum; //PK达到目标分数奖励赞。达到目标分数奖励赞的数量。（-1：不给）;
    public String pk_pointMax;  //PK单题区间，获得赞的上限（-1：代表没有上限）;
    public String pk_winGotPointNum;    //PK单题区间，获得赞的数量，赢了最终结束PK获得赞;
    /**
     * Five PK tiers follow, each a PointMax/PointNum pair; a tier with only one of the two set is
     * kept as is, with the other left null.
     */
    public String pk_limitFirstPointMax;    //第一档PK全答对后达到10%底线分，单题获得赞的上限;
    public String pk_limitFirstPointNum;    //第一档PK全答对后达到10%底线分，单题获得赞的数量;
    public String pk_limitSecondPointMax;   //第二档PK全答对后达到10%底线分，单题获得赞的上限;
    public String pk_limitSecondPointNum;   //第二档PK全答对后达到10%底线分，单题获得赞的数量;
    public String pk_limitThirdPointMax;    //第三档PK全答对后达到10%底线分，单题获得赞的上限;
    public String pk_limitThirdPointNum;    //第三档PK全答对后达到10%底线分，单题获得赞的数量;
    public String pk_limitFourthPointMax;   //第四档PK全答对后达到10%底线分，单题获得赞的上限;
    public String pk_limitFourthPointNum;   //第四档PK全答对后达到10%底线分，单题获得赞的数量;
    public String pk_limitFifthPointMax;    //第五档PK全答对后达到10%底线分，单题获得赞的上限;
    public String pk_limitFifthPointNum;    //第五档PK全答对后达到10%底线分，单题获得赞的数量;
    /**
     * These two challenge_ values sit outside the five tier pairs below and carry no note of their
     * own; like the rest, they are kept as unparsed strings.
     */
    public String challenge_praiseNum;
    public String challenge_pointMax;
    public String challenge_limitFirstPointMax; //第一档闯关全答对后达到100%底线则提示获得赞上限;
    public String challenge_limitFirstPointNum; //第一档闯关全答对后达到100%底线则提示获得赞数量;
    public String challenge_limitSecondPointMax;    //第二档闯关全答对后达到100%底线则提示获得赞上限;
    public String challenge_limitSecondPointNum;    //第二档闯关全答对后达到100%底线则提示获得赞数量;
    public String challenge_limitThirdPointMax; //第三档闯关全答对后达到100%底线则提示获得赞上限;
    public String challenge_limitThirdPointNum; //第三档闯关全答对后达到100%底线则提示获得赞数量;
    public String challenge_limitFourthPointMax;    //第四档闯关全答对后达到100%底线则提示获得赞上限;
    public String challenge_limitFourthPointNum;    //第四档闯关全答对后达到100%底线则提示获得赞数量;
    public String challenge_limitFifthPointMax; //第五档闯关全答对后达到100%底线获得赞上限;
    public String challenge_limitFifthPointNum; //第五档闯关全答对后达到100%底线获得赞数量;
    public String dynamic_rightPointRight;  //大题单选题-答案和关键点都对，提示获得赞奖励数量（-1：不给）;
    public String dynamic_rightPointError;  //大题单选题-答案或关键点其中有一个错，提示获得赞奖励数量;
    public String dynamic_rightPointNoAnswer;   //大题单选题-答案和关键点都错，提示获得赞奖励数量;
    public String dynamic_completePointCompelte;    //大题题单选题-答完所有题，提示获得赞奖励数量;
    public String dynamic_completePointNoAnswer;
    public String dynamic_rightPraiseRight; //大题多功能的单题-答案和关键点都对，提示获得赞奖励数量（-1：不给）;
    public String dynamic_rightPraiseError; //大题多功能的单题-答案或关键点其中有一个错，提示获得赞奖励数量;
    public String dynamic_rightPraiseNoAnswer;  //大题多功能的单题-答案和关键点都错，提示获得赞奖励数量;
    public String dynamic_completePraiseCompelte;   //大题多功能的题目-答完所有题，提示获得赞奖励数量;
    public String dynamic_completePraiseNoAnswer;
    /**
     * Eight medal_ strings follow, three for a oneQuestion case and five for a setQuestion case;
     * none is read or combined within this class.
     */
    public String medal_oneQuestionContentErr;
    public String medal_oneQuestionContentRight;
    public String medal_oneQuestionContentNoAnswer;
    public String medal_setQuestionContentPkDraw;
    public String medal_setQuestionContentPkLose;
    public String medal_setQuestionContentPkWin;
    public String medal_setQuestionContentAnswerErr;
    public String medal_setQuestionContentAnswerRight;

}
