// Endpoints of the older dashboard (ui.MainDashboardActivity) and what its menu opens: the
// feature settings that gate the menu, slider and ads, the profile-updated and telecom-network
// checks, posting a network code and a suggestion, a user's upcoming (unpaid) bookings and saved
// cards, and Payment_Type_List's JazzCash confirmation, ticket email and card page.
// The JazzCash and card gateways answer unpaid unless a test sets state.gatewayPays.
package com.valreza.ticketing.backend;

import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DashboardEndpoints {
  private DashboardEndpoints() {}

  static void register(BackendServer server) {
    server.on("api/platform/getSettings", r -> settings(server.state));
    server.on("api/platform/getSlider", r -> ok(server.state.dashboardSlider));
    server.on("api/platform/getAds", r -> ok(server.state.dashboardAds));
    server.on("api/daewooauth/checkProfileUpdated", r -> profileUpdated(server.state, r));
    server.on("api/daewooauth/checkNetwork", r -> network(server.state, r));
    server.on("api/daewooauth/postNetworkCode", r -> postNetworkCode(server.state, r));
    server.on("api/complain/postSuggestion", r -> postSuggestion(server.state, r));
    server.on("api/booking/upcomingBookings", r -> upcomingBookings(server.state, r));
    server.on("api/payment/cards", r -> cards(server.state, r));
    server.on("api/payment/confirmJazzCash", r -> confirmJazzCash(server.state, r));
    server.on("api/ticket/emailTicket", r -> emailTicket(server.state, r));
    server.on("api/payment/cardPage", r -> cardPage(server.state, r));
  }

  private static Response ok(Object response) {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", response);
    return Response.json(map);
  }

  // The settings in slot order (the menu reads them by position), and the booking-closed message.
  private static Response settings(State state) {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", state.dashboardSettings);
    map.put("BookingMessage", state.dashboardBookingMessage);
    return Response.json(map);
  }

  // ?pdmNo : ProfileUpdated is false while education, profession or residence is empty.
  private static Response profileUpdated(State state, Request r) {
    State.User user = state.user(r.str("pdmNo"));
    if (user == null) return Response.fail("User not found");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("ProfileUpdated", !blank(user.education) && !blank(user.profession) && !blank(user.residence));
    return Response.json(map);
  }

  // ?pdmNo : the user's network code ("0" = not known yet).
  private static Response network(State state, Request r) {
    State.User user = state.user(r.str("pdmNo"));
    if (user == null) return Response.fail("User not found");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("NetworkCode", user.networkCode == null ? "0" : user.networkCode);
    return Response.json(map);
  }

  // {"pdmNo", "networkCode", ...} : stores the code on the user.
  private static Response postNetworkCode(State state, Request r) {
    State.User user = state.user(r.str("pdmNo"));
    String code = r.str("networkCode");
    if (user == null) return Response.fail("User not found");
    if (blank(code)) return Response.fail("Network code missing");
    user.networkCode = code;
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Message", "Your network has been saved.");
    return Response.json(map);
  }

  // {"pdmNo", "suggestion"} : kept in state.suggestions.
  private static Response postSuggestion(State state, Request r) {
    String text = r.str("suggestion");
    if (blank(text)) return Response.fail("Suggestion missing");
    state.suggestions.add(r.str("pdmNo") + ": " + text);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    return Response.json(map);
  }

  // ?pdmNo : the user's bookings still "Booked" (unpaid), with route, date, time, seats and amount.
  private static Response upcomingBookings(State state, Request r) {
    String pdmNo = r.str("pdmNo");
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Booking b : state.bookings) {
      if (!b.userId.equals(pdmNo) || !"Booked".equals(b.status)) continue;
      State.Schedule s = state.schedule(b.scheduleCode);
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("BOOKM_CODE", b.bookCode);
      item.put("FROMLC", s == null ? "" : terminalName(state, s.departure));
      item.put("TOLC", s == null ? "" : terminalName(state, s.arrival));
      item.put("DEPARTURE_DATE", s == null ? "" : String.valueOf(s.date));
      item.put("DEPARTURE_TIME", s == null ? "" : s.time);
      item.put("SEATS", joinSeats(b.seats));
      item.put("AMOUNT", b.amount);
      list.add(item);
    }
    return ok(list);
  }

  // ?pdmNo : the user's saved cards.
  private static Response cards(State state, Request r) {
    String pdmNo = r.str("pdmNo");
    List<State.Card> list = new ArrayList<>();
    for (State.Card c : state.cards) if (c.userId.equals(pdmNo)) list.add(c);
    return ok(list);
  }

  // ?bookingNo&number[&daewooNumber] : pays a booked booking through JazzCash. Unpaid unless
  // state.gatewayPays; paid → the booking's seats become tickets, and the first is answered.
  private static Response confirmJazzCash(State state, Request r) {
    State.Booking booking = null;
    for (State.Booking b : state.bookings) if (b.bookCode.equals(r.str("bookingNo"))) booking = b;
    Map<String, Object> map = new LinkedHashMap<>();
    if (booking == null || !"Booked".equals(booking.status)) {
      map.put("Success", false);
      map.put("Info", "Booking not found or already paid.");
      return Response.json(map);
    }
    if (!state.gatewayPays) {
      map.put("Success", false);
      map.put("Info", "JazzCash transaction was not completed. Please try again.");
      return Response.json(map);
    }
    booking.status = "Purchased";
    State.Schedule s = state.schedule(booking.scheduleCode);
    String first = null;
    for (Integer seat : booking.seats) {
      State.Ticket t = new State.Ticket();
      t.ticketNo = String.valueOf(nextTicketNo(state));
      t.ticketCode = booking.bookCode;
      t.terminal = booking.terminal;
      t.userId = booking.userId;
      t.scheduleCode = booking.scheduleCode;
      t.seat = seat;
      t.fare = booking.seats.isEmpty() ? 0 : booking.amount / booking.seats.size();
      t.status = "Active";
      state.tickets.add(t);
      if (first == null) first = t.ticketNo;
    }
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("TicketNo", first);
    response.put("Seat", joinSeats(booking.seats));
    response.put("DEPARTURETERMINAL", s == null ? "" : terminalName(state, s.departure));
    response.put("ARRIVALTERMINAL", s == null ? "" : terminalName(state, s.arrival));
    return ok(response);
  }

  // ?email&ticketNo : "sends" the ticket (kept in state.sentEmails) when the ticket exists.
  private static Response emailTicket(State state, Request r) {
    String email = r.str("email");
    String ticketNo = r.str("ticketNo");
    boolean found = false;
    for (State.Ticket t : state.tickets) if (t.ticketNo.equals(ticketNo)) found = true;
    if (!found || blank(email)) return Response.fail("Ticket or email not found");
    state.sentEmails.add(email + " " + ticketNo);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    return Response.json(map);
  }

  // The card gateway page: plain JSON text (shown by the WebView as <pre>), unpaid unless
  // state.gatewayPays.
  private static Response cardPage(State state, Request r) {
    Map<String, Object> row = new LinkedHashMap<>();
    row.put("BookingNo", r.str("bookingNo") == null ? "" : r.str("bookingNo"));
    row.put("CMobile", r.str("cell") == null ? "" : r.str("cell"));
    row.put("CCNIC", "");
    row.put("Paid", state.gatewayPays);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", state.gatewayPays);
    map.put("Response", java.util.Collections.singletonList(row));
    return Response.bytes("text/plain; charset=utf-8",
        BackendServer.GSON.toJson(map).getBytes(StandardCharsets.UTF_8));
  }

  private static long nextTicketNo(State state) {
    long max = 700000;
    for (State.Ticket t : state.tickets) {
      try {
        max = Math.max(max, Long.parseLong(t.ticketNo));
      } catch (NumberFormatException ignored) {
        // not a numeric ticket number
      }
    }
    return max + 1;
  }

  private static String terminalName(State state, String code) {
    State.Terminal t = state.terminal(code);
    return t == null ? code : t.name;
  }

  private static String joinSeats(List<Integer> seats) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<Integer> it = seats.iterator(); it.hasNext(); ) {
      sb.append(it.next());
      if (it.hasNext()) sb.append(",");
    }
    return sb.toString();
  }

  private static boolean blank(String s) {
    return s == null || s.trim().isEmpty();
  }
}
