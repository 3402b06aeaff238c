package com.garrora.xol.base.business.utility;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * The per-core folders under /sys/devices/system/cpu: cpu0, cpu1, ...
 */
class CpuFilter implements FileFilter {

    private static final Pattern CORE = Pattern.compile("cpu[0-9]+");

    @Override
    public boolean accept(File file) {
        return CORE.matcher(file.getName()).matches();
    }
}
