package com.garrora.xes.app.web.server;

import android.text.TextUtils;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.body.StreamBody;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.util.MediaType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Answers a "Range: bytes=start-end" request for a file under the server's root with 206 and only
 * those bytes (players seek in audio and video this way); other requests go on to the website.
 */
public class PartialContentInterceptor implements HandlerInterceptor {
    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler handler) throws Exception {
        String range = request.getHeader("Range");
        String root = CoreService.getRootPath();
        if (TextUtils.isEmpty(range) || !range.startsWith("bytes=") || TextUtils.isEmpty(root)) {
            return false;
        }
        File file = new File(root, request.getPath());
        if (!file.isFile()) {
            return false;
        }
        String base = new File(root).getCanonicalPath();
        if (!base.endsWith(File.separator)) base += File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            return false;
        }
        long length = file.length();
        String[] bounds = range.substring("bytes=".length()).split(",")[0].trim().split("-", -1);
        long start;
        long end;
        try {
            if (bounds[0].isEmpty()) {
                start = Math.max(0, length - Long.parseLong(bounds[1]));
                end = length - 1;
            } else {
                start = Long.parseLong(bounds[0]);
                end = bounds.length > 1 && !bounds[1].isEmpty() ? Math.min(Long.parseLong(bounds[1]), length - 1) : length - 1;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        if (start >= length || start > end) {
            response.setStatus(416);
            response.setHeader("Content-Range", "bytes */" + length);
            return true;
        }
        long count = end - start + 1;
        response.setStatus(206);
        response.setHeader("Accept-Ranges", "bytes");
        response.setHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
        response.setBody(new StreamBody(new RangeStream(file, start, count), count, MediaType.getFileMediaType(file.getName())));
        return true;
    }

    /**
     * Reads count bytes of a file from start.
     */
    private static class RangeStream extends InputStream {
        private final RandomAccessFile raf;
        private long left;

        RangeStream(File file, long start, long count) throws IOException {
            raf = new RandomAccessFile(file, "r");
            raf.seek(start);
            left = count;
        }

        @Override
        public int read() throws IOException {
            if (left <= 0) return -1;
            int b = raf.read();
            if (b >= 0) left--;
            return b;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (left <= 0) return -1;
            int n = raf.read(b, off, (int) Math.min(len, left));
            if (n > 0) left -= n;
            return n;
        }

        @Override
        public void close() throws IOException {
            raf.close();
        }
    }
}
