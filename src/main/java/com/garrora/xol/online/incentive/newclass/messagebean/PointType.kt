package com.garrora.xol.online.incentive.newclass.messagebean

//加减分来源的枚举类
enum class PointType{
    //老iclass的前端自己评分广播
    CLIENT,
    //中台的云端评分广播
    SERVER,
    //playback服的评分广播
    PLAYBACK
}
