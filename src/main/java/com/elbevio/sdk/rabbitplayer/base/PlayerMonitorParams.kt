package com.elbevio.sdk.rabbitplayer.base

/**
 * Every field is mutable with zero or empty defaults. The buffer default is 15 * 1024 * 1024 =
 * 15,728,640, which is the 15M noted below. As a data class, equals and copy cover all nineteen
 * fields.
 */
data class PlayerMonitorParams (
      /*
      视频渲染时间
       */
    var renderingTime: Int = 0,
    //视频解码时间
    var videoDecodingTime: Int = 0,
    //填充缓冲数据时间
    var fillBufferForDecodingTime: Int = 0,
    //视频解码器加载时间
    var videoDecoderLoadingTime: Int = 0,
    //读取视频流信息时间
    var videoReadSteamInfoTime: Int = 0,
    //http响应时间
    var httpResponseTime: Int = 0,
    //dns解析时间
    var dnsResolutionTime: Int = 0,
    //http错误码
    var httpErrorCode: Int = 0,
    //tcp错误码
    var tcpErrorCode: Int = 0,
    //视频解码方式
    var videoDecodingMethod: String = "",
    //服务器IP地址
    var videoIpAdress: String = "",
    //音频编码
    var audioEncoder: String = "",
    //视频编码
    var videoEncoder: String = "",
    //最大缓冲大小  15M
    var maxBufferSize: Long = 15 * 1024 * 1024,
    //视频码率
    var videoBitrate: Float = 0f,
    //视频帧率
    var videoFrameRate: Float = 0f,
    //视频宽度
    var videoWidth: Int = 0,
    //视频高度
    var videoHeight: Int = 0,
    //视频时长
    var videoDuration: Long = 0

)
