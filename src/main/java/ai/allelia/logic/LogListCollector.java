/*
 * Delegates to FileResolver.listLogs, returning its names of log and crash-report files.
 */
package ai.allelia.logic;

import ai.allelia.util.FileResolver;

import java.util.List;

public class LogListCollector {
    public static List<String> listAll() {
        return FileResolver.listLogs();
    }
}
