/*
 * Checks that a file exists, is not a directory and fits the size limit, then uploads it and wraps
 * the result in "§a" or "§c" chat prefixes.
 */
package ai.allelia.logic;

import ai.allelia.CommonConstants;
import ai.allelia.net.Uploader;

import java.io.File;

public class LogUploader {
    public static String upload(File file) {
        if (!file.exists() || file.isDirectory()) return "ERROR: File not found.";
        if (file.length() > CommonConstants.MAX_LOG_SIZE_BYTES) return "§cFile exceeds 1.5 MB limit.";
        String result = Uploader.uploadFile(file);
        if (result.startsWith("ERROR")) {
            return "§c" + result;
        }
        return "§aShared: §b" + result;
    }
}
