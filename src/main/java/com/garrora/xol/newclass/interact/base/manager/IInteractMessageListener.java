package com.garrora.xol.newclass.interact.base.manager;

import com.garrora.xol.newclass.interact.base.model.InteractModel;

/**
 * 互动消息监听回调
 *
 */
public interface IInteractMessageListener {

        /**
         * 返回互动事件消息
         * @param model
         */
        void onInteractEvent(InteractModel model);

        /**
         * 还原服务器发过来的一条消息
         *
         * @param model
         */
        void onRevertInteractMessage(InteractModel model);
}
