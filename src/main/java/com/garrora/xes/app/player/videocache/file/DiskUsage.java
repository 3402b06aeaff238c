package com.garrora.xes.app.player.videocache.file;

import java.io.File;
import java.io.IOException;

/**
 * Implementation of disk usage method
 * <p>
 */
public interface DiskUsage {

    /**
     * Reports that a cache file was used; may throw IOException.
     */
    void touch(File file) throws IOException;
}
