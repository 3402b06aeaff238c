package com.elbevio.jazhanghui.activity.mvp.web.model

class EvaluateResponseBean(val data: Boolean)
