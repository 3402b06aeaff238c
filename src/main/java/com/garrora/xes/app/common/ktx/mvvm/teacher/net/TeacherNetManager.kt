package com.garrora.xes.app.common.ktx.mvvm.teacher.net

import com.garrora.xes.app.common.ktx.mvvm.teacher.API
import com.elbevio.business.net.NetManager

/**
 * 包名：com.garrora.xes.app.common.ktx.mvvm.teacher.net
 * 文件名：TeacherNetManager
 * 类描述：老师网络请求管理类
 */
object TeacherNetManager : NetManager() {
    /**
     * 全局唯一的 api
     */
    var api: API = retrofit.create(API::class.java)
}
