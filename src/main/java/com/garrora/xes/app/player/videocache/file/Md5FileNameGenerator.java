package com.garrora.xes.app.player.videocache.file;

import android.text.TextUtils;

import com.garrora.xes.app.player.videocache.ProxyCacheUtils;

/**
 * Generates cache files names using {@link ProxyCacheUtils#computeMD5(String)}.
 * <p/>
 * NOTE: can be used in production! Resulted files names are not so long (32 symbols) and perfectly unique.
 * <p/>
 * <p>
 */
public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        // Without an extension the name is the hash alone, with no trailing dot.
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private String getExtension(String url) {
         int dotIndex = url.lastIndexOf('.');
      int slashIndex = url.lastIndexOf('/');
        return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ? url.substring(dotIndex + 1, url.length()) : "";
    }
}
