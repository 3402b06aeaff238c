package com.elbevio.jazhanghui.activity.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import top.zibin.luban.Luban;

/**
 * Compresses picked pictures one by one with Luban before upload: each result, or each failure,
 * reaches the listener on the main thread in the order of the paths. A picture at or under the
 * target size in KB is kept as it is (0 leaves Luban's own threshold).
 */
public class ImageEngine {

    public interface PicCompressListener {
        void onSuccess(File file);

        void onError(Throwable e);
    }

    public static class ImageEngineBulder {
        private final Context context;
        private List<String> paths = new ArrayList<>();
        private int targetSize;
        private PicCompressListener listener;

        private ImageEngineBulder(Context context) {
            this.context = context;
        }

        public static ImageEngineBulder with(Context context) {
            return new ImageEngineBulder(context);
        }

        public ImageEngineBulder filePath(List<String> paths) {
            this.paths = paths;
            return this;
        }

        public ImageEngineBulder picTargetSize(int targetSize) {
            this.targetSize = targetSize;
            return this;
        }

        public ImageEngineBulder setProgressListener(PicCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public Disposable build() {
            final String targetDir = context.getCacheDir().getAbsolutePath();
            return Flowable.fromIterable(paths)
                    .concatMap(path -> Flowable.fromCallable(() -> compress(path, targetDir))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(file -> {
                                if (listener != null) {
                                    listener.onSuccess(file);
                                }
                            })
                            .doOnError(e -> {
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            })
                            .onErrorResumeNext(Flowable.empty()))
                    .subscribe(file -> { }, e -> { });
        }

        private File compress(String path, String targetDir) throws Exception {
            Luban luban = Luban.with(context).setTargetDir(targetDir);
            if (targetSize > 0) {
                luban.ignoreBy(targetSize);
            }
            return luban.load(new File(path)).get(path);
        }
    }
}
