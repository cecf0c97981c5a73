/*
 * POSTs a file's bytes to the upload URL and returns the trimmed reply body; any non-2xx status or
 * exception becomes a returned string starting with ERROR: that names the URL, so exceptions reach
 * callers as strings.
 */
package ai.allelia.net;

import ai.allelia.CommonConstants;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class Uploader {
    public static String uploadFile(File file) {
        // allelia.upload.url points runs and tests at a logs service on this machine
        String url = System.getProperty("allelia.upload.url", CommonConstants.API_URL_UPLOAD);
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .POST(HttpRequest.BodyPublishers.ofFile(file.toPath()))
                .build();
            HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
            // Integer division by 100: 201 gives 2 and passes, 404 gives 4 and fails.
            if (response.statusCode() / 100 != 2) return "ERROR: HTTP " + response.statusCode() + " from " + url;
            return response.body().trim();
        } catch (Exception e) {
            return "ERROR: " + e + " from " + url;
        }
    }
}
