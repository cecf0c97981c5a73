/*
 * Same delegation to FileResolver.listLogs as LogListCollector, under another method name.
 */
package ai.allelia.logic;

import ai.allelia.util.FileResolver;

import java.util.List;

public class LogLister {
    public static List<String> list() {
        return FileResolver.listLogs();
    }
}
