/*
 * Stand-in for the restaurant terminal's server, which cannot be had here. It serves the menu and
 * the users from a data file and takes orders, answering each with the next queue number and
 * printing it. It listens on 127.0.0.1 only.
 *
 * Run: java stubs/RestaurantServerStub.java PORT DATA_FILE
 * Data file: one record a line, tab-separated: "product ID NAME PRICE" or "user ID NAME"; # starts a comment.
 * HTTP: GET /menu -> {"products":[{"id","name","price"}]}, GET /users -> {"users":[{"id","name"}]},
 *       POST /orders {"userId", "items":[{"productId","quantity"}]} -> {"queueNumber": N}
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RestaurantServerStub {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        List<String> products = new ArrayList<>();
        List<String> users = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (fields[0].equals("product")) {
                products.add("{\"id\":" + quote(fields[1]) + ",\"name\":" + quote(fields[2]) + ",\"price\":" + quote(fields[3]) + "}");
            } else if (fields[0].equals("user")) {
                users.add("{\"id\":" + quote(fields[1]) + ",\"name\":" + quote(fields[2]) + "}");
            }
        }
        AtomicInteger queueNumber = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/menu", exchange -> answer(exchange, 200, "{\"products\":[" + String.join(",", products) + "]}"));
        server.createContext("/users", exchange -> answer(exchange, 200, "{\"users\":[" + String.join(",", users) + "]}"));
        server.createContext("/orders", exchange -> {
            if (!exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 405, "{\"error\":\"POST only\"}");
                return;
            }
            String order = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int number = queueNumber.incrementAndGet();
            System.out.println("order " + number + ": " + order);
            answer(exchange, 200, "{\"queueNumber\":" + number + "}");
        });
        server.start();
        System.out.println("listening on 127.0.0.1:" + port + " with " + products.size() + " products and " + users.size() + " users");
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
