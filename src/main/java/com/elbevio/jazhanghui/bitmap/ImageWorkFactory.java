/*
 * Holds one shared image loader per display style in static fields: rounded, circular, plain,
 * webview, fixed-size and local-file. initFetchers builds them all with the application context,
 * attaches each to a cache and empties the temporary download folder. It must run before any
 * getter, since every getter returns null until then.
 */
package com.elbevio.jazhanghui.bitmap;

import com.elbevio.jazhanghui.activity.JzhApplication;

import java.io.File;

/**
 *
 * 不同的缓存模式启用不同的缓存模式工厂类
 * 请在使用图片加载前调用{@link #initFetchers} 方法初始化不同的加载器
 * 不同的场景调用对应的get方法获得对应的图片加载器
 */
public class ImageWorkFactory {

    private static ImageWorker roundWorker = null;// 圆角图片加载＋缓存
    private static ImageWorker circleWorker = null; // 圆形图片加载＋缓存
    private static ImageWorker normalWorker = null;   //正常无特效的图片加载
    private static ImageWorker webviewWorker = null;  //webview本地缓存图片加载
    private static ImageWorker resizeFetcher = null;  //限定大小的图片加载＋缓存
    private static ImageLocalFetcher localFeatcher = null;  //本地图片加载＋缓存
    /**
     * 请在使用图片加载前调用此方法完成必要的初始化
     */
    public static void initFetchers() {

        // Calling initFetchers again replaces every loader with a new instance.
        roundWorker = new ImageRoundFetcher(JzhApplication.context);
        // The rounded and circular loaders share the header cache; the others share the default
        // cache instance.
        roundWorker.setImageCache(ImageCache.getHeaderCacheInstance());

        circleWorker = new ImageCircleFetcher(JzhApplication.context);
        circleWorker.setImageCache(ImageCache.getHeaderCacheInstance());

        normalWorker  = new ImageFetcher(JzhApplication.context);
        normalWorker.setImageCache(ImageCache.getInstance());

        webviewWorker  = new ImageWebviewWorker(JzhApplication.context);
        webviewWorker.setImageCache(ImageCache.getInstance());

        // Passed to ImageResizeFetcher as width 150 and height 160.
        resizeFetcher = new ImageResizeFetcher(JzhApplication.context, 150, 160);
        resizeFetcher.setImageCache(ImageCache.getInstance());

        localFeatcher = new ImageLocalFetcher(JzhApplication.context);
        localFeatcher.setImageCache(ImageCache.getInstance());

        // Only files directly inside the tmp folder are deleted, without descending into
        // subfolders. Any error is ignored, so initialisation still completes.
        try {
            //清空临时目录下全部文件
        	  File file = new File(FileManager.getRootFolder() + File.separator + "tmp");  
              if(file.exists()){
              	File[] files = file.listFiles();
              	for (int i = 0; i < files.length; i++) {
                      files[i].delete();
                  }
              }
        } catch (Exception e) {
        }
    }

    /** 获得 圆角 图片加载器 */
    public static ImageWorker getRoundFetcher() {
        return roundWorker;
    }

    /** 获得 圆形 图片加载器 */
    public static ImageWorker getCircleFetcher() {
        return circleWorker;
    }
    /** 获得 normal 图片加载器 */
    public static  ImageWorker getFetcher(){

        return normalWorker;
    }
    /** 获得　webview 图片加载器 */
    public static ImageWorker getWebviewWorker() {

        return webviewWorker;
    }
    /** 获得限定大小的 图片加载器 */
    public static ImageWorker getResizeFetcher() {

        return resizeFetcher;
    }
    /** 获得本地的 图片加载器 */
    public static ImageWorker getLocalFetcher() {

        return localFeatcher;
    }
}
