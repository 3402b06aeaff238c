/*
 * Handler contract with one call for live message bodies and one for reconnect recovery state.
 */
package com.garrora.xol.newclass.newclassroom.courseware.messagedispatch;

import com.garrora.xol.newclass.online.model.ClassStateMessage;

import java.util.Map;

/**
 * 课件层pomelo消息功能接口
 */
interface ICourseLayerMessage {

    void dealMessage(Map message);

    void dealRecovernMessage(ClassStateMessage msg);

}
