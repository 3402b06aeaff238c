/*
 * Contract for channel dispatchers: registerPomelo starts listening and release stops it. The
 * string constants name message parent types and serve as keys for per-type handlers.
 */
package com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch;

/**
 * @type 用来区分学生、老师端直播间通道、私聊通道的消息分发
 * 目的：保证其他业务模块不感知通道，只处理消息；
 *     只提供方法给外部模块调用
 * */
public interface IChannelPomeloDispatch<T> {
    /**
     * 父类型
     */
    String TEACHER_STAND_MODE = "teachMode";     //老师站姿
    String TEACHER_LIVE_START = "liveStatus";    //老师开启直播
    String DIRECT_POINT = "directPoint";         //透传
    String CLASS_SETTLEMENT = "classSettlement";        //课程结算关闭评价;
    String INTERACT_PARENT = "interaction";        //interactionDispatch
    String DEFAULT_TYPE = "xx!@&=&@!xx";
    //注册方法，作用是用来初始化监听数据，最终抛给上层应用
   void registerPomelo();
    //释放监听
    void release();
}
