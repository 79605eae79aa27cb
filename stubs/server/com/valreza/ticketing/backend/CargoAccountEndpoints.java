// Endpoints of the backend stand-in for the older account screens and cargo tracking:
// the older sign-up and login, profile update, change and forgotten password, user update, and
// cargo tracking with its paged details. Answers are computed from State; passwords are the stored
// user passwords the other logins check.
package com.valreza.ticketing.backend;

import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CargoAccountEndpoints {
  /** Tracking events per page (the app offers "Load More" once a page holds 40). */
  static final int PAGE_SIZE = 40;

  static void register(BackendServer server) {
    server.on("api/daewooauth/signup", r -> signUp(server.state, r));
    server.on("api/daewooauth/login", r -> login(server.state, r));
    server.on("api/daewooauth/v2/updateprofilev2", r -> updateProfile(server.state, r));
    server.on("api/daewooauth/changePassword", r -> changePassword(server.state, r));
    server.on("api/daewooauth/forgotPassword", r -> forgotPassword(server.state, r));
    server.on("api/daewooauth/updateUser", r -> updateUser(server.state, r));
    server.on("api/tracking/getTracking", r -> tracking(server.state, r));
    server.on("api/cargo/track", r -> cargoTrack(server.state, r));
    server.on("api/cargo/trackDetails", r -> cargoTrackDetails(server.state, r));
  }

  // The user by PD number or by mobile number.
  private static State.User userByNumber(State state, String number) {
    State.User user = state.user(number);
    return user != null ? user : state.userByMobile(number);
  }

  // JSON {name, title, birth, cnic, city, address, email, mobile, password, NETWORK_CODE,
  // education, profession, residence, interest, ...}: a new standard user; one account a mobile.
  private static Response signUp(State state, Request r) {
    String mobile = r.str("mobile");
    if (mobile.isEmpty() || "null".equals(mobile)) return Response.fail("Mobile number is missing.");
    if (r.str("password").isEmpty()) return Response.fail("Password is missing.");
    if (state.userByMobile(mobile) != null) return Response.fail("This mobile number is already registered.");
    State.User user = new State.User();
    int next = 100000;
    for (State.User u : state.users) next = Math.max(next, Integer.parseInt(u.id) + 1);
    user.id = String.valueOf(next);
    user.idDec = String.valueOf(next * 7 % 100000);
    user.name = r.str("name");
    user.cnic = r.str("cnic");
    user.mobile = mobile;
    user.password = r.str("password");
    user.type = "S";
    user.networkCode = r.str("NETWORK_CODE");
    user.email = r.str("email");
    user.education = r.str("education");
    user.profession = r.str("profession");
    user.residence = r.str("residence");
    user.gender = r.str("gender");
    user.birth = r.str("birth");
    user.address = r.str("address");
    user.interest = r.str("interest");
    state.users.add(user);
    return ok("You have been registered successfully. Your Daewoo number is " + user.id + ".");
  }

  // Form {pdmNo (PD or mobile number), password}: Response is a one-element array with the user
  // and its points (DM_POINTS).
  private static Response login(State state, Request r) {
    State.User user = userByNumber(state, r.str("pdmNo"));
    if (user == null || !user.password.equals(r.str("password"))) {
      return Response.fail("Invalid account number or password");
    }
    Map<String, Object> u = CoreEndpoints.profile(user, "DM_POINTS");
    List<Object> list = new ArrayList<>();
    list.add(u);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", list);
    return Response.json(map);
  }

  // JSON {ID (PD number), TYPE, education, profession, residence, address, birth, interest}.
  private static Response updateProfile(State state, Request r) {
    State.User user = state.user(r.str("ID"));
    if (user == null) return Response.fail("User not found.");
    user.education = r.str("education");
    user.profession = r.str("profession");
    user.residence = r.str("residence");
    user.address = r.str("address");
    user.birth = r.str("birth");
    user.interest = r.str("interest");
    return ok("Your profile has been updated.");
  }

  // Form {daewooNumber, oldPassword, newPassword, userType}.
  private static Response changePassword(State state, Request r) {
    State.User user = userByNumber(state, r.str("daewooNumber"));
    if (user == null) return Response.fail("User not found.");
    if (!user.password.equals(r.str("oldPassword"))) return Response.fail("Old password is incorrect.");
    if (r.str("newPassword").isEmpty()) return Response.fail("New password is missing.");
    user.password = r.str("newPassword");
    return ok("Your password has been changed.");
  }

  // ?number=<PD or mobile number>: the password is sent to the user's mobile.
  private static Response forgotPassword(State state, Request r) {
    State.User user = userByNumber(state, r.str("number"));
    if (user == null) return Response.fail("Account not found.");
    return ok("Your password has been sent to your mobile number.");
  }

  // ?daewooNumber&name&mobile&email ("nil" for none)&userType.
  private static Response updateUser(State state, Request r) {
    State.User user = userByNumber(state, r.str("daewooNumber"));
    if (user == null) return Response.fail("User not found.");
    if (!r.str("name").isEmpty()) user.name = r.str("name");
    if (!r.str("mobile").isEmpty()) user.mobile = r.str("mobile");
    user.email = "nil".equals(r.str("email")) ? "" : r.str("email");
    return ok("Profile updated.");
  }

  // ?ConsignmentNumber=<no>&ConType=1 (consignment) | 2 (item barcode) | 3 (manual number): the
  // consignment's master information, its items and the first page of its tracking events.
  private static Response tracking(State state, Request r) {
    String no = r.str("ConsignmentNumber");
    String type = r.str("ConType");
    State.Consignment found = null;
    for (State.Consignment c : state.consignments) {
      boolean match;
      if ("2".equals(type)) {
        match = false;
        for (State.CargoItem i : c.items) match |= i.barcode.equalsIgnoreCase(no);
      } else if ("3".equals(type)) {
        match = c.manualNo.equalsIgnoreCase(no);
      } else {
        match = c.number.equalsIgnoreCase(no);
      }
      if (match) found = c;
    }
    if (found == null) return Response.fail("No consignment found.");
    Map<String, Object> master = new LinkedHashMap<>();
    master.put("ConsignmentNumber", found.number);
    master.put("BookingDateTime", state.date(found.bookingDayOffset) + " " + found.bookingTime);
    master.put("SenderName", found.sender);
    master.put("ReceiverName", found.receiver);
    master.put("SourceTerminal", found.sourceTerminal);
    master.put("DestinationTerminal", found.destinationTerminal);
    master.put("CustomerGroup", found.customerGroup);
    List<Object> items = new ArrayList<>();
    for (State.CargoItem i : found.items) {
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("BarcodeNo", i.barcode);
      m.put("Item", i.item);
      m.put("Packing", i.packing);
      m.put("Quantity", i.quantity);
      m.put("Unit", i.unit);
      m.put("Weight", i.weight);
      items.add(m);
    }
    List<Object> events = new ArrayList<>();
    for (State.CargoEvent e : page(found, 1)) {
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("BarcodeNo", e.barcode);
      m.put("ActivityDateTime", state.date(e.dayOffset) + " " + e.time);
      m.put("ActivityStatus", e.status);
      events.add(m);
    }
    Map<String, Object> history = new LinkedHashMap<>();
    history.put("MaterInformation", master);
    history.put("TrackingTableList", items);
    history.put("ActivityTableList", events);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("TrackingHistory", history);
    return Response.json(map);
  }

  // ?consignmentNo&trackCode ("0" or "" for none; else it must be the consignment's)&page.
  private static State.Consignment byNumberAndCode(State state, Request r) {
    State.Consignment c = state.consignment(r.str("consignmentNo"));
    String code = r.str("trackCode");
    if (c == null) return null;
    if (!code.isEmpty() && !"0".equals(code) && !code.equalsIgnoreCase(c.webTrackCode)) return null;
    return c;
  }

  // The consignment's terminals and items.
  private static Response cargoTrack(State state, Request r) {
    State.Consignment c = byNumberAndCode(state, r);
    if (c == null) return Response.fail("Invalid consignment number or track code.");
    Map<String, Object> terminals = new LinkedHashMap<>();
    terminals.put("STC", c.sourceTerminal);
    terminals.put("DTC", c.destinationTerminal);
    List<Object> consignment = new ArrayList<>();
    consignment.add(terminals);
    List<Object> items = new ArrayList<>();
    for (State.CargoItem i : c.items) {
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("BarCode", i.barcode);
      m.put("item_name", i.item);
      m.put("packing_name", i.packing);
      m.put("qty", i.quantity);
      m.put("unit", i.unit);
      m.put("weight", i.weight);
      items.add(m);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Consignment", consignment);
    map.put("ItemDetails", items);
    map.put("Response", "");
    return Response.json(map);
  }

  // One page of the consignment's tracking events.
  private static Response cargoTrackDetails(State state, Request r) {
    State.Consignment c = byNumberAndCode(state, r);
    if (c == null) return Response.fail("Invalid consignment number or track code.");
    int page;
    try {
      page = Math.max(1, Integer.parseInt(r.str("page")));
    } catch (NumberFormatException e) {
      page = 1;
    }
    List<Object> events = new ArrayList<>();
    for (State.CargoEvent e : page(c, page)) {
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("BarCode", e.barcode);
      m.put("DT", state.date(e.dayOffset) + " " + e.time);
      m.put("Stat", e.status);
      m.put("Loc", e.location);
      events.add(m);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("TrackInfo", events);
    map.put("Response", "");
    return Response.json(map);
  }

  private static List<State.CargoEvent> page(State.Consignment c, int page) {
    int from = Math.min(c.events.size(), (page - 1) * PAGE_SIZE);
    return c.events.subList(from, Math.min(c.events.size(), from + PAGE_SIZE));
  }

  private static Response ok(String message) {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", message);
    return Response.json(map);
  }

  private static String s(String value) {
    return value == null ? "" : value;
  }
}
