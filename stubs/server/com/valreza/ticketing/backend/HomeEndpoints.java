// Endpoints of the backend stand-in (stubs/server) that the home screen calls: arrivals,
// booking dates, slider, the user's bookings and tickets, deleting a booking, cancelling a ticket to
// the wallet, videos and recent tickets.
package com.valreza.ticketing.backend;

import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeEndpoints {
  private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH);

  private HomeEndpoints() {}

  static void register(BackendServer server) {
    server.on("api/terminal/getArrivals", r -> arrivals(server.state, r));
    server.on("api/schedule/getBookingDates", r -> bookingDates(server.state));
    server.on("api/slider/getHomeSlider", r -> slider(server.state));
    server.on("api/booking/mybookings", r -> myBookings(server.state, r));
    server.on("api/ticket/getTickets", r -> tickets(server.state, r));
    server.on("api/booking/stdCancelBooking", r -> cancelBooking(server.state, r));
    server.on("api/ticket/stdCancelTicket", r -> cancelTicket(server.state, r));
    server.on("api/appVideo/getAllAppVideos", r -> videos(server.state));
    server.on("api/ticket/getRecentTickets", r -> recentTickets(server.state, r));
  }

  private static Map<String, Object> ok() {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    return map;
  }

  // ?Departure=<code> : the terminals reachable from it.
  private static Response arrivals(State state, Request r) {
    State.Route route = state.route(r.str("Departure"));
    if (route == null) {
      Map<String, Object> map = new LinkedHashMap<>();
      map.put("Success", false);
      map.put("Info", "No arrivals for this departure.");
      return Response.json(map);
    }
    List<Map<String, Object>> list = new ArrayList<>();
    for (String code : route.arrivals) {
      State.Terminal t = state.terminal(code);
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("TERMINAL_CODE", t.code);
      item.put("TERMINAL_NAME", t.name);
      list.add(item);
    }
    Map<String, Object> map = ok();
    map.put("Response", list);
    return Response.json(map);
  }

  // The days a seat can be booked: display date and server date (yyyy-MM-dd).
  private static Response bookingDates(State state) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (int day : state.bookingDays) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("date", state.date(day).format(DISPLAY));
      item.put("sdate", state.date(day).toString());
      list.add(item);
    }
    Map<String, Object> map = ok();
    map.put("Response", list);
    return Response.json(map);
  }

  private static Response slider(State state) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.HomeSlide s : state.homeSlides) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("sc_image_path", s.image);
      item.put("sc_image_hyperlink", s.link);
      item.put("sc_youtube_link", s.youtube);
      list.add(item);
    }
    Map<String, Object> map = ok();
    map.put("HS", list);
    return Response.json(map);
  }

  // ?pdmno=<user id> : the user's open (unpaid, not cancelled) bookings.
  private static Response myBookings(State state, Request r) {
    String userId = r.str("pdmno");
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Booking b : state.bookings) {
      if (!b.userId.equals(userId) || !"Booked".equals(b.status)) continue;
      list.add(bookingItem(state, b));
    }
    Map<String, Object> map = ok();
    map.put("userBookings", list);
    return Response.json(map);
  }

  private static Map<String, Object> bookingItem(State state, State.Booking b) {
    State.Schedule s = state.schedule(b.scheduleCode);
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("BOOKM_CODE", b.bookCode);
    item.put("BOOKM_NO", b.bookCode);
    item.put("BOOKM_TERMINAL", b.terminal);
    item.put("BOOKM_ISSUED", "Purchased".equals(b.status) ? "Y" : "N");
    item.put("BOOKD_CANCEL_YN", "Cancelled".equals(b.status) ? "Y" : "N");
    item.put("DEP", state.terminal(s.departure).name);
    item.put("ARR", state.terminal(s.arrival).name);
    item.put("BOOKM_DATE", s.date.format(DISPLAY));
    item.put("BOOKM_TIME", s.time.replace(":", ""));
    item.put("BOOKM_SET_SEATS", seatText(b.seats));
    item.put("BOOKM_SET_AMOUNT", String.valueOf(b.amount));
    item.put("BUS_TYPE", s.busType);
    item.put("ETA", travelTime(s));
    return item;
  }

  // ?userId=<user id> : the user's active tickets, soonest first.
  private static Response tickets(State state, Request r) {
    String userId = r.str("userId");
    State.User user = state.user(userId);
    List<State.Ticket> active = new ArrayList<>();
    for (State.Ticket t : state.tickets) {
      if (t.userId.equals(userId) && "Active".equals(t.status)) active.add(t);
    }
    active.sort((a, b) -> state.schedule(a.scheduleCode).date.compareTo(state.schedule(b.scheduleCode).date));
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Ticket t : active) {
      State.Schedule s = state.schedule(t.scheduleCode);
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("TICKETD_TICKETNO", t.ticketNo);
      item.put("TICKETM_TIME", s.time.replace(":", ""));
      item.put("DEP", state.terminal(s.departure).name);
      item.put("ARR", state.terminal(s.arrival).name);
      item.put("TICKETD_SEAT", String.valueOf(t.seat));
      item.put("TICKETM_CODE", t.ticketCode);
      item.put("TICKETM_TERMINAL", t.terminal);
      item.put("TICKET_DATE", s.date.toString());
      item.put("ticketFormattedTravelingDate", s.date.format(DISPLAY));
      item.put("ticketPassengerName", user == null ? "" : user.name);
      item.put("busType", s.busType);
      item.put("eta", travelTime(s));
      list.add(item);
    }
    Map<String, Object> map = ok();
    map.put("Tickets", list);
    return Response.json(map);
  }

  // ?pdmNO&bookCode : cancels the user's open booking and frees its seats.
  private static Response cancelBooking(State state, Request r) {
    for (State.Booking b : state.bookings) {
      if (b.bookCode.equals(r.str("bookCode")) && b.userId.equals(r.str("pdmNO"))) {
        if (!"Booked".equals(b.status)) return Response.fail("This booking can no longer be deleted.");
        b.status = "Cancelled";
        state.schedule(b.scheduleCode).takenSeats.removeAll(b.seats);
        Map<String, Object> map = ok();
        map.put("Response", "Booking " + b.bookCode + " deleted.");
        return Response.json(map);
      }
    }
    return Response.fail("Booking not found.");
  }

  // ?pdmNO&membType&ticketCode&ticketTerminal&ticketDate&ticketNo&seatNo : cancels an active ticket
  // whose bus has not left yet; its fare goes to the user's wallet.
  private static Response cancelTicket(State state, Request r) {
    Map<String, Object> result = new LinkedHashMap<>();
    State.Ticket ticket = null;
    for (State.Ticket t : state.tickets) {
      if (t.ticketNo.equals(r.str("ticketNo")) && t.ticketCode.equals(r.str("ticketCode"))
          && t.userId.equals(r.str("pdmNO"))) {
        ticket = t;
      }
    }
    if (ticket == null) {
      result.put("Success", "false");
      result.put("Response", "Ticket not found.");
    } else if (!"Active".equals(ticket.status)) {
      result.put("Success", "false");
      result.put("Response", "This ticket cannot be cancelled.");
    } else if (state.schedule(ticket.scheduleCode).date.isBefore(state.today)) {
      result.put("Success", "false");
      result.put("Response", "The bus of this ticket has already left.");
    } else {
      ticket.status = "Cancelled";
      state.schedule(ticket.scheduleCode).takenSeats.remove(Integer.valueOf(ticket.seat));
      State.User user = state.user(ticket.userId);
      user.walletBalance += ticket.fare;
      state.addWalletTransaction(user.id, "Ticket " + ticket.ticketNo + " cancelled", ticket.fare, "Credit");
      result.put("Success", "true");
      result.put("Response", "Ticket " + ticket.ticketNo + " cancelled. Rs. " + ticket.fare
          + " added to your wallet.");
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Result", result);
    return Response.json(map);
  }

  private static Response videos(State state) {
    Map<String, Object> map = ok();
    map.put("videoFiles", state.appVideos);
    return Response.json(map);
  }

  // ?userId=<cell> : the routes of the user's tickets, newest first.
  private static Response recentTickets(State state, Request r) {
    State.User user = state.userByMobile(r.str("userId"));
    List<Map<String, Object>> list = new ArrayList<>();
    if (user != null) {
      for (int i = state.tickets.size() - 1; i >= 0; i--) {
        State.Ticket t = state.tickets.get(i);
        if (!t.userId.equals(user.id)) continue;
        State.Schedule s = state.schedule(t.scheduleCode);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("TICKETM_DEPARTURE", s.departure);
        item.put("TICKETM_ARRIVAL", s.arrival);
        item.put("TICKETM_DATE", s.date.toString());
        item.put("DEP", state.terminal(s.departure).name);
        item.put("ARR", state.terminal(s.arrival).name);
        list.add(item);
      }
    }
    Map<String, Object> map = ok();
    map.put("Tickets", list);
    return Response.json(map);
  }

  private static String seatText(List<Integer> seats) {
    StringBuilder text = new StringBuilder();
    for (int seat : seats) text.append(text.length() > 0 ? "," : "").append(seat);
    return text.toString();
  }

  // Departure to arrival as "05h 30m" (an arrival before the departure is on the next day).
  private static String travelTime(State.Schedule s) {
    int dep = minutes(s.time);
    int arr = minutes(s.arrivalTime);
    int span = (arr - dep + 24 * 60) % (24 * 60);
    return String.format(Locale.ENGLISH, "%02dh %02dm", span / 60, span % 60);
  }

  private static int minutes(String hhmm) {
    String[] p = hhmm.split(":");
    return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
  }

}
