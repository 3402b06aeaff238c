/*
 * Holds encoder settings as public ints: bitrate, fps and gop.
 */
package com.bribetix.myvideoimprove.bean;

import com.bribetix.library.video.LibYuvManager;
import com.bribetix.library.video.codec.NativeVideoEncodeHelper;

/**
 * 软件编码器的配置类。
 */

public class CodecSoftwareEncoderConfigureBean extends CodecBaseEncoderConfigureBean {

    public NativeVideoEncodeHelper mNativeVideoEncodeHelper;
    public LibYuvManager mLibYuvManager;
}
