/*
 * Stand-in for the zenratra SDK's registration (REG) and server-time servers: a local HTTP server
 * on 127.0.0.1 answering GET /egs with a small registration answer and GET /gettime?tz=<zone id>
 * with the real current time in that zone ("yyyy-MM-dd HH:mm:ss"). Point SdkConfig's regUrl and
 * regUrlInland at http://127.0.0.1:<port>/egs and its timeUrl at http://127.0.0.1:<port>/gettime.
 */
package stubs.zenratra;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class ZenratraServer {
    static final String REG_ANSWER = "{\"region\":\"CN\"}";
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Starts the server on the port (0 picks a free one); getAddress().getPort() tells which. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/egs", exchange -> answer(exchange, REG_ANSWER));
        server.createContext("/gettime", exchange -> {
            ZoneId zone = ZoneOffset.UTC;
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("tz=")) {
                        try {
                            zone = ZoneId.of(URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8));
                        } catch (DateTimeException e) {
                            zone = ZoneOffset.UTC;
                        }
                    }
                }
            }
            answer(exchange, ZonedDateTime.now(zone).format(TIME_FORMAT));
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server: java stubs.zenratra.ZenratraServer [port], port 8470 by default. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8470);
        int port = server.getAddress().getPort();
        System.out.println("zenratra stand-in: http://127.0.0.1:" + port + "/egs and http://127.0.0.1:" + port + "/gettime");
    }
}
