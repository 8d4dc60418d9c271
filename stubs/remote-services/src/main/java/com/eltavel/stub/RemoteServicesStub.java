/*
 * Stand-in for the platform's organization and team services, which can't be had here. It answers
 * the two calls of the bill service's Feign clients from a small JSON data file read at start:
 * {"organs": {organCode: {organId, organName, ...}}, "teams": {doctorId: [{teamId, teamName}]}}.
 * Start: java -jar remote-services-exec.jar DATA_FILE [PORT], the port defaulting to 8091.
 */
package com.eltavel.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteServicesStub {

    public static final String ORGAN_PATH = "/organ/queryOrganName";
    public static final String TEAM_PATH = "/team/queryTeamInfoByDocterId";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8091;
        start(port, Paths.get(args[0]));
        System.out.println("remote-services stand-in listening on port " + port);
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        JsonNode data = MAPPER.readTree(dataFile.toFile());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(ORGAN_PATH, exchange -> {
            JsonNode organ = data.path("organs").get(read(exchange).path("organCode").asText());
            if (organ == null) {
                reply(exchange, "-1", "organ not found", null);
            } else {
                reply(exchange, "1", null, organ);
            }
        });
        server.createContext(TEAM_PATH, exchange -> {
            JsonNode doctorId = read(exchange).path("doctorId");
            if (doctorId.asText().isEmpty()) {
                reply(exchange, "-1", "doctorId is required", null);
            } else {
                JsonNode teams = data.path("teams").path(doctorId.asText());
                reply(exchange, "1", null, teams.isArray() ? teams : MAPPER.createArrayNode());
            }
        });
        server.start();
        return server;
    }

    private static JsonNode read(HttpExchange exchange) throws IOException {
        return MAPPER.readTree(exchange.getRequestBody());
    }

    private static void reply(HttpExchange exchange, String code, String msg, JsonNode data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
