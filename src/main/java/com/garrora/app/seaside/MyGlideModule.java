/*
 * Configures the image-loading library in two steps. applyOptions sets up a disk cache rooted at
 * Constant.IMAGE_PATH. registerComponents registers an OkHttp client, built with the
 * instrumentation and progress helpers, for loading InputStreams.
 */
package com.garrora.app.seaside;

import android.content.Context;

import com.bumptech.glide.d.a_2;
import com.bumptech.glide.integration.okhttp3.b;
import com.bumptech.glide.l;
import com.bumptech.glide.load.b.d;
import com.bumptech.glide.load.engine.b.e;
import com.bumptech.glide.m;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.garrora.app.seaside.constant.Constant;

import java.io.File;
import java.io.InputStream;

import me.jessyan.progressmanager.c;

import okhttp3.OkHttpClient;

@NBSInstrumented
public class MyGlideModule implements a_2 {
    @Override
    public void applyOptions(Context context, m builder) {
        /**添加 图片磁盘缓存配置*/
        builder.a(new com.bumptech.glide.load.engine.b.a_2.a_3() {
            // Runs when the cache is built. The folder is created first so it exists before the
            // cache opens. The size limit is 512 * 1024 * 1024 = 536,870,912 bytes.
            @Override
            public com.bumptech.glide.load.engine.b.a_2 build() {
                File file = new File(Constant.IMAGE_PATH);
                file.mkdirs();
                return e.a(file, 512 * 1024 * 1024);
            }
        });
    }

    @Override
    public void registerComponents(Context context, l glide) {
        // The builder starts from NBSOkHttp3Instrumentation.builderInit() and passes through
        // c.a().a(...) before build, so the client carries what each step adds.
        OkHttpClient build = c.a().a(NBSOkHttp3Instrumentation.builderInit()).build();
        glide.a(d.class, InputStream.class, new b.a_2(build));

    }
}
