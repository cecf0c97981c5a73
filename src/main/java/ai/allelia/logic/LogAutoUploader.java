package ai.allelia.logic;

import ai.allelia.net.Uploader;
import ai.allelia.util.FileResolver;

import java.io.File;

public class LogAutoUploader {
    public static String uploadLatest() {
        File file = FileResolver.resolveLatest();
        if (file == null) return "§cNo latest.log or latest.log.gz found.";
        if (file.length() > 1_500_000) return "§cLatest.log exceeds 1.5 MB limit.";
        String result = Uploader.uploadFile(file);
        if (result.startsWith("ERROR")) {
            return "§c" + result;
        }
        return "§aUploaded: §b" + result;
    }
}
