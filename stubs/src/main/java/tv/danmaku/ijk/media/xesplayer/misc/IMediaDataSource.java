// Stand-in for the outside SDK interface tv.danmaku.ijk.media.xesplayer.misc.IMediaDataSource (the ijk player
// fork's in-memory media source; no registry serves it): what the app's sources implement.
package tv.danmaku.ijk.media.xesplayer.misc;

import java.io.IOException;

public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
