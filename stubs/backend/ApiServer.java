/*
 * 替身（stand-in）：应用后台的小型可用替代，只用JDK（com.sun.net.httpserver）。
 * 数据读自旁边的 api-data.txt，每个回答都由这些数据算出（按分类筛选、排序、按token找用户、删除收藏）。
 * 启动：java stubs/backend/ApiServer.java [端口，默认8765] [数据文件]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ApiServer {

    private final Map<String, List<String[]>> data = new HashMap<>();

    public static HttpServer start(int port, String dataFile) throws IOException {
        ApiServer api = new ApiServer();
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                String[] fields = line.split("\\|", -1);
                api.data.computeIfAbsent(fields[0], k -> new ArrayList<>()).add(fields);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port, args.length > 1 ? args[1] : "stubs/backend/api-data.txt");
        System.out.println("ApiServer listening on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String[] version = first("version");
        String[] user = find("user", 3, query.get("token"));
        int status = 200;
        String body;
        switch (exchange.getRequestURI().getPath()) {
            case "/home":
                body = "{\"hint\":" + quote(first("hint")[1]) + ",\"banner\":" + quote(base + first("banner")[1])
                        + ",\"categories\":" + array(data.get("category").stream()
                        .map(c -> "{\"key\":" + quote(c[1]) + ",\"name\":" + quote(c[2]) + "}")) + "}";
                break;
            case "/goods":
                String category = query.getOrDefault("cat", "");
                List<String[]> goods = data.get("goods").stream()
                        .filter(g -> category.isEmpty() || g[2].equals(category)).collect(Collectors.toList());
                String sort = query.getOrDefault("sort", "0");
                if (sort.equals("1")) {
                    goods.sort(Comparator.comparingInt((String[] g) -> Integer.parseInt(g[5])).reversed());
                } else if (sort.equals("2")) {
                    goods.sort(Comparator.comparingDouble(g -> Double.parseDouble(g[4])));
                }
                body = "{\"goods\":" + array(goods.stream().map(g -> goods(base, g, null))) + "}";
                break;
            case "/login":
                user = find("user", 1, query.get("name"));
                if (user == null || !user[2].equals(query.get("password"))) {
                    status = 401;
                    body = "{\"message\":\"用户名或密码错误\"}";
                } else {
                    body = "{\"token\":" + quote(user[3]) + "}";
                }
                break;
            case "/user":
                body = user == null ? null : "{\"name\":" + quote(user[1]) + ",\"saved\":" + quote(user[4]) + "}";
                break;
            case "/favorites":
                String[] owner = user;
                body = user == null ? null : "{\"goods\":" + array(ids(user[5]).stream()
                        .map(id -> goods(base, find("goods", 1, id), ids(owner[6]).contains(id)))) + "}";
                break;
            case "/favorites/delete":
                if (user != null) {
                    List<String> removed = ids(query.getOrDefault("ids", ""));
                    user[5] = ids(user[5]).stream().filter(id -> !removed.contains(id)).collect(Collectors.joining(","));
                    user[6] = ids(user[6]).stream().filter(id -> !removed.contains(id)).collect(Collectors.joining(","));
                }
                body = user == null ? null : "{\"favorites\":" + ids(user[5]).size() + "}";
                break;
            case "/version":
                body = "{\"old\":" + quote(version[1]) + ",\"oldUrl\":" + quote(base + version[2])
                        + ",\"pro\":" + quote(version[3]) + ",\"proUrl\":" + quote(base + version[4]) + "}";
                break;
            default:
                status = 404;
                body = "{\"message\":\"not found\"}";
        }
        if (body == null) {
            status = 401;
            body = "{\"message\":\"请先登录\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String[] first(String type) {
        return data.get(type).get(0);
    }

    private String[] find(String type, int field, String value) {
        return data.get(type).stream().filter(r -> r[field].equals(value)).findFirst().orElse(null);
    }

    private static List<String> ids(String list) {
        return list.isEmpty() ? new ArrayList<>() : Arrays.asList(list.split(","));
    }

    private static String goods(String base, String[] g, Boolean invalid) {
        return "{\"id\":" + g[1] + ",\"title\":" + quote(g[3]) + ",\"price\":" + g[4] + ",\"sales\":" + g[5]
                + ",\"url\":" + quote(base + "/goods/" + g[1]) + (invalid == null ? "" : ",\"invalid\":" + invalid) + "}";
    }

    private static String array(Stream<String> items) {
        return items.collect(Collectors.joining(",", "[", "]"));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
