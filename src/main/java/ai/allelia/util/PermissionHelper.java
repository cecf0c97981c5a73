package ai.allelia.util;

public class PermissionHelper {
    /**
     * Passes when opLevel is at least required.
     */
    public static boolean check(int opLevel, String node, int required) {
        // The permission node is not used; only the op level is checked
        return opLevel >= required;
    }
}
