/*
 * Delivery states a chat message moves through, from the start of sending to success or failure.
 */
package com.garrora.xol.newclass.online.ui.messagebox.viewbundle;

public enum MESSAGEBOXSTATUS {

  MESSAGEBOXSTATUS_STARTSEND,  //开始发送

  MESSAGEBOXSTATUS_LOADING,   //正在发送中

  MESSAGEBOXSTATUS_SUCESS,    //收到成功或

  MESSAGEBOXSTATUS_FAIL;    //失败


}
