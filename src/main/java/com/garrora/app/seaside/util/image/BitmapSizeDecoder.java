/*
 * A Glide decoder that turns an image file into BitmapFactory.Options carrying only its bounds,
 * wrapped as a Resource; handles accepts every file, and decode ignores its width, height and
 * Glide options.
 */
package com.garrora.app.seaside.util.image;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.IOException;

@NBSInstrumented
public class BitmapSizeDecoder implements ResourceDecoder<File, BitmapFactory.Options> {

    @Override
    public boolean handles(File source, Options options) {
        return true;
    }

    @Override
    public Resource<BitmapFactory.Options> decode(File source, int width, int height, Options options) throws IOException {
        BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
        // With this flag, decoding reads only the header to fill outWidth and outHeight, without
        // allocating the bitmap's pixels.
        sizeOptions.inJustDecodeBounds = true;
        // The return value is not used; only the filled options matter.
        NBSBitmapFactoryInstrumentation.decodeFile(source.getAbsolutePath(), sizeOptions);
        return new SimpleResource<>(sizeOptions);
    }
}
