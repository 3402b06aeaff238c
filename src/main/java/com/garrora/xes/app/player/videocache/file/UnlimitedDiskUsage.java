package com.garrora.xes.app.player.videocache.file;

import java.io.File;
import java.io.IOException;

/**
 * Can't limit disk usage
 * <p>
 */
public class UnlimitedDiskUsage implements DiskUsage {

    /**
     * Does nothing, so touching a file never triggers any cleanup.
     */
    @Override
    public void touch(File file) throws IOException {
        // do nothing
    }
}
