/*
 * Holds compile-time constants for the scan and points-card feature: a request code, result keys,
 * a success message and nested groups for QR-code kinds, intent extras and analytics labels.
 */
package com.garrora.xes.app.scan.constant

object Constants {

  /**
   * 扫码积分卡 code
   */
  const val RICHSACNCODE = 5

  /**
   * 扫出的积分数
   */
  const val RICHSCAN_POINT_NUM = "richscan/pointnum"

  /**
   * 充值成功返回
   */
  const val RICHSCAN_SUCCED = "充值成功"

  const val RICHSCAN_TIPS = "richscan/tips"

  const val WINDOW_DURATION: Int = 1

  const val EPOINT_LIST_REFRESH = "epointListRefresh" //刷新积分列表


  /**
   * Numeric kinds of scanned QR code: unknown, points card, H5 page, in-app page jump, adding a
   * smart class sign, and a plain prompt. Values 0 to 3 follow the numbering in the comment on
   * IdentifyQRCodeResponse.type.
   */
  object ScanQRCodeType {
    const val QRCODE_TYPE_UNKNOW = 0//未知(预留字段)
    const val QRCODE_TYPE_JIFENKA = 1 //积分卡
    const val QRCODE_TYPE_H5 = 2//H5页面
    const val QRCODE_TYPE_AROUTER = 3//跳转某页面
    const val QRCODE_TYPE_BIND_CLASSROOM = 6//添加智能班牌
    const val QRCODE_TYPE_TOAST = 99//提示
  }

  /**
   * Each key's value equals its own name.
   */
  object IntentValueKey {
    const val INTENT_KEY_SUCCESS = "INTENT_KEY_SUCCESS"
    const val INTENT_KEY_RICHSCAN = "INTENT_KEY_RICHSCAN"
    const val INTENT_KEY_ERROR = "INTENT_KEY_ERROR"
  }

  /**
   * Chinese titles for the scan page, the points shop page, and the scan success and failure
   * popups.
   */
  object SensorsEventMineConstant {
    const val SENSORS_TITLE_MINE_CENTER_RICH_SCAN: String = "扫一扫页(扫一扫按钮点击)"
    const val SENSORS_TITLE_MINE_CENTER_REPORT_SHOP: String = "积分商城页(积分商城按钮点击)"
    const val SENSORS_TITLE_MINE_CENTER_RICH_SCAN_SUCCESS: String = "扫积分成功弹窗"
    const val SENSORS_TITLE_MINE_CENTER_RICH_SCAN_FAIL: String = "扫积分失败弹窗"
  }


  /**
   * Event names, plus the labels for page, popup and show actions that classify those events.
   */
  object SensorsEventConstant {
    const val SENSORS_EVENT_NAME_MINE_CENTER: String = "ips_personal_center"
    const val SENSORS_EVENT_NAME_MINE_POINTS: String = "ips_credits_score_h5"
    const val SENSORS_EVENT_NAME_MINE_ACHIEVEMENT: String = "ips_my_medal"
    const val SENSORS_EVENT_NAME_MINE_REPORT_CARD: String = "ips_my_report"
    const val SENSORS_CLASSIFY_PAGE: String = "页面"
    const val SENSORS_CLASSIFY_POP: String = "弹窗"
    const val SENSORS_ACTION_SHOE: String = "展示"
  }

}
