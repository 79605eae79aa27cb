// Stand-in for the app's backend server, used by the tests and the start command: a small HTTP server
// (the JDK's com.sun.net.httpserver) on 127.0.0.1:8765, where Config.BACKEND_URL points. It keeps its
// state in memory (State, seeded from stubs/server/data.json) and routes each path (the part after the
// host, without the leading "/", case-insensitive) to a handler. Endpoint groups live in classes of this
// package named *Endpoints, each with `static void register(BackendServer server)`; they are found and
// registered at start, so a new group is a new file and touches no shared line.
package com.valreza.ticketing.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public class BackendServer {
  public static final String HOST = "127.0.0.1";
  public static final int PORT =
      java.net.URI.create(System.getProperty("backend.url", "http://127.0.0.1:8765/")).getPort();

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private static BackendServer instance;

  /** Answers one request; runs while holding the server's lock, so it may read and change the state. */
  public interface Handler {
    Response handle(Request request) throws Exception;
  }

  private final HttpServer http;
  private final Map<String, Handler> routes = new HashMap<>();
  /** The data the endpoints answer from; replaced by a fresh copy of the data file at every start(). */
  public volatile State state;

  private BackendServer() throws IOException {
    http = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend-stand-in");
      t.setDaemon(true);
      return t;
    }));
    http.createContext("/", this::dispatch);
    registerGroups();
  }

  /** Starts the server once per JVM and (every call) resets its state from the data file. */
  public static synchronized BackendServer start() {
    try {
      if (instance == null) {
        instance = new BackendServer();
        instance.http.start();
      }
      instance.reset();
      return instance;
    } catch (IOException e) {
      throw new IllegalStateException("backend stand-in cannot start on " + HOST + ":" + PORT, e);
    }
  }

  public static synchronized void stop() {
    if (instance != null) {
      instance.http.stop(0);
      instance = null;
    }
  }

  public synchronized void reset() {
    state = State.load();
  }

  /** Routes a path (without the leading "/", any case) to a handler; a later call for the same path wins. */
  public void on(String path, Handler handler) {
    routes.put(normalize(path), handler);
  }

  public static void main(String[] args) throws InterruptedException {
    start();
    System.out.println("Backend stand-in listening on http://" + HOST + ":" + PORT + "/ (Ctrl-C stops it)");
    new CountDownLatch(1).await();
  }

  // Calls register(BackendServer) on every class of this package whose name ends in "Endpoints".
  private void registerGroups() {
    File dir;
    try {
      dir = new File(BackendServer.class.getResource("BackendServer.class").toURI()).getParentFile();
    } catch (URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    String[] names = dir.list((d, name) -> name.endsWith("Endpoints.class") && !name.contains("$"));
    Arrays.sort(names);
    for (String name : names) {
      String cls = BackendServer.class.getPackage().getName() + "." + name.substring(0, name.length() - 6);
      try {
        Method register = Class.forName(cls).getDeclaredMethod("register", BackendServer.class);
        register.setAccessible(true);
        register.invoke(null, this);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot register " + cls, e);
      }
    }
  }

  private static String normalize(String path) {
    String p = path;
    while (p.startsWith("/")) p = p.substring(1);
    while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
    return p.toLowerCase(Locale.ROOT);
  }

  private void dispatch(HttpExchange exchange) throws IOException {
    Response response;
    try {
      Request request = new Request(exchange);
      Handler handler = routes.get(normalize(request.path));
      if (handler == null) {
        response = Response.notFound();
      } else {
        synchronized (this) {
          response = handler.handle(request);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      Map<String, Object> error = new LinkedHashMap<>();
      error.put("Success", false);
      error.put("Response", String.valueOf(e));
      response = Response.json(500, error);
    }
    exchange.getResponseHeaders().set("Content-Type", response.contentType);
    boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
    exchange.sendResponseHeaders(response.status, head ? -1 : response.body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (!head) out.write(response.body);
    }
  }

  /** One request: method, path, query parameters, form body, JSON body (all names case-insensitive). */
  public static final class Request {
    public final String method;
    public final String path;
    public final Headers headers;
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The body when it is a JSON object, else null. */
    public final JsonObject json;
    public final String body;

    Request(HttpExchange exchange) throws IOException {
      method = exchange.getRequestMethod();
      path = exchange.getRequestURI().getRawPath();
      headers = exchange.getRequestHeaders();
      query = parseForm(exchange.getRequestURI().getRawQuery());
      body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String type = String.valueOf(headers.getFirst("Content-Type")).toLowerCase(Locale.ROOT);
      form = type.contains("x-www-form-urlencoded") ? parseForm(body) : parseForm(null);
      JsonObject parsed = null;
      if (body.trim().startsWith("{")) {
        try {
          parsed = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException ignored) {
          // not JSON after all; handlers see json == null
        }
      }
      json = parsed;
    }

    /** A parameter from the query, else the form body, else the JSON body (as a string); null if absent. */
    public String param(String name) {
      if (query.containsKey(name)) return query.get(name);
      if (form.containsKey(name)) return form.get(name);
      if (json != null) {
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
          if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) {
            return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
          }
        }
      }
      return null;
    }

    /** Like param, with "" for an absent one. */
    public String str(String name) {
      String value = param(name);
      return value == null ? "" : value;
    }

    private static Map<String, String> parseForm(String raw) {
      Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      if (raw == null || raw.isEmpty()) return map;
      for (String pair : raw.split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        String key = eq < 0 ? pair : pair.substring(0, eq);
        String value = eq < 0 ? "" : pair.substring(eq + 1);
        map.put(decode(key), decode(value));
      }
      return map;
    }

    private static String decode(String s) {
      try {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
      } catch (IllegalArgumentException e) {
        return s;
      }
    }
  }

  /** One answer: status, content type and bytes. */
  public static final class Response {
    final int status;
    final String contentType;
    final byte[] body;

    Response(int status, String contentType, byte[] body) {
      this.status = status;
      this.contentType = contentType;
      this.body = body;
    }

    public static Response json(Object value) {
      return json(200, value);
    }

    public static Response json(int status, Object value) {
      return new Response(status, "application/json; charset=utf-8",
          GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Response bytes(String contentType, byte[] body) {
      return new Response(200, contentType, body);
    }

    /** {"Success":false,"Response":message} with status 200, the way the app's server reports a refusal. */
    public static Response fail(String message) {
      Map<String, Object> map = new LinkedHashMap<>();
      map.put("Success", false);
      map.put("Response", message);
      return json(map);
    }

    public static Response notFound() {
      Map<String, Object> map = new LinkedHashMap<>();
      map.put("Success", false);
      map.put("Response", "Not found");
      return json(404, map);
    }
  }
}
