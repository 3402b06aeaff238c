/*
 * Event payload that carries one CardNotices card as a public field.
 */
package com.elbevio.jazhanghui.activity.mvp.message.event;

import com.garrora.xes.app.common.ktx.entity.CardNotices;

public class DynamicMessage {
    public CardNotices card;
}
