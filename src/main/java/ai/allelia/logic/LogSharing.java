/*
 * share ignores its file argument and always returns the same fixed message.
 */
package ai.allelia.logic;

import java.io.File;

public class LogSharing {
    public static String share(File file) {
        return "Sharing feature not implemented yet."; 
    }
}
