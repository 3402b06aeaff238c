/*
 * Downloads an APK from the URL given as the first execute parameter into the app's internal files
 * directory. It reports progress on a progress bar inside a caller-supplied notification with id
 * 109. When the file is complete, publishing 100 makes the UI thread open the package installer on
 * that file and swap the bar for an install hint; an isforce of 11 then ends the process. Any
 * exception cancels the notification and gives a null result, which onPostExecute turns into
 * dismissing the dialog and showing a failure toast.
 */
package com.elbevio.xesspeiyou.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.elbevio.jazhanghui.activity.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadAsynctask extends AsyncTask<String, Integer, String> {
    private Context context;
    private NotificationManager notifManager;
    private Notification notif;
    private ProgressDialog pd;
    private int isforce;

    /**
     * These are fields rather than locals. downcount is the last progress threshold reported, in
     * steps of 10.
     */
    int bytesRead = -1;

    int downcount = 0;

    private DownloadAsynctask(){

    }

    /**
     * Every argument is stored without a null check and used later. notif must already have a
     * contentView that contains the pb_download and tv_app_click_install views.
     */
    public DownloadAsynctask(Context context,NotificationManager notifManager,Notification notif,ProgressDialog pd,int isforce){
        this.context = context;
        this.notifManager = notifManager;
        this.notif = notif;
        this.pd = pd;
        this.isforce = isforce;
    }
    @Override
    protected String doInBackground(String... params) {

        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(params[0]);
            URLConnection conn = url.openConnection();
            // The length comes from this connection, but the bytes are read through
            // url.openStream(), which opens a second connection.
            conn.connect();
            // getContentLength returns -1 when the length is unknown. In that case every percent
            // is 0 and no intermediate progress is published.
            int connLength = conn.getContentLength();
            Logs.logI("apk size: " + connLength, null);
            input = new BufferedInputStream(url.openStream(), 8192);
            File file = getPackageFile();
            file.createNewFile();
            output = new FileOutputStream(file);

            // Progress is published at most once per 1024-byte chunk and about every 10 percent.
            // For a 1000-byte file, the first chunk publishes and sets downcount to 10. Later
            // chunks publish only once the percent exceeds downcount + 10: at 21, downcount
            // becomes 20, and the next publish needs more than 30. Values are capped at 99, so
            // only the step after the loop sends 100.
            byte data[] = new byte[1024];
            long total = 0;
            while ((bytesRead = input.read(data)) != -1) {
                total += bytesRead;
                output.write(data, 0, bytesRead);
                int percent = connLength > 0 ? (int) (total * 100 / connLength) : 0;
                if (connLength > 0 && (downcount == 0 || ((total * 100 / connLength) - 10) > downcount)) {
                    downcount += 10;
                    publishProgress(Math.min(percent, 99));
                }
            }

            output.flush();
            output.close();
            input.close();
            // Makes the file readable by all users, which another app such as the installer needs
            // in order to open a file in private storage.
            file.setReadable(true, false);
            // Publishing 100 starts the install branch in onProgressUpdate.
            publishProgress(100);

            pd.dismiss();
            return "update";
        } catch (MalformedURLException e) {
            Logs.logI("MalformedURLException...", null);
            notifManager.cancel(109);
        } catch (IOException e) {
            Logs.logI("IOException...", null);
            notifManager.cancel(109);
        } catch (Exception e) {
            Logs.logI("Exception...", null);
            notifManager.cancel(109);
        } finally {
            closeQuietly(output);
            closeQuietly(input);
        }

        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // The result is null only when doInBackground caught an exception. On success, the dialog
        // was already dismissed there.
        if (result == null){
            pd.dismiss();
            CommonUtils.myToast(context,"更新失败");
        }


    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Runs on the UI thread. Each value sets the bar out of 100, and the notification is
        // re-posted at the end so the change shows.
        int leng = (int) values[0];
        notif.contentView.setProgressBar(R.id.pb_download, 100, leng, false);
        if (leng >= 100) {
            Intent updateIntent = new Intent(Intent.ACTION_VIEW);
            updateIntent.setDataAndType(
                    Uri.fromFile(getPackageFile()),
                    "application/vnd.android.package-archive");
            updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(updateIntent);

            notif.contentView.setViewVisibility(R.id.pb_download, View.GONE);
            notif.contentView.setViewVisibility(R.id.tv_app_click_install, View.VISIBLE);
            notif.contentView.setTextViewText(R.id.tv_app_click_install, context.getResources().getString(R.string.app_download_finish_install));
            // When isforce is 11, System.exit does not return, so neither the log line nor the
            // final notify runs in that case.
            if (isforce == 11){
                CommonUtils.removeAll();
                System.exit(0);
            }

            Logs.logI(getPackageFile().getPath() + " download finish...", null);

        }
        notifManager.notify(109, notif);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Logs.logI(getPackageFile().getPath() + " download begin...", null);
    }

    /**
     * Accepts null, and an IOException on close is swallowed. This lets the finally block close
     * streams that the try block already closed.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Only the file name of PACKAGE_PATH is used. onPreExecute, doInBackground and
     * onProgressUpdate all resolve the same path through this method.
     */
    private File getPackageFile() {
        return new File(context.getFilesDir(), new File(Constants.PACKAGE_PATH).getName());
    }
}
