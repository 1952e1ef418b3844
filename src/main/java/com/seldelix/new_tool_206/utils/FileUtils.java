package com.seldelix.new_tool_206.utils;

import java.io.File;

public class FileUtils {
    /**
     * Size of a file, or of a folder with everything in it, in the unit given by sizeType
     * (1=B, 2=KB, 3=MB, 4=GB), rounded to two decimals. 0 for a missing path.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        double size = sizeOf(new File(filePath));
        for (int i = 1; i < sizeType && i < 4; i++) {
            size /= 1024;
        }
        return Math.round(size * 100) / 100.0;
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}
