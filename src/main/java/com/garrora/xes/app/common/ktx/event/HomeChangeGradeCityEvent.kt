package com.garrora.xes.app.common.ktx.event

/**
 * Posted on EventBus when the user changes grade or city on the home page. type 2 marks a change
 * made from the home page's own header; other values come from the pickers.
 */
class HomeChangeGradeCityEvent(var type: Int = 0)
