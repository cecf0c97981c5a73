// Stand-in for the logs service: not the real one. A POST to /api/upload keeps the body
// and answers with a link to it; a GET of the link answers the kept text.
package example.logsservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogsService {
    public static final Map<String, byte[]> reports = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = method.equals("GET") ? reports.get(path) : null;
            if (method.equals("POST") && path.equals("/api/upload")) {
                String id = "/" + reports.size();
                reports.put(id, exchange.getRequestBody().readAllBytes());
                body = ("http://127.0.0.1:" + server.getAddress().getPort() + id).getBytes();
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
