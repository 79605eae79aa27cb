// Endpoints of the backend stand-in (stubs/server, used by the tests and the start command) that the
// app's shared classes and start-up call: platform/session status, the user's server image, push-token
// registration, the departure terminals and the login. Answers are computed from State.
package com.valreza.ticketing.backend;

import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class CoreEndpoints {
  private CoreEndpoints() {}

  static void register(BackendServer server) {
    server.on("api/platform/getPlatformStatus", r -> platformStatus(server.state, r));
    server.on("api/daewooauth/v2/getUserImage", r -> userImage(server.state, r));
    server.on("api/notification/registerToken", r -> registerToken(server.state, r));
    server.on("api/terminal/getDepartures", r -> departures(server.state));
    server.on("api/daewooauth/v1/auth", r -> auth(server.state, r));
  }

  // ?platform=1&pdmNo=<PD number>/ or -1/ : SessionStatus "1" when that user's session is active.
  private static Response platformStatus(State state, Request r) {
    String pdmNo = r.str("pdmNo");
    if (pdmNo.endsWith("/")) pdmNo = pdmNo.substring(0, pdmNo.length() - 1);
    State.User user = state.user(pdmNo);
    Map<String, Object> platform = new LinkedHashMap<>();
    platform.put("PlatformVersion", state.platform.version);
    platform.put("PlatformActive", state.platform.active);
    platform.put("platformMessage", state.platform.message);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("SessionStatus", user != null && user.sessionActive ? "1" : "0");
    map.put("array", Collections.singletonList(platform));
    return Response.json(map);
  }

  // ?userId=<ID_DEC> : a 64x64 PNG of one colour derived from the user.
  private static Response userImage(State state, Request r) throws Exception {
    State.User user = state.userByIdDec(r.str("userId"));
    if (user == null) return Response.notFound();
    Color colour = Color.getHSBColor((user.idDec.hashCode() & 0xffff) / 65536f, 0.5f, 0.8f);
    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < 64; y++) {
      for (int x = 0; x < 64; x++) image.setRGB(x, y, colour.getRGB());
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    return Response.bytes("image/png", png.toByteArray());
  }

  // {"userId": <PD number>, "token"} : stores the push token on the user.
  private static Response registerToken(State state, Request r) {
    State.User user = state.user(r.str("userId"));
    if (user == null) return Response.fail("User not found");
    user.pushToken = r.str("token");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    return Response.json(map);
  }

  // The terminals buses depart from (those with a route), in the data file's order.
  private static Response departures(State state) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Terminal t : state.terminals) {
      if (state.route(t.code) == null) continue;
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("TERMINAL_CODE", t.code);
      item.put("TERMINAL_NAME", t.name);
      item.put("lattitude", t.latitude);
      item.put("longitude", t.longitude);
      item.put("REFRESHMENT_STATUS", t.refreshment);
      list.add(item);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", list);
    return Response.json(map);
  }

  // {"MOBILE","PASSWORD"} : the user's profile when the stored password matches; opens its session.
  private static Response auth(State state, Request r) {
    State.User user = state.userByMobile(r.str("MOBILE"));
    if (user == null || !user.password.equals(r.str("PASSWORD"))) {
      return Response.fail("Invalid mobile number or password");
    }
    user.sessionActive = true;
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("User", profile(user, "POINTS"));
    return Response.json(map);
  }

  // The user's profile as the logins answer it, its wallet balance (the points) under pointsKey.
  static Map<String, Object> profile(State.User user, String pointsKey) {
    Map<String, Object> u = new LinkedHashMap<>();
    u.put("NAME", s(user.name));
    u.put("CNIC", s(user.cnic));
    u.put("MOBILE", s(user.mobile));
    u.put(pointsKey, String.valueOf(user.walletBalance));
    u.put("ID", s(user.id));
    u.put("ID_DEC", s(user.idDec));
    u.put("TYPE", s(user.type));
    u.put("NETWORK_CODE", s(user.networkCode));
    u.put("EMAIL", s(user.email));
    u.put("EDUCATION", s(user.education));
    u.put("PROFESSION", s(user.profession));
    u.put("RESIDENCE", s(user.residence));
    u.put("GENDER", s(user.gender));
    u.put("BIRTH", s(user.birth));
    u.put("ADDRESS", s(user.address));
    u.put("INTEREST", s(user.interest));
    return u;
  }

  private static String s(String value) {
    return value == null ? "" : value;
  }
}
