package com.garrora.xes.app.player.videocache;

import android.content.Context;
import android.net.Uri;

import com.garrora.xes.app.common.utils.storeage.StorageUtil;
import com.garrora.xes.app.player.videocache.file.FileNameGenerator;
import com.garrora.xes.app.player.videocache.file.Md5FileNameGenerator;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The media cache of the players: a url whose file is in the cache folder ("video-cache", named by
 * {@link Md5FileNameGenerator}, where the players' own downloads put them) plays from that file; any other url plays
 * from the network as it is. The cache is kept under maxCacheSize by dropping the least recently used files.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    /** The url to play: the cached file's uri when the url is cached, else the url itself. */
    public String getProxyUrl(String url) {
        if (isCached(url)) {
            File file = getCacheFile(url);
            file.setLastModified(System.currentTimeMillis());
            trim();
            return Uri.fromFile(file).toString();
        }
        return url;
    }

    public boolean isCached(String url) {
        return url != null && getCacheFile(url).exists();
    }

    private File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    private void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= maxCacheSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length - 1 && total > maxCacheSize; i++) {
            long len = files[i].length();
            if (files[i].delete()) {
                total -= len;
            }
        }
    }

    public static final class Builder {
        private static final long DEFAULT_MAX_SIZE = 512 * 1024 * 1024;
        private final File cacheRoot;
        private FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        private long maxCacheSize = DEFAULT_MAX_SIZE;

        public Builder(Context context) {
            this.cacheRoot = StorageUtil.getIndividualCacheDirectory(context, "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
