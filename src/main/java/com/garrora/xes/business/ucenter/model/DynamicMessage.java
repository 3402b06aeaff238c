/*
 * Wraps one CardNotices object in a public card field with no extra logic.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.ktx.entity.CardNotices;

public class DynamicMessage {


    public CardNotices card;

}
