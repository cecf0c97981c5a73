/*
 * Maps names to files under the relative folders logs/ and crash-reports/, which resolve against
 * the process working directory. resolveLatest and resolve look only in logs/, while
 * resolveForShare also accepts .txt crash reports. listLogs enumerates the same kinds of names
 * that resolveForShare accepts. debug.log is excluded by resolve, resolveForShare and listLogs.
 */
package ai.allelia.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileResolver {
    public static File resolveLatest() {
        File normal = new File("logs/latest.log");
        // Returns null when the file is missing, which LogAutoUploader reports as an error.
        if (normal.exists()) return normal;
        return null;
    }

    public static File resolve(String name) {
        File file = new File("logs", name);

        // debug.log is not allowed
        if (name.equals("debug.log")) return null;

        // A name passes only with the .log suffix and an existing file. For example,
        // "latest.log.gz" returns null.
        if (file.exists() && name.endsWith(".log"))
            return file;

        return null;
    }

    public static File resolveForShare(String name) {
        // Only plain file names, no paths leaving the allowed folders
        if (name.contains("/") || name.contains("\\")) return null;
        // Allow .log files from logs/
        if (name.endsWith(".log")) {
            if (name.equals("debug.log")) return null; // debug.log not allowed
            File file = new File("logs", name);
            if (file.exists()) return file;
        }
        // Allow crash reports of type .txt
        if (name.endsWith(".txt")) {
            File crash = new File("crash-reports", name);
            if (crash.exists()) return crash;
        }
        return null;
    }

    public static List<String> listLogs() {
        List<String> result = new ArrayList<>();
        File logsDir = new File("logs");
        File crashDir = new File("crash-reports");

        // Logs .log
        if (logsDir.exists() && logsDir.isDirectory()) {
            // listFiles returns null on an I/O error, hence the null check below. Entries come in
            // no guaranteed order.
            File[] logs = logsDir.listFiles();
            if (logs != null) {
                for (File f : logs) {
                    if (f.isFile()) {
                        String name = f.getName();
                        if (!name.equals("debug.log") && name.endsWith(".log")) {
                            result.add(name);
                        }
                    }
                }
            }
        }

        // Crash-reports .txt
        if (crashDir.exists() && crashDir.isDirectory()) {
            File[] crash = crashDir.listFiles();
            if (crash != null) {
                for (File f : crash) {
                    if (f.isFile() && f.getName().endsWith(".txt")) {
                        result.add(f.getName());
                    }
                }
            }
        }

        return result;
    }
}
