package com.elbevio.jazhanghui.activity.mvp.web.model

class EvaluateResponseBean(data: Boolean)
