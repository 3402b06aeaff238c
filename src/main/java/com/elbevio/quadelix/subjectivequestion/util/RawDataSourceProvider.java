/*
 * Supplies the player with media from an AssetFileDescriptor by loading the whole content into a
 * byte array and serving reads from it. getSize reads the stream into memory on its first call,
 * and readAt copies ranges out of that array. close releases the descriptor and drops the bytes.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.content.res.AssetFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.danmaku.ijk.media.xesplayer.misc.IMediaDataSource;

public class RawDataSourceProvider implements IMediaDataSource {
    private byte[] mMediaBytes;
    private AssetFileDescriptor mDescriptor;


    public RawDataSourceProvider(AssetFileDescriptor fd){
        this.mDescriptor=fd;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // mMediaBytes is loaded only in getSize, so that must run before any readAt. Returns -1
        // beyond the last byte.
        if (position >= mMediaBytes.length) {
            return -1;
        }

        int length;
        // When the requested range ends before the last byte, the full size is copied.
        if (position + size < mMediaBytes.length) {
            length = size;
        } else {
            length = (int) (mMediaBytes.length - position);
            if (length > buffer.length) {
                length = buffer.length;
            }
            // On the final chunk, only what remains is returned. Example: with 100 bytes,
            // position 90 and size 20, the length becomes 10.
        }

        System.arraycopy(mMediaBytes, (int) position, buffer, offset, length);

        return length;
    }

    @Override
    public long getSize() throws IOException {
        // The reported size is the descriptor's declared length, not the number of bytes read into
        // memory.
        long size = mDescriptor.getLength();
        // 首次获取大小时把资源内容读入内存
        if (mMediaBytes == null) {
            mMediaBytes = readBytes(mDescriptor.createInputStream());
        }
        return size;
    }
    @Override
    public void close() throws IOException {
        if (mDescriptor != null) {
            mDescriptor.close();
        }
        mDescriptor = null;
        mMediaBytes = null;
    }
    /**
     * Reads the stream to its end in 1024-byte chunks; the stream itself is not closed here.
     */
    private byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        int ch;
        byte data[] = new byte[1024];
        while((ch = is.read(data)) != -1){
            bytestream.write(data, 0, ch);
        }
        data = bytestream.toByteArray();
        return data;
    }
}
