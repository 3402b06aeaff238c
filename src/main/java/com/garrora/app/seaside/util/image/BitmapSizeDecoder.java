package com.garrora.app.seaside.util.image;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.d;
import com.bumptech.glide.load.engine.k;
import com.bumptech.glide.load.resource.d_2;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.IOException;

@NBSInstrumented
public class BitmapSizeDecoder implements d<File, BitmapFactory.Options> {

    @Override
    public k<BitmapFactory.Options> decode(File source, int width, int height) throws IOException {
        BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
        // Only the image header is read. outWidth and outHeight are filled and no bitmap is
        // allocated. width and height are ignored.
        sizeOptions.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(source.getAbsolutePath(), sizeOptions);
        return new d_2<>(sizeOptions);
    }

    @Override
    public String getId() {
        // Every instance returns the same id, the fully qualified class name.
        return getClass().getName();
    }
}
