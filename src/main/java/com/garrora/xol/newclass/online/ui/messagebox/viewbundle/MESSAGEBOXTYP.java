package com.garrora.xol.newclass.online.ui.messagebox.viewbundle;

/**
 * Kind of a chat message, stored in messageType; the sender is kept separately in MESSAGEFROMTYPE.
 * Inserting entries shifts ordinal values, which matters wherever ordinal() is stored or compared.
 */
public enum MESSAGEBOXTYP {
  //系统消息                       -----  MESSAGEBOXTYPE_SYSTEM
  MESSAGEBOXTYPE_SYSTEM,

  //客户端系统消息
  MESSAGEBOXTYPE_SYSTEM_FOR_CLIENT,

  //时间                           -----  MESSAGEBOXTYPE_TIME
  MESSAGEBOXTYPE_TIME,

  //普通消息                       -----  MESSAGEBOXTYPE_NORMAL
  MESSAGEBOXTYPE_NORMAL,

  //快速上讲                       -----  MESSAGEBOXTYPE_CARD_QUICK
  MESSAGEBOXTYPE_CARD_QUICK,

  //打赏汇总                       -----  MESSAGEBOXTYPE_CARD_AGGREGATION
  MESSAGEBOXTYPE_CARD_AGGREGATION,

  //普通点赞消息                   -----  MESSAGEBOXTYP_LIKE_MES_TYPE
  MESSAGEBOXTYP_LIKE_MES_TYPE,

  //当打赏点赞的榜单更新的消息         -----  MESSAGEBOXTYP_CARD_LIKE_LIST
  MESSAGEBOXTYP_CARD_LIKE_LIST,

  //当打赏总金币的榜单更新的消息        -----  MESSAGEBOXTYP_CARD_TOTAL_LIST
  MESSAGEBOXTYP_CARD_TOTAL_LIST,

  //学员打赏分段榜单更新消息   -----  MESSAGEBOXTYP_CARD_SEGMENT_LIST
  MESSAGEBOXTYP_CARD_SEGMENT_LIST,

  //战斗之夜数据更新           -----  MESSAGEBOXTYP_CARD_WIN_LIST
  MESSAGEBOXTYP_CARD_WIN_LIST,

  //老师和学生私聊语音消息
  MESSAGEBOXTYP_PRIVATE_CHAT_VOICE,

  //老师和学生私聊顶部提示消息
  MESSAGEBOXTYP_PRIVATE_HEAD_TIP,

  //学生求助消息
  MESSAGEBOXTYPE_ASK_HELP,
  /**
   * 拍一拍回复消息
   */
  MESSAGEBOXTYPE_PAT_REPLY,
  /**
   * 激励消息
   */
  MESSAGEBOXTYPE_EXCITATION;

}
