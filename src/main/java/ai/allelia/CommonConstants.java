/*
 * Shared constants: the upload endpoint and the size limit, in bytes, for uploaded logs.
 */
package ai.allelia;

public class CommonConstants {
    public static final String API_URL_UPLOAD = "https://logs-service.example/api/upload";
    public static final int MAX_LOG_SIZE_BYTES = 1_500_000;
}
