/*
 * Downloads the file at a given URL into a local File on a background thread and reports to an
 * OnFileDetailsListener. doInBackground streams the body to disk and calls onProgress after each
 * chunk. It then returns one of three marker strings, or null after any other exception.
 * onPostExecute runs on the UI thread and maps that string to OnLoadFaile or OnLoadSuccess.
 * Progress callbacks come from the worker thread, not the main thread.
 */
package com.elbevio.jazhanghui.httpTask;

import android.os.AsyncTask;

import com.elbevio.jazhanghui.pdf.OnFileDetailsListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class GetFileDetailsTask extends AsyncTask<String, Integer, String> {

    private String httpUrl;
    /**
     * Holds the byte count of the latest read, or -1 once the stream ends; it is only used inside
     * the copy loop.
     */
    int bytesRead = -1;
    private File file;
    private OnFileDetailsListener listener;
    private final String URLFAILE = "urlFaile";
    private final String IOFAILE = "ioFaile";
    private final String DOWALOADSUCCESS = "dowaloadSuccess";
    /**
     * Holds the length from the response header. URLConnection reports -1 when the length is
     * unknown, and that value is passed on as the progress total.
     */
    private long connLength;

    public GetFileDetailsTask(String ht, File fl, OnFileDetailsListener li) {
        super();
        this.httpUrl = ht;
        this.listener = li;
        this.file = fl;
    }

    @Override
    protected String doInBackground(String... params) {
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(httpUrl);
            URLConnection conn = url.openConnection();
            conn.setConnectTimeout(10000);
            conn.connect();

            // The length comes from conn, but the bytes below come from url.openStream(), which
            // opens its own connection without the 10-second connect timeout set above.
            connLength = conn.getContentLength();
            input = new BufferedInputStream(url.openStream(), 8192);
            output = new FileOutputStream(file);

            byte data[] = new byte[1024];
            long total = 0;
            // Each pass writes exactly the bytes read. For example, a 2500-byte body read in full
            // 1024-byte chunks reports progress 1024/2500, then 2048/2500, then 2500/2500.
            while ((bytesRead = input.read(data)) != -1) {
                total += bytesRead;
                output.write(data, 0, bytesRead);
                listener.onProgress(total, connLength);
            }
            output.flush();
            output.close();
            input.close();
            return DOWALOADSUCCESS;
        } catch (MalformedURLException e) {
            return URLFAILE;
        } catch (IOException e) {
            return IOFAILE;
        } catch (Exception e) {
        } finally {
            // Both streams are closed again here on every exit path. Closing an already closed
            // stream has no effect, and close errors are swallowed so they cannot replace the
            // returned marker.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
            }
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
            }
        }
        // Reached only after an exception other than the two caught above; onPostExecute reports
        // it with a fixed failure text.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result == null) {
            listener.OnLoadFaile("下载失败");
            return;
        }
        if (result.equals(URLFAILE)) {
            listener.OnLoadFaile(URLFAILE);
        } else if (result.equals(IOFAILE)) {
            listener.OnLoadFaile(IOFAILE);
        } else if (result.equals(DOWALOADSUCCESS)) {
            listener.OnLoadSuccess(DOWALOADSUCCESS);
        }
    }
}
