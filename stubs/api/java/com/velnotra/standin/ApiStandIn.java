// Stands in for the app's backend (the REST API behind Const.Base_URL, which cannot be had here): an HTTP server on
// loopback that answers the app's routes under /api/ (StandInBackend holds the rules and the state), takes the
// multipart uploads, and serves the seeded and uploaded images under /files/.
package com.velnotra.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStandIn {

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final StandInBackend backend;

    private ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        backend = new StandInBackend("http://127.0.0.1:" + getPort() + "/files/");
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 at port (0: a free port). */
    public static ApiStandIn start(int port) {
        try {
            return new ApiStandIn(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What Const.Base_URL is set to: http://127.0.0.1:port/api/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        ApiStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(standIn.getBaseUrl());
    }

    private void api(HttpExchange ex) throws IOException {
        String route = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject answer;
        try {
            if (type != null && type.startsWith("multipart/form-data")) {
                answer = upload(route, type, body);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                answer = backend.call(route, query,
                        text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = StandInBackend.env(2, "Server error: " + e, null);
        }
        if (answer == null) {
            send(ex, 404, "text/plain", ("No route " + route).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body at its boundary into text fields and the one file part. */
    private JsonObject upload(String route, String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        int at = all.indexOf(boundary);
        while (at >= 0 && !all.startsWith("--", at + boundary.length())) {
            int start = all.indexOf("\r\n", at) + 2;
            int end = all.indexOf("\r\n" + boundary, start);
            String part = all.substring(start, end);
            String headers = part.substring(0, part.indexOf("\r\n\r\n"));
            byte[] data = part.substring(headers.length() + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers);
            Matcher fname = FILE_NAME.matcher(headers);
            if (name.find() && fname.find()) {
                fileName = fname.group(1);
                file = data;
            } else {
                fields.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            at = end + 2;
        }
        return backend.upload(route, fields, fileName, file);
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data = backend.files.get(name);
        if (data == null) {
            InputStream seeded = ApiStandIn.class.getClassLoader().getResourceAsStream("standin/files/" + name);
            if (seeded != null) data = readAll(seeded);
        }
        if (data == null) {
            send(ex, 404, "text/plain", ("No file " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, data);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
