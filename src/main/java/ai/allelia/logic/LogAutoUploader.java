/*
 * Uploads logs/latest.log through Uploader after a size check, returning a chat string prefixed
 * "§a" on success or "§c" on failure.
 */
package ai.allelia.logic;

import ai.allelia.CommonConstants;
import ai.allelia.net.Uploader;
import ai.allelia.util.FileResolver;

import java.io.File;

public class LogAutoUploader {
    public static String uploadLatest() {
        File file = FileResolver.resolveLatest();
        if (file == null) return "§cNo latest.log or latest.log.gz found.";
        // A 1,600,000-byte file exceeds the 1,500,000-byte limit and is refused before any upload.
        if (file.length() > CommonConstants.MAX_LOG_SIZE_BYTES) return "§cLatest.log exceeds 1.5 MB limit.";
        String result = Uploader.uploadFile(file);
        if (result.startsWith("ERROR")) {
            return "§c" + result;
        }
        return "§aUploaded: §b" + result;
    }
}
