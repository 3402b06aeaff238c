/*
 * Holds the shared code values that the user-center code compares against: status codes, type
 * codes, event ids, payment channel ids and a few endpoint strings, grouped into nested static
 * classes. Some groups hold int codes and some hold String codes, so a value must be compared with
 * the same kind it came in as. Many fields are public static but not final, so any caller can
 * reassign them at runtime and every reader then sees the new value. Three small predicates,
 * isSecondClass, isPYFaceClass and ZKClassType.isJingPinClass, turn a raw class-type value into a
 * yes/no answer.
 */
package com.garrora.xes.business.ucenter.utils;

/**
 * The same number often appears in several nested classes with unrelated meanings (1 is used in
 * over a dozen of them), so a code only has meaning inside the class it was read from.
 */
public class ValueMap {
  /**
   * 直播角标类型
   */
  public static class LiveCornerType {
    /**
     * Values run 1 to 4 and then 6 and 7; 5 is not assigned, so a value of 5 matches none of these
     * constants.
     */
    public static final int LIVE_CORNER_SELECT = 1;
    public static final int LIVE_CORNER_DIAGNOSE = 2;
    public static final int LIVE_CORNER_RECOMMEND = 3;
    public static final int LIVE_CORNER_CONSULT = 4;
    public static final int LIVE_CORNER_WX = 6;
    public static final int LIVE_CORNER_WX_CONSULT = 7;
  }

  /**
   * 首页刷新的原因
   */
  public static class HomeRefreshType{
    /**
     * The values are 0, 1 and 5, not a continuous range, so they must be matched with equality and
     * not used as array indexes.
     */
    public static final int CHANGE_STUDENT_CITY_TYPE = 0; //切换学生城市
    public static final int CHANGE_STUDENT_GRADE_TYPE = 1; //切换学生年级
    public static final int CHANGE_STUDENT_CARD = 5; //切换学生卡片
  }

  public static class ContractSate {

    /**
     * SIGNED_TYPE (10) is declared last, but by value it sits between the pending state 0 and the
     * stopped or frozen states 20, 30 and 40, which step by 10.
     */
    public static final int WAIT_SIGN_TYPE = 0; // 代签约
    public static final int REFUND_STOP_TYPE = 20; // 退费代签约
    public static final int TRANSFER_STOP_TYPE = 30; // 转班 代签约
    public static final int CAN_NOT_SIGN_TYPE = 40; // 冻结 代签约
    public static final int SIGNED_TYPE = 10; // 已签约


  }

  /**
   * 报名接口调用后的结果
   */
  public static class SignUpApiStatus{

    /**
     * Holds the state of a sign-up request: 0 before any answer, then 1 or 2 once it returns; the
     * same three numbers mean different things in CouponApiStatus.
     */
    public static final int ORIGIN_TYPE = 0;  //初始
    public static final int SUCCESS_TYPE = 1; //成功
    public static final int FAILED_TYPE = 2;  //失败
  }

  /**
   * 优惠券 调用后的结果
   */
  public static class CouponApiStatus{

    /**
     * 3 marks a coupon that has hit its limit so that it is skipped next time; 0 still allows
     * select and cancel.
     */
    public static final int ORIGIN_TYPE = 0;  //可选可取消状态
    public static final int SUCCESS_TYPE = 1; //被选中状态
    public static final int FAILED_TYPE = 2;  //失败
    public static final int LIMIT_TYPE = 3; //上限的时候，下次不再选择

  }

  /**
   * 首页新手引导优化
   */
  public static class FirstPageOptimizeType{

    /**
     * Event names are matched as exact strings, so spelling and case must stay exactly as written.
     */
    public static final String FIRST_PAGE_OPTIMIZE_EVENT = "first_page_optimize_event";

  }

  /**
   * 打点AB测试需要
   */
  public static class ABTest{
    /**
     * Exact string used as the event name for A/B course tracking; it is camel case, unlike the
     * snake case name above.
     */
    public static final String AB_TEST_COURSE_SENSOR_EVENT = "courseAbTest";
  }

  /**
   * 生源的专区中返回的data->type
   */
  public static class StageType {
    /**
     * Only 0 and 1 are defined for data->type; any other value returned matches neither constant.
     */
    public static final int TYPE_STAGE_FEIFENQI = 0;
    public static final int TYPE_STAGE_FENQI = 1;
  }

  /**
   * 订单状态
   */
  public static class PayStatus {
    /**
     * 0 is the default state and 1 means a payment is still being checked.
     */
    public static final int STATUS_PAY_DEFAULT = 0;
    public static final int STATUS_PAY_CHECKING = 1;
  }

  /**
   * 直播课抽奖状态
   */
  public static class LiveLucky {

    /**
     * 0 to 2 follow the draw from start to win to end; 5 is kept apart for the popup shown when
     * the user has not paid.
     */
    public static final int STATE_LUCKY_DRAW_BEGIN = 0;//抽奖开始
    public static final int STATE_LUCKY_DRAW_WIN = 1;//抽奖中奖
    public static final int STATE_LUCKY_DRAW_END = 2;//抽奖结束
    public static final int STATE_LUCKY_DRAW_USER_NOT_PAY = 5;//抽奖弹框未付款

  }

  /**
   * 订单确认界面使用的优惠券类型
   */
  public static class TransOrderCouponDialogType {

    /**
     * Each constant's value equals the number in its name: TypeOne is 1, TypeTwo is 2, TypeThree
     * is 3.
     */
    public static final int TypeOne = 1;
    public static final int TypeTwo = 2;
    public static final int TypeThree = 3;
  }

  /**
   * 订单确认界面使用的优惠券类型
   */
  public static class TransOrderCouponType {

    /**
     * Four coupon states, 1 to 4; the two classes share one Javadoc but their values mean
     * different things.
     */
    public static final int HAVE_COUPON_CAN_USE = 1;  //有可用优惠券
    public static final int COUPON_SELECTED = 2;   //已选中优惠券
    public static final int NO_COUPON_CAN_USE = 3;  //无优惠券可用
    public static final int CAN_NOT_USE_COUPON = 4;  //优惠券不可用
  }

  /**
   * The literal is the receiver of equals, so a null classType returns false without throwing;
   * only the exact string "1" matches, so "01" or " 1" give false.
   */
  public static boolean isSecondClass(String classType) {
    return "1".equals(classType);
  }

  public static class Home {

    /**
     * The request code 10 and the result code 11 are different values, so the two kinds of code
     * cannot be confused.
     */
    public static final int REQUEST_CODE_SELECT_CITY_FOR_TOURIST = 10;
    public static final int RESULT_CODE_FINISH_NAV = 11;
  }


  /**
   * True only when the int equals PYClassType.CLASSTYPE_FACE, which is 4; for example 4 gives
   * true, while 1 (online) or 2 (dual-teacher) give false.
   */
  public static boolean isPYFaceClass(int yxClassType) {
    return yxClassType == PYClassType.CLASSTYPE_FACE;
  }

  public static class LiveStatus {

    /**
     * 2 and 3 reuse the CHOICE_ prefix of InternalTest, but here they mean merged and exit, not a
     * layout choice.
     */
    public static final int LIVE_STATUS_IDLE = 0;
    public static final int LIVE_STATUS_LIVING = 1;
    public static final int CHOICE_STATE_MERGE = 2;//融合
    public static final int CHOICE_STATE_END = 3;//結束退出
  }

  public static class InternalTest {

    /**
     * ID_COURSE is "2" and ID_CLASSROOM is "1", in the opposite order to how they are declared.
     */
    public static final String ID_COURSE = "2";
    public static final String ID_CLASSROOM = "1";
    public static final int CHOICE_STATE_OLD = 0;
    public static final int CHOICE_STATE_NEW = 1;//新布局
    public static final int CHOICE_STATE_NEW_TWO = 2;//新布局
    /**
     * DISPLAY and SHOW are both 1, so a stored value cannot tell the two apart.
     */
    public static final int DISPLAY = 1;
    public static final int SHOW = 1;
  }

  public static class PayOrRefundCacheType {

    /**
     * Kept as the String "102", not an int, so it must be compared with equals.
     */
    public static final String PAY_OR_REFUND_ISHASCACHE = "102";
  }

  public static class RefundType {

    /**
     * Only 1, 4 and 5 are defined; 2 and 3 match none of these constants.
     */
    public static final int REFRUND_MATERIALS_INIT = 1;
    public static final int REFRUND_DETAIL_MATERIALS = 4;
    public static final int REFRUND_MATERIALS = 5;
  }

  public static class OrderType {

    /**
     * Order states 0 to 3; REFUND (2) sits between PAY (1) and PAID (3) by value.
     */
    public static final int WAITPAY = 0;
    public static final int PAY = 1;
    public static final int REFUND = 2;
    public static final int PAID = 3;
  }

  public static class SobotType {

    /**
     * The four strategy codes are strings "1" to "4": odd values are human service and even values
     * are robot, with 3 and 4 the H5 forms of 1 and 2.
     */
    public static final String SOBOT_STRATEGY_HUMAN = "1"; //人工
    public static final String SOBOT_STRATEGY_ROBOT = "2"; //机器人
    public static final String SOBOT_STRATEGY_H5_HUMAN = "3"; //H5版人工
    public static final String SOBOT_STRATEGY_H5_ROBOT = "4"; //H5版机器人
    /**
     * These fields are not final, so the server-side value (a String) and the local markers (ints)
     * can be changed at runtime; the server value and the local flag use different types and must
     * not be compared directly.
     */
    public static String sobotFromServerPY = "1"; // api字段 1 派老师 2 智康
    public static int sobotLocalPY = 0; // 本地标记 0 派老师
    public static int sobotLocalZK = 1; // 本地标记 1 智康

    public static String fromServertoChat = "1"; // 是否直接进到清晰纯机器人 是 1；不是0 all
    public static String fromServerAutoHuman = "1"; // 是否自动转人工 是 1；不是0 all
    /**
     * A three-way flag: -1 means no choice has been made yet, 1 shows the option to switch to a
     * human, and 0 hides it.
     */
    public static int defaultHuman = -1; // 0不显示 1转人工 -1默认
    public static int autoHuman = 1; // 显示转人工
    public static int noHuman = 0; // 不显示转人工服务

  }

  public static class AntiBrush {

    /**
     * The ids come in VIEW/VISIT pairs with consecutive numbers, for example 2898 and 2899 for one
     * message kind; the fields are not final, so they can be reassigned at runtime.
     */
    public static String EventId_129_2898 = "129-2898"; // 系统消息-自己坐班作答VIEW
    public static String EventId_129_2899 = "129-2899"; // 系统消息-自己坐班作答VISIT
    public static String EventId_129_2900 = "129-2900"; // 系统消息-自己计划作答VIEW
    public static String EventId_129_2901 = "129-2901"; // 系统消息-自己计划作答VISIT
    public static String EventId_129_2902 = "129-2902"; // 系统消息-过关VIEW
    public static String EventId_129_2903 = "129-2903"; // 系统消息-过关VISIT
    public static String EventId_129_2904 = "129-2904"; // 系统消息-入场考试VIEW
    public static String EventId_129_2905 = "129-2905"; // 系统消息-入场考试VISIT
    public static String EventId_129_2906 = "129-2906"; // 系统消息-阶段考试VIEW
    public static String EventId_129_2907 = "129-2907"; // 系统消息-阶段考试VISIT

  }

  public static class ClassSchedule {

    /**
     * "0" is a normal jump and "1" a jump after a dialog closes; both are strings and are compared
     * with equals.
     */
    public static String FromNormal = "0"; //正常跳转
    public static String FromDialogDismiss = "1"; //弹窗跳转
  }

  public static class TakePhoto {

    /**
     * A "1" here makes the photo screen change its text when it is opened from mental arithmetic.
     */
    public static String mIsFromMentalArithmetic = "1"; //从口算跳转拍照更改文案
  }

  public static class UpdateType {

    /**
     * UpdateType and UpdateFrom both use "0" and "1", but for different things (prompt or force
     * against normal or online), so a value must be read in its own context.
     */
    public static String PromptType = "0";
    public static String ForceType = "1";
  }

  public static class UpdateFrom {

    public static String NormalFrom = "0";
    public static String OnlineFrom = "1";
  }


  //上传oss的文件子路径
  public static class OssFilePathKey {

    /**
     * Each name here has a twin of the same name in OssFilePathKeyType: FEEDBACK maps to the
     * sub-path "feedback" here and to the type code "2" there. A new upload kind needs an entry in
     * both classes under the same name.
     */
    public static final String FEEDBACK = "feedback";
    public static final String ELECTRONIC_SIGNATURE = "electronicSignature";
    public static final String WRONG_TITLE = "wrongTitle";
    public static final String INTELLIGENT_JUDGE = "intelligentJudge";

  }

  //上传oss的文件子路径根据key
  public static class OssFilePathKeyType {

    /**
     * The numbers do not follow the order in OssFilePathKey: ELECTRONIC_SIGNATURE is "1", FEEDBACK
     * "2", INTELLIGENT_JUDGE "3" and WRONG_TITLE "4".
     */
    public static final String FEEDBACK = "2";
    public static final String ELECTRONIC_SIGNATURE = "1";
    public static final String WRONG_TITLE = "4";
    public static final String INTELLIGENT_JUDGE = "3";

  }

  /**
   * The defined string values are "1" to "3"; the comment's "0" has no constant of its own.
   */
  public static class SameClassType {

    //    1 推荐同老师课程（未购买） 0 推荐同课程（未购买）
    public static final String RECOMMONDSHOP = "1";
    //    2 推荐同老师课程列表（待支付）
    public static final String WAITPAY = "2";
    //    3 推荐同老师课程列表（已支付）
    public static final String PAYED = "3";

  }

  public static class AddWeChatType {

    /**
     * "1" adds a class and "2" adds a teacher.
     */
    public static final String addClass = "1";
    public static final String addTeacher = "2";
  }

  public static class RecommendTypeCode {

    /**
     * A string code; it must be matched as "100", not as a number.
     */
    public static final String RecommendTop = "100";
  }

  public static class TransfClass {

    /**
     * Server result codes kept as strings, so compare them with equals against the returned code
     * string.
     */
    public static final String CREATE_ORDER = "6001";//已生成转班订单
    public static final String HAVE_ORDER = "6003";//有已支付订单

  }


  public static class StudyPageCourseFlagType {

    /**
     * Flags "1" to "6": 5 and 6 mark the 45-minute windows before and after a class, apart from
     * the today, ongoing and tomorrow flags.
     */
    public static final String TODAY = "1"; //今天有课
    public static final String ON_CLASS = "2";//正在上课
    public static final String TOMORROW = "3"; //明天有课
    public static final String NEXT_CLASS = "4"; //没课老师已排课或者正在下单
    public static final String BEFORE_45 = "5"; //上课前45分钟
    public static final String AFTER_45 = "6";//上课后45分钟

  }

  /**
   * 学习页面课程类型 0 全部 1 正在学习 2 已学完
   */
  public static class StudyPageCourseType {

    /**
     * String filter values follow the Javadoc: "0" all, "1" studying, "2" finished.
     */
    public static final String AllStudy = "0";
    public static final String Studing = "1";
    public static final String Studyed = "2";

  }


  public static class VideoState {

    /**
     * 0 hides the entry; 1 to 3 pick review, go to class and already attended.
     */
    public static final int NOT_SHOW = 0;
    public static final int REVIEW = 1; //回顾
    public static final int GO_TO_CLASS = 2; //上课
    public static final int ALREADY_CLASS = 3; //已上课
  }


  public static class StudyEntrance {

    /**
     * "0" means no entry; 1 to 3 give the class state in course, over and not started.
     */
    public static final String NONE = "0";
    public static final String CLASS_IN_COURSE = "1";
    public static final String CLASS_IS_OVER = "2";
    public static final String CLASS_NOT_STARTED = "3";
  }

  public static class StudyCourseStatusType {

    /**
     * Unlike StudyEntrance, "0" here means a class is about to start, and "3" marks a recommended
     * course, not a time state.
     */
    public static final String COMMING_TO_CLASS = "0"; // 即将上课
    public static final String CLASSING = "1"; // 1正在上课
    public static final String TODAY_CLASS = "2"; // 今天有课
    public static final String CLASS_PLAN = "3"; // 推荐课程
    public static final String FINISH = "4"; // 已完成
  }

  /**
   * 任务的状态
   */
  public static class StudyPageMissionStatusType {

    /**
     * The values run against a boolean reading: "0" means tasks exist and "1" means there are
     * none.
     */
    public static final String NOT_EMPTY = "0"; //任务不为空
    public static final String EMPTY = "1";  //任务为空
    public static final String FINISH = "2";  //任务全部完成
  }

  public static class StudyPageCourseShowStatusType {

    /**
     * "0" is the state where the student has access; "1" and "2" are two different empty layouts.
     */
    public static final String COMMON = "0"; //学生有权限类型
    public static final String SELECT_EMPTY = "1";  //学生无权限类型
    public static final String EMPTY = "2"; //全空状态

  }

  public static class StudyPageDataType {

    /**
     * These are matched as whole strings; MISSION has a prefix while the other three are bare
     * words.
     */
    public static final String MISSION = "xesapp_mission"; //任务
    public static final String COURSE = "course";  //课程
    public static final String TOOLS = "tools"; //工具
    public static final String EMPTY = "empty"; //空状态

  }

  /**
   * 当前任务的类型
   */
  public static class StudyMissionType {

    /**
     * Mission types 1 to 8, with old/new pairs for the same activity at 3/4 and 5/6.
     */
    public static final int GUAN_QIA = 1; //过关
    public static final int NEW_TASK = 2; //新任务
    public static final int OLD_SJYC = 3; //旧上机演练
    public static final int NEW_SJYC = 4; //新上机演练
    public static final int OLD_KAOSHI = 5; //旧考试
    public static final int NEW_KAOSHI = 6; //新考试
    public static final int CIGG = 7; //词句语法
    public static final int ZHOUQI = 8; //周期
  }

  public static class NewCourseType {

    /**
     * "1" is a long-term course and "0" a list course.
     */
    public static final String LONG_COURSE = "1"; //长期课
    public static final String SMALL_COURSE = "0"; //列表课


  }


  public static class ClassAppraiseCallBack {

    /**
     * 1 marks entry through the callback used to write a review; 0 marks plain viewing.
     */
    public static final int NOT_CALL_BACK = 0; //非回调(看点评的)
    public static final int CALL_BACK = 1; //回调(去点评的)
  }

  public static class ClassAppraiseType {

    /**
     * Declared in the order 2, 1, 0; 0 is the oldest review shown above online classes.
     */
    public static final int APPRAISE_CHANGE_TEACHER = 2; //点评 + 换老师 的这种旧版点评
    public static final int APPRAISE_COMMON = 1; //新版  AI课的点评
    public static final int APPRAISE_COMMON_OLD = 0; //以前 在线课上方那块的点评 在线课

  }

  public static class AliPay {

    /**
     * ALIPAY_CODE_KEY names the result field, and the success check compares that field's value
     * with ALIPAY_CODE_SUCCESS; ALIPAY_CODE_RUL ends in a query parameter, so a code string is
     * appended straight after it.
     */
    public static final String ALIPAY_CODE_KEY = "payStatus";
    public static final String ALIPAY_CODE_SUCCESS = "success";
    public static final String ALIPAY_CODE_RUL = "alipays://platformapi/startapp?saId=10000007&qrcode=";
  }

  public static class VisaPay {

    /**
     * One production endpoint and one test endpoint; which one is used is decided by the caller.
     */
    public static final String VisaPay_Url = "https://cashierhk.pay-host.example/payment"; //正式环境
    public static final String VisaPay_url_debug = "https://cashierhk-beta.pay-host.example/payment"; //测试环境
  }

  public static class WeChatPay {

    /**
     * Three endpoints: production, test and gray-release.
     */
    public static final String WeChatPay_Url = "https://cashier.pay-host.example/payment"; //正式环境
    public static final String WeChatPay_url_debug = "https://cashier-beta.pay-host.example/payment"; //测试环境
    public static final String WeChatPay_GrayScale = "https://pay-release.pay-host.example/cashier/payment"; //灰度环境
  }


  public static class GoodClassSource {

    /**
     * Strings tell where the good-course page was opened from: "order" after a successful payment
     * and "class" from the good-course page itself.
     */
    public static final String ORDER = "order"; //支付成功跳转好课
    public static final String CLASS = "class"; //好课跳转好课

  }

  public static class UserCenterFlowUrlType {

    /**
     * Declared in reverse: the H5 page is "2" and the native page is "1".
     */
    public static final String HTML_PAGE = "2"; //  H5页面
    public static final String NATIVE_PAGE = "1"; //  native页面


  }

  public static class UserCenterFlowType {

    /**
     * Flow sources are 1 to 9, and anything else falls back to 9999, so new sources can take 10
     * upward without clashing with other.
     */
    public static final int normal = 1;   // 普通流量
    public static final int banner = 2;   // 首页banner
    public static final int activity = 3;  // 活动中心
    public static final int message = 4;   // 消息系统模块
    public static final int customer = 5;  // 点击客服模块
    public static final int navigation = 6;   // 底部导航受理
    public static final int userid1 = 7;   // 拍照搜导航入口
    public static final int userid2 = 8;    // 关注builder
    public static final int myclass = 9;    // 我的课程入口
    public static final int other = 9999; //其他

  }


  /**
   * The values are display labels, not ids, so matching needs the exact text; the trailing
   * comments list the query parameters each entry carries.
   */
  public static class CustomerEntrance {

    //下面都是智康的入口
    public static final String TUIFEI_DETIAL = "退费进度详情页";  //退费详情?orderId
    public static final String KUAIBAO_LIST = "跨报列表页";   //跨报?studentId&orderId
    public static final String ZHUANBAN_LIST = "转班列表页";   //转班列表?studentId&orderId
    public static final String ON_LINE = "在线1V1详情页";  //在线1V1详情页?orderId
    public static final String GROUP_CLASS = "在线1V1小组课详情页";  //在线1V1小组课详情页?orderId
    public static final String DABAN_CLASS = "在线1V1大班课详情页";  //在线1V1大班课详情页?orderId
    public static final String DIANBO_CLASS = "在线1V1点拨课详情页";  //在线1V1点拨课详情页?orderId
    public static final String PRIVATE_CLASS = "在线1V1定制课详情页";  //在线1V1定制课详情页?orderId
    public static final String JINGPIN_CLASS = "精品1V1详情页";  //精品1V1详情页?orderId
    public static final String DAI_TIAOKE = "培优-选择待调课次页";  //培优-选择待调课次页?studentId&type

    public static final String SHENQING_TUIFEI = "培优申请退费详情页";  //培优申请退费详情页?orderId
    public static final String MESSAGE_ZK_LIST = "消息-智康在线客服";  //消息-智康在线客服
    public static final String MESSAGE_ZK_CONTACT = "通讯录-智康在线客服";  //通讯录-智康在线客服

    //培优独有
    public static final String QIRENBAN_CLASS = "小组课（七人班）详情页";  //培优七人班?orderId
    /**
     * These labels belong only to the PY side, alongside the shared labels above.
     */
    public static final String PY_ONLINE = "在线课详情页";  //培优在线课详情页?orderId
    public static final String PY_FACE = "线下课详情页";  //培优线下课详情页?orderId
    public static final String PY_DOUBLE = "双师课详情页";  //培优双师课详情页?orderId
    public static final String PY_SECOND_COURSE = "第二课堂详情页";  //培优第二课堂详情页?orderId
    public static final String MESSAGE_PY_LIST = "消息-培优在线客服";  //消息-培优在线客服
    public static final String MESSAGE_PY_CONTACT = "通讯录-培优在线客服";  //通讯录-培优在线客服
    public static final String APP_CHANGE_PHONE = "更改手机号-绑定新帐号页面"; //手机号页面
    public static final String APP_BIND_PHONE = "APP内绑定手机号页面"; //手机号页面

  }


  public static class CardBusinessType {

    /**
     * Codes "6" to "9" and then "11"; "10" has no constant.
     */
    public static final String CardBusinessType_business = "6";
    public static final String CardBusinessType_business_notice = "7";
    public static final String CardBusinessType_important_message = "8";
    public static final String CardBusinessType_feedback = "9";

    public static final String CardBusinessType_mini_course = "11"; //迷你课
  }

  public static class ActionType {

    /**
     * Four action strings "0" to "3", covering buttons outside and inside the panel, H5 and a text
     * panel.
     */
    public static final String ActionTypeZore = "0"; //面板外按钮
    public static final String ActionTypeOne = "1"; //面板内按钮
    public static final String ActionTypeTwo = "2"; //h5
    public static final String ActionTypeThree = "3"; //文本面板
  }

  public static class ActionUrlType {

    public static final String TEACH_MATERIALS = "native://teaching_materials"; //讲义

    public static final String MSG_EVALUATE = "native://evaluate"; //系统消息 点评
    public static final String CLASS_DETAIL = "native://class_detail"; //系统消息 签到的课程详情
    public static final String ANSWER_RESULT = "native://answer_result"; //作答结果
    public static final String CUSTOMER_SERVICE = "native://customer_service"; //在线客服
    public static final String BUY_LIST = "native://buy_list"; //已购课列表
    public static final String PAID_PAGE = "native://paid_page"; //在线课详情
    public static final String AMEND_ANSWER = "native://amend_answer"; //订正答案
    public static final String WORK_ANSWER = "native://work_answer"; //作业答案解析

    public static final String EVALUATION = "native://admission_diagnose"; //评测
    public static final String SCHOOL_DAY_TEST = "native://school_day_test"; //开学测
  }

  public static class BizType {

    /**
     * Int codes starting at 0; these do not line up with MessageType, where an important notice is
     * "1" rather than 2.
     */
    public static final int PushNotice = 0;  //推送消息,
    public static final int BusinessNotice = 1;  //业务提醒
    public static final int ImprotantNotice = 2;  //重要通知,
    public static final int SystemNotice = 3;  //系统消息

  }

  public static class DetailVideoType {

    /**
     * String codes "101" and "102", not ints.
     */
    public static final String TeacherVideo = "101";  //教师视频
    public static final String ClassVideo = "102"; // 课程视频
  }

  public static class MessageType {

    /**
     * String codes "1" to "6", which differ from BizType's numbering for the same notice kinds.
     */
    public static final String IMPROTENT_NOTICE = "1";  //重要通知
    public static final String BUSINESS_REMINDER = "2";  //业务提醒
    public static final String STUDY_CONSULTANT = "3";  //学习顾问
    public static final String CLASS = "4"; //课程
    public static final String ONLINE_SERVICE = "5"; //在线客服
    public static final String TEACHER = "6"; //老师

  }


  public static class RefundZKorPY {

    /**
     * "1" and "2" tell which side a refund belongs to.
     */
    public static final String PEIYOU = "1";  //派课
    public static final String ZHIKANG = "2";  //智康
  }

  public static class ZKClassType {

    public static final String LOGO = "";  //展示logo 类型 图片空
    /**
     * Online group codes sit at 100 and up, while the plain class codes 2, 3, 7 and 8 are single
     * digits.
     */
    public static final String ONLINE_CLASS_ALL = "100";  //在线1v1Group
    public static final String V1V1_CLASS = "101";  //1v1
    public static final String GROUP_CLASS = "2";  //小組課class_group
    public static final String DABAN_CLASS = "3"; //大班课class_bigclass
    public static final String PRIVATE_CLASS = "7";  //定制课,class_specialclass
    public static final String DIANBO_CLASS = "8"; //点拨课,class_dianboclass
    public static final String JINGPIN_CLASS = "102";  //精品课 JingPin
    public static final String QIRENBAN_CLASS = "103"; /*七人班*/

    public static final String DUANQI_CLASS = "104"; //断期班

    /**
     * True when classType matches "102" (JINGPIN_CLASS) or "104" (DUANQI_CLASS), ignoring case; a
     * null argument gives false, because equalsIgnoreCase returns false for null. For example
     * "104" gives true and "103" gives false.
     */
    public static boolean isJingPinClass(String classType) {
      return JINGPIN_CLASS.equalsIgnoreCase(classType) ||
          DUANQI_CLASS.equalsIgnoreCase(classType);
    }
  }


  public static class PYClassType {

    /**
     * The values are 1, 2 and 4, with 3 unassigned; isPYFaceClass tests against 4.
     */
    public static final int CLASSTYPE_ONLINE = 1;  //在线课
    public static final int CLASSTYPE_SHUANGSHI = 2; //双师
    public static final int CLASSTYPE_FACE = 4;  //线下或者小组

  }

  public static class DoBundCoupons {

    /**
     * These flags are not final, so 1 (clear coupons after success) and 0 (keep them after
     * failure) can be reassigned at runtime.
     */
    public static int coupons_refresh = 1; //支付成功清除 optional
    public static int coupons_not_refresh = 0; //支付失败不清除 optional


  }

  //paySystemId, 105: 支付宝； 103: 微信; 100: 银联中心; 104: 招商
  public static class PaymentChannel {

    /**
     * Channel ids are not final and mix types: payment_channel_alipay_zeroPay is the String "106",
     * while the rest are ints. Ids 14, 17, 21 and 1101 sit outside the list in the class comment.
     */
    public static int payment_channel_weixin = 103;
    public static int payment_channel_alipay_trade = 105;
    public static int payment_channel_alipay = 14;
    public static int payment_channel_yin_lian = 17;
    public static int payment_channel_yinlianqr = 21;
    public static int payment_channel_cmb = 104;
    public static String payment_channel_alipay_zeroPay = "106";
    public static int payment_channel_yinlianzhongxin = 100;
    public static int payment_channel_alipay_codePay = 112;
    public static int payment_channel_alipay_hk_trade = 110;
    public static int payment_channel_alipay_hk_cn_trade = 1101;
    public static int payment_channel_visa = 108;

  }

  public static class PaymentType {

    /**
     * -1 means no payment type chosen, and 0 is a real type (aliPay), so 0 must not be read as
     * "none".
     */
    public static int payment_type_yinlian = 1;
    public static int payment_type_aliPay = 0;
    public static int payment_type_cmb = 2;
    public static int payment_type_zeroPay = 3;
    public static int payment_type_wechatPay = 4;
    public static int payment_type_none = -1;
  }

  public static class PayFromWhere {

    /**
     * Origin tags for the pay flow; REFUND_LIMIT_MSG is upper case while the others are camel
     * case, so matching is exact.
     */
    public static String CONFIRM_ORDER = "confirmOrder";
    public static String PINTUAN_ORDER = "pintuanOrder";
    public static String WAIT_ORDER = "waitOrder";
    public static String TRANSFER_ORDER = "transferOrder";
    public static String EXCHANGE_ORDER = "exchangeCodeOrder";
    public static String REFUND_LIMIT_MSG = "REFUND_LIMIT_MSG";

    public static String ZERO_PAY_SUCCEED = "zeroPay";//零元购
  }

  /**
   * Not final, so its value can be changed at runtime.
   */
  public static String KB_SIGNAL = "KB";
  /**
   * Base64 text split across three literals; because all the parts are constants, Java joins them
   * at compile time into one string, and changing any character changes the key.
   */
  public static final String TINKER_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDr/c87UrZhINBko/6Y"
      + "bvYfv8DWX5SyojgCfnfK9MYxq81EpnxBItw61iA6Jn7N6wwb41u671jL5Bz3jp/X7S/o2OiRnqceedtcuYUEk2CwiOyUsi9oDGb"
      + "l2yHSlCWXWwUbkRlYlDKxg72vkw12LKqbg46fOnVZDoRc/OxrCHCCjQIDAQAB"; // 用于tinker验签的RSA公钥
  /**
   * Platform code sent as the string "2".
   */
  public static String ANDROID = "2";//安卓
  public static String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
  /**
   * "1" means the user's grade equals the course's grade.
   */
  public static String INPUT_GRADE_EQUAL_COURSE_GRADE = "1"; //用户、课程年级相等

  /**
   * The codes are zero-padded two-character strings, so "1" does not equal businessNo_one.
   */
  public static class businessNoType{
    public static String businessNo_one = "01";
    public static String businessNo_two = "02";
  }

  /**
   * Not final, so the mode (0 online, 1 template) is shared mutable state that any caller can
   * change at runtime.
   */
  public static int ClientType = 0; //0:线上,1:模板
}
