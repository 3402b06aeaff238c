/*
 * Keeps a local cache of course-game packages under the formatted /coursegame directory and looks
 * them up by MD5. downGameRes first deletes cache entries older than a day. It then walks the
 * global template map and builds one DownLoadManager.DownLoadBean per course-game task whose MD5
 * folder is not yet complete, and hands that list to DownLoadManager. Each reported success writes
 * an empty "success" marker into <coursegame>/<md5>, and checkLoadSuccess and getGameResPath
 * accept a folder only when that marker is there. The marker is therefore the link between
 * downloading and lookup.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.http.DownLoadManager;
import com.garrora.xol.base.business.utility.FileUtil;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseGameResLogic {

    /**
     * Cache root passed through DownLoadManager.formatPath everywhere, so download, lookup and
     * cleanup all see the same directory.
     */
    private static final String GAME_RES_PATH = "/coursegame";
    /**
     * Name of the empty marker file; its presence, not the archive contents, is what marks a
     * package as complete.
     */
    private static final String successFile = "success";
    /**
     * Entry page expected one level below the MD5 folder, inside one of its child folders.
     */
    private static final String urlTail = "/student/index.html";

    private CourseGameResLogic() {

    }

    /**
     * 静态内部类单例模式
     */
    private static class Holder {
        /**
         * Built on the first getInstance call, when Holder is first initialised; JVM class
         * initialisation yields a single instance even with concurrent first calls.
         */
        private static final CourseGameResLogic INSTANCE = new CourseGameResLogic();

    }

    /**
     * 获得单例
     */
    public static CourseGameResLogic getInstance() {
        return CourseGameResLogic.Holder.INSTANCE;
    }

    public void downGameRes() {
        // Cleanup runs before the already-downloaded check, so a package folder older than a day
        // is removed and then queued again.
        deleteUselessResFile();
        List<DownLoadManager.DownLoadBean> list = new ArrayList<>();
        Map<String, InteractionTemplateMapInfo> wholeInteractionList = AppGlobal.getInstance().getTemplateMap();
        // With no template map nothing is queued and downloadFile is not called, although the
        // cleanup has already run.
        if (wholeInteractionList == null)
            return;
        for (Map.Entry<String, InteractionTemplateMapInfo> info : wholeInteractionList.entrySet()) {
            InteractionTemplateMapInfo infoH = info.getValue();
            // Only course-game templates with tasks produce downloads; subjective and listening
            // templates only post "1000" to the TopNavigationView bus channel, and other types are
            // just logged.
            if (TextUtils.equals(infoH.actType, InteractEventType.COURSE_GAME.getType()) && infoH.tasks != null) {
                for (Map.Entry<String, InteractionTemplateInfo.QueBodyModel> m : infoH.tasks.entrySet()) {

                    if (m == null || m.getValue() == null) {
                        continue;
                    }
                    InteractionTemplateInfo.QueBodyModel quebody = m.getValue();
                    InteractionTemplateInfo.InteractGame game = quebody.game;
                    // Tasks without a game or without any URL are skipped, which keeps
                    // downLoadUrls[0] below in range.
                    if (game == null || game.getDownLoadUrls() == null || game.getDownLoadUrls().length == 0)
                        continue;
                    InteractionTemplateInfo.InteractGame.InteractGameDownLoadUrls[] downLoadUrls = game.getDownLoadUrls();

                    DownLoadManager.DownLoadBean downLoadBean = new DownLoadManager.DownLoadBean();
                    // The first entry's MD5 names the package for all its URLs; for example, MD5
                    // abc123 unpacks to <coursegame>/abc123.
                    downLoadBean.md5 = downLoadUrls[0].getGameMd5();
                    if (checkLoadSuccess(downLoadBean.md5)) {
                        continue;
                    }

                    List<String> urls = new ArrayList<>();
                    for (InteractionTemplateInfo.InteractGame.InteractGameDownLoadUrls downLoadUrls1 : downLoadUrls) {
                        String url = replaceUrlHost(downLoadUrls1.getUrl());
                        urls.add(url);
                    }
                    downLoadBean.url = urls;
                    // The name is the text after the last slash of the first rewritten URL; for
                    // example, .../games/g1.zip gives g1.zip, and a URL ending in a slash gives an
                    // empty name.
                    downLoadBean.fileName = urls.get(0).substring(urls.get(0).lastIndexOf("/") + 1);
                    downLoadBean.savePath = DownLoadManager.formatPath(GAME_RES_PATH);
                    // All archives share the cache root as savePath, but each one unpacks into its
                    // own MD5 folder, which is the folder later searched by MD5.
                    downLoadBean.unZipPath = DownLoadManager.formatPath(GAME_RES_PATH + "/" + downLoadBean.md5);
                    list.add(downLoadBean);
                }
            }else if (TextUtils.equals(infoH.actType, InteractEventType.SUBJECTIVE.getType())) {
                LiveDataBus.get().with("TopNavigationView").setValue("1000");
                Log.i("SUBJECTIVE","SUBJECTIVE:=========== "+infoH.actType);
            }else if (TextUtils.equals(infoH.actType, InteractEventType.LISTENING.getType())) {
                LiveDataBus.get().with("TopNavigationView").setValue("1000");
                Log.i("LISTENING","LISTENING:=========== "+infoH.actType);
            }
            Log.i("SUBJECTIVE2","SUBJECTIVE:===== "+infoH.actType);
        }
        DownLoadManager.downloadFile(list, new DownLoadManager.SimpleDownLoadCallBack() {
            @Override
            public void onSuccess(DownLoadManager.DownLoadBean resBean) {
                // The marker goes into unZipPath, the MD5 folder, which is exactly where
                // checkHaveSuccessFile looks for it.
                File successFile = new File(resBean.unZipPath, CourseGameResLogic.successFile);
                if (!successFile.exists()) {
                    try {
                        // If creating the file throws, the error is only printed and the package
                        // stays unmarked, so the next run queues it again.
                        successFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 获取游戏资源路径， 多个取第一个
     */
    public void getGameResPath(String[] gameMD5, GetGameResPathCallBack back) {
        // With no callback there is nowhere to report, so no lookup is done.
        if (back == null) {
            return;
        }
        if (gameMD5 == null || gameMD5.length == 0) {
            back.onPath("");
            return;
        }
        // Stays empty unless a full match is found, so the caller gets "" when there is no MD5, no
        // marked folder or no entry page.
        String path = "";
        // Only the first MD5 is matched; for example, {a, b} searches for folder a alone.
        String gameMd5 = gameMD5[0];
        Log.d("HB","匹配MD5："+gameMd5);
        File gameRealPath = new File(DownLoadManager.formatPath(GAME_RES_PATH));
        if (gameRealPath.exists()) {
            File[] files = gameRealPath.listFiles();

            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (TextUtils.equals(file.getName(), gameMd5) && checkHaveSuccessFile(file)) {
                        if (file.isDirectory()) {
                            File[] secondGameRealPath = file.listFiles();
                            if (secondGameRealPath != null && secondGameRealPath.length > 0) {
                                for (File secondFile : secondGameRealPath) {
                                    // Probes <md5>/<child>/student/index.html for each child in
                                    // listing order and keeps the first one that exists.
                                    File realGame = new File(secondFile, urlTail);
                                    if (realGame.exists()) {
                                        path = realGame.getAbsolutePath();
                                        break;
                                    }
                                }
                            }
                        }
                        // The search stops at the first marked MD5 folder, even when no entry page
                        // was found in it.
                        break;
                    }
                }
            }
        }
        Log.d("HB","匹配path:"+path);
        back.onPath(path);

    }

    public interface GetGameResPathCallBack {
        void onPath(String path);
    }

    /**
     * 校验文件夹是否含有下载成功的文件
     */
    private boolean checkHaveSuccessFile(File file) {
        // True only for an existing directory with a direct child named exactly success; plain
        // files and empty folders give false.
        if (file.exists() && file.isDirectory()) {
            File[] wholeFile = file.listFiles();
            if (wholeFile == null || wholeFile.length == 0) {
                return false;
            }
            for (File file1 : wholeFile) {
                if (TextUtils.equals(file1.getName(), successFile)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查是否已经下载过该课件
     */
    private boolean checkLoadSuccess(String mD5) {
        File gameRealPath = new File(DownLoadManager.formatPath(GAME_RES_PATH));
        if (!gameRealPath.exists()) {
            return false;
        }
        File[] files = gameRealPath.listFiles();
        if (files == null || files.length == 0) {
            return false;
        }
        for (File file : files) {
            // Uses the same match rule as getGameResPath but does not require an entry page.
            if (TextUtils.equals(file.getName(), mD5) && checkHaveSuccessFile(file)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除超过一天的旧文件
     */
    private void deleteUselessResFile() {
        File gameRealPath = new File(DownLoadManager.formatPath(GAME_RES_PATH));
        if (!gameRealPath.exists()) {
            return;
        }
        File[] files = gameRealPath.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File file : files) {
            // Age is the synced clock from SyncTimerManager minus lastModified; 1000*60*60*24 =
            // 86,400,000 ms, so an entry exactly one day old is also deleted.
            if ((SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - file.lastModified()) >= 1000 * 60 * 60 * 24) {
                FileUtil.deleteFile(file);
            }
        }
    }

    /**
     * 将资源地址中的旧域名替换为新域名
     */
    public static String replaceUrlHost(String url){
        // Only one host pair is applied, checked in this order, and String.replace rewrites every
        // occurrence; null, empty or unmatched URLs are returned unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("courseware-game.host-a.example")){
            return url.replace("courseware-game.host-a.example", "courseware-game.host-b.example");
        }else if (!TextUtils.isEmpty(url) && url.contains("courseware-vod-ali.host-a.example")){
            return url.replace("courseware-vod-ali.host-a.example", "courseware-vod-ali.host-b.example");
        }else{
            return url;
        }
    }
}
