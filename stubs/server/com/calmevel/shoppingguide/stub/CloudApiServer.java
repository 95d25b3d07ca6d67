// Stand-in for the app's API server, which can't be had here: serves the cloud-posting service
// list, purchases and purchase records at ApiConstants.BASE_URL. It also stands in for billing, so
// every purchase is refused as unpaid until the caller's own acceptPayments() lets them through.
package com.calmevel.shoppingguide.stub;

import com.calmevel.shoppingguide.constant.ApiConstants;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CloudApiServer {
    private final Map<Integer, Map<String, Object>> services = new LinkedHashMap<>();
    private final Set<Integer> bought = new HashSet<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private boolean paymentsAccepted;
    private HttpServer server;

    public CloudApiServer addService(int sid, int id, String title, double price, String describe) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("sid", sid);
        service.put("id", id);
        service.put("title", title);
        service.put("price", price);
        service.put("describe", describe);
        services.put(id, service);
        return this;
    }

    public synchronized void acceptPayments() {
        paymentsAccepted = true;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", URI.create(ApiConstants.BASE_URL).getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", ApiConstants.CODE_SUCCESS);
        answer.put("msg", "成功");
        switch (exchange.getRequestURI().getPath()) {
            case "/cloud/service/list":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> service : services.values()) {
                    if (String.valueOf(service.get("sid")).equals(params.get("sid"))) {
                        Map<String, Object> answered = new LinkedHashMap<>(service);
                        answered.put("is_buy", bought.contains(service.get("id")) ? 1 : 0);
                        list.add(answered);
                    }
                }
                answer.put("data", list);
                break;
            case "/cloud/service/buy":
                answer.putAll(buy(params.get("aid")));
                break;
            case "/cloud/record/list":
                answer.put("data", records);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> buy(String aid) {
        Map<String, Object> service = aid == null || !aid.matches("-?\\d+") ? null : services.get(Integer.parseInt(aid));
        String refusal = service == null ? "服务不存在" : bought.contains(service.get("id")) ? "该服务已购买" : paymentsAccepted ? null : "未支付";
        Map<String, Object> answer = new HashMap<>();
        if (refusal != null) {
            answer.put("code", 0);
            answer.put("msg", refusal);
            return answer;
        }
        bought.add((Integer) service.get("id"));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("title", service.get("title"));
        record.put("price", service.get("price"));
        record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        records.add(0, record);
        answer.put("msg", "购买成功");
        return answer;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
