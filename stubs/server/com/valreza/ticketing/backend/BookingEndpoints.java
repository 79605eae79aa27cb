// Endpoints of the backend stand-in from a bus search to a paid ticket: the schedules of
// a route and day, a bus's seat map, booking (holding) seats, the fare, the purchases (wallet,
// JazzCash, EasyPaisa, card and its gateway page), the points, the booking cancel and the pre-booking
// lookup. Answers are computed from State; bookings and purchases change it. Payment gateways answer
// unpaid unless state.gatewayPays is set.
package com.valreza.ticketing.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers 13 routes whose lambdas read server.state on each request, so a state replaced by
 * reset is picked up without registering again. book takes seats from a schedule and records a
 * booking as "Booked". fare, the JazzCash discount and the purchases find that booking through
 * openBooking. Each purchase that is paid (wallet, JazzCash, EasyPaisa, or the card gateway page)
 * calls issue, which writes one ticket per seat and marks the booking "Purchased". cancelBooking
 * marks an open booking "Cancelled" and returns its seats to the schedule. New booking, ticket and
 * ticket-code numbers are one above the highest already in the state, starting from fixed floors.
 */
final class BookingEndpoints {
  private BookingEndpoints() {}

  private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH);
  private static final DateTimeFormatter[] INPUT = {
      DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("dd-MM-yyyy"),
      DateTimeFormatter.ofPattern("dd/MM/yyyy"), DateTimeFormatter.ofPattern("yyyyMMdd"),
      DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)};

  static void register(BackendServer server) {
    server.on("api/schedule/getSchedules", r -> schedules(server.state, r));
    server.on("api/booking/getSeats", r -> seats(server.state, r));
    server.on("api/booking/bookSeats", r -> book(server.state, r));
    server.on("api/ticket/v6/calculateFareV6", r -> fare(server.state, r));
    server.on("api/ticket/v6/calculateJazzdisc", r -> jazzDiscount(server.state, r));
    server.on("api/ticket/v6/buyTicketWalletV6", r -> buyWallet(server.state, r));
    server.on("api/ticket/v6/buyTicketJazzV6", r -> buyJazz(server.state, r));
    server.on("api/ticket/v6/buyTicketEPayMAV6", r -> buyEasyPaisa(server.state, r));
    server.on("api/ticket/v6/buyTicketAlfaCCV6", r -> buyCard(server.state, r));
    server.on("api/payment/cardGateway", r -> cardGateway(server.state, r));
    server.on("api/users/getPoints", r -> points(server.state, r));
    server.on("api/booking/stdCancelBooking01", r -> cancelBooking(server.state, r));
    server.on("api/booking/getPreBookingInfo", r -> preBookingInfo(server.state, r));
  }

  // ?departureId&arrivalId&date : that day's buses of the route (Data) and the booking dates (Dates).
  private static Response schedules(State state, Request r) {
    LocalDate date = parseDate(r.str("date"), state.today);
    List<Map<String, Object>> data = new ArrayList<>();
    for (State.Schedule s : state.schedules) {
      if (!s.departure.equals(r.str("departureId")) || !s.arrival.equals(r.str("arrivalId"))) continue;
      if (!s.date.equals(date)) continue;
      data.add(bus(state, s));
    }
    List<Map<String, Object>> dates = new ArrayList<>();
    for (int day : state.bookingDays) {
      Map<String, Object> d = new LinkedHashMap<>();
      d.put("date", state.date(day).format(DISPLAY));
      d.put("sdate", state.date(day).toString());
      dates.add(d);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Data", data);
    map.put("Dates", dates);
    return Response.json(map);
  }

  private static Map<String, Object> bus(State state, State.Schedule s) {
    State.Terminal dep = state.terminal(s.departure);
    State.Terminal arr = state.terminal(s.arrival);
    LocalTime start = LocalTime.parse(s.time);
    LocalTime end = LocalTime.parse(s.arrivalTime);
    long minutes = java.time.Duration.between(start, end).toMinutes();
    if (minutes < 0) minutes += 24 * 60;
    Map<String, Object> b = new LinkedHashMap<>();
    b.put("SCHEDULE_CODE", s.code);
    b.put("TRIP_STATUS", state.droppedSchedules.contains(s.code) ? "DROP" : "ACTIVE");
    b.put("FARE_FARE", String.valueOf(s.fare));
    b.put("fare_Y", String.valueOf(s.fare));
    b.put("dbdIsDiscount", "false");
    b.put("dbdDiscountedAmount", "0");
    b.put("dbdSeatsLeft", "0");
    b.put("SHORT_DEPARTURE_NAME", dep.name);
    b.put("SHORT_ARRIVAL_NAME", arr.name);
    b.put("FULL_DEPARTURE_NAME", dep.name);
    b.put("FULL_ARRIVAL_NAME", arr.name);
    b.put("eta", (minutes / 60) + " hrs " + (minutes % 60) + " min");
    b.put("routeStepInfo", "");
    b.put("SCHEDULE_DEPARTURE_TIME", s.time.replace(":", ""));
    b.put("SCHEDULE_ARRIVAL_TIME", s.arrivalTime.replace(":", ""));
    b.put("FORMATTED_DEPARTURE_TIME_", s.time);
    b.put("FORMATTED_ARRIVAL_TIME_", s.arrivalTime);
    b.put("time_Dat", end.isBefore(start) ? 1 : 0);
    b.put("BUS_TYPE", s.busType);
    b.put("SCHEDULE_BUSTYPE", s.busType);
    b.put("DEPARTURE_SEQ", "1");
    b.put("ARRIVAL_SEQ", "2");
    b.put("BUSTYPE_SEATS", String.valueOf(s.seatCount));
    b.put("STAFF_SEAT", "0");
    b.put("STAFF_GENDER", "");
    b.put("SCHEDULE_ROUTE_NAME", dep.name + " - " + arr.name);
    b.put("SCHEDULE_TIMECODE", s.time.replace(":", ""));
    b.put("available", String.valueOf(s.seatCount - s.takenSeats.size()));
    b.put("_RESERVATIONDATE", s.date.toString());
    return b;
  }

  // ?scheduleCode : every seat with whether it is free; the meal box on offer and the hold time.
  private static Response seats(State state, Request r) {
    State.Schedule s = state.schedule(r.str("scheduleCode"));
    if (s == null) return Response.fail("Schedule not found");
    if (state.droppedSchedules.contains(s.code)) return Response.fail("This bus has been dropped from the schedule.");
    List<Map<String, Object>> seats = new ArrayList<>();
    for (int i = 1; i <= s.seatCount; i++) {
      Map<String, Object> seat = new LinkedHashMap<>();
      seat.put("seatNo", String.valueOf(i));
      seat.put("available", !s.takenSeats.contains(i));
      seats.add(seat);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Seats", seats);
    map.put("ADDON_ALLOWED", state.terminal(s.departure).refreshment);
    map.put("ADDON_CODE", state.mealBox.code);
    map.put("ADDON_VALUE", String.valueOf(state.mealBox.price));
    map.put("HoldMinutes", state.holdMinutes);
    return Response.json(map);
  }

  // {scheduleCode, userId, mobile, seatList:[{seatNo, seatGender}]} : holds the seats in a new booking;
  // refused when any of them is already taken.
  private static Response book(State state, Request r) {
    State.Schedule s = state.schedule(r.str("scheduleCode"));
    if (s == null) return Response.fail("Schedule not found");
    if (state.droppedSchedules.contains(s.code)) return Response.fail("This bus has been dropped from the schedule.");
    JsonArray list = r.json == null ? null : r.json.getAsJsonArray("seatList");
    if (list == null || list.size() == 0) return Response.fail("Please select a seat");
    State.Booking b = new State.Booking();
    for (JsonElement e : list) {
      JsonObject seat = e.getAsJsonObject();
      int no = Integer.parseInt(seat.get("seatNo").getAsString());
      if (no < 1 || no > s.seatCount || s.takenSeats.contains(no) || b.seats.contains(no)) {
        return Response.fail("Seat " + no + " is already booked. Please select another seat.");
      }
      b.seats.add(no);
      b.genders.add(seat.get("seatGender").getAsString());
    }
    int next = 50001;
    for (State.Booking other : state.bookings) {
      next = Math.max(next, Integer.parseInt(other.bookCode.replaceAll("\\D", "")) + 1);
    }
    b.bookCode = "B" + next;
    b.terminal = s.departure;
    b.userId = r.str("userId");
    b.mobile = r.str("mobile");
    b.scheduleCode = s.code;
    b.amount = s.fare * b.seats.size();
    b.status = "Booked";
    state.bookings.add(b);
    s.takenSeats.addAll(b.seats);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("BookCode", b.bookCode);
    map.put("BookNo", b.bookCode);
    map.put("BookTerminal", b.terminal);
    map.put("Amount", b.amount);
    map.put("Response", "Your seats " + b.seats + " are held as booking " + b.bookCode + ".");
    return Response.json(map);
  }

  // The booking named by bookCode (and bookTerminal when given), if it is still open.
  private static State.Booking openBooking(State state, Request r) {
    State.Booking b = state.booking(r.str("bookCode"));
    if (b == null || !"Booked".equals(b.status)) return null;
    String terminal = r.str("bookTerminalCode").isEmpty() ? r.str("bookTerminal") : r.str("bookTerminalCode");
    if (!terminal.isEmpty() && !terminal.equals(b.terminal)) return null;
    return b;
  }

  private static int discounted(State state, int amount) {
    return amount - amount * state.fareDiscountPercent / 100;
  }

  // {bookTerminal, bookCode, userType, userId, addOnCode, addOnQty} : the fare of the booking with
  // its boxes, the general discount, the wallet balance and the card gateway.
  private static Response fare(State state, Request r) {
    State.Booking b = openBooking(state, r);
    if (b == null) return Response.fail("Booking not found or no longer open.");
    State.User user = state.user(r.str("userId"));
    int boxes = r.str("addOnQty").matches("\\d+") ? Integer.parseInt(r.str("addOnQty")) : 0;
    int boxAmount = boxes * state.mealBox.price;
    int actual = b.amount;
    int afterDiscount = discounted(state, actual);
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("IsDiscountApplicable", state.fareDiscountPercent > 0);
    data.put("IsCashbackApplicable", false);
    data.put("IsVaccDiscountAvailable", false);
    data.put("IsWalletPurchaseAllowed", user != null);
    data.put("IsDBDApplicable", false);
    data.put("ActualAmount", String.valueOf(actual));
    data.put("Amount_Discounted", String.valueOf(afterDiscount));
    data.put("Amount_Cashback", String.valueOf(actual));
    data.put("Amount_Vacc", String.valueOf(actual));
    data.put("Amount_Discounted_Discount", String.valueOf(actual - afterDiscount));
    data.put("Amount_Cashback_Cashback", "0");
    data.put("DiscountPercentage", state.fareDiscountPercent + "%");
    data.put("CashbackDiscount", "0");
    data.put("WalletPoints", String.valueOf(user == null ? 0 : user.walletBalance));
    data.put("WalletPurchaseMessage", "Pay from your wallet balance.");
    data.put("jazz_discount_active", state.jazzDiscountPercent > 0);
    data.put("jazz_discount_msg", state.jazzDiscountPercent > 0 ? "Extra " + state.jazzDiscountPercent + "% off with JazzCash" : "");
    data.put("MealBoxAmount", String.valueOf(boxAmount));
    Map<String, Object> gateway = new LinkedHashMap<>();
    gateway.put("GatewayId", "1");
    gateway.put("GatewayImage", "");
    gateway.put("GatewayLoadingText", "Connecting to the card payment gateway...");
    gateway.put("GatewayName", "Card");
    gateway.put("GatewayURL", baseUrl() + "api/ticket/v6/buyTicketAlfaCCV6");
    List<Object> pgw = new ArrayList<>();
    pgw.add(gateway);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Data", data);
    map.put("_Pgw", pgw);
    return Response.json(map);
  }

  // Same body as the fare : whether JazzCash adds its own discount on top.
  private static Response jazzDiscount(State state, Request r) {
    State.Booking b = openBooking(state, r);
    if (b == null) return Response.fail("Booking not found or no longer open.");
    int percent = state.fareDiscountPercent + state.jazzDiscountPercent;
    int after = b.amount - b.amount * percent / 100;
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("IsDiscountApplicable", state.jazzDiscountPercent > 0);
    data.put("ActualAmount", String.valueOf(b.amount));
    data.put("Amount_Discounted", String.valueOf(after));
    data.put("Amount_Discounted_Discount", String.valueOf(b.amount - after));
    data.put("DiscountPercentage", state.jazzDiscountPercent + "%");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Data", data);
    return Response.json(map);
  }

  // What the purchase body asks to pay: the fare (less the discount for discountMode "discount")
  // plus the boxes of seatList.
  private static int payable(State state, State.Booking b, Request r) {
    int amount = "discount".equalsIgnoreCase(r.str("discountMode")) ? discounted(state, b.amount) : b.amount;
    JsonArray list = r.json == null ? null : r.json.getAsJsonArray("seatList");
    if (list != null) {
      for (JsonElement e : list) {
        JsonObject seat = e.getAsJsonObject();
        if ("1".equals(seat.get("addOnQty").getAsString())) amount += state.mealBox.price;
      }
    }
    return amount;
  }

  // Turns the booking into one ticket per seat; returns the ticket numbers joined by ",".
  private static String issue(State state, State.Booking b, Request r) {
    List<Integer> boxSeats = new ArrayList<>();
    JsonArray list = r.json == null ? null : r.json.getAsJsonArray("seatList");
    if (list != null) {
      for (JsonElement e : list) {
        JsonObject seat = e.getAsJsonObject();
        if ("1".equals(seat.get("addOnQty").getAsString())) boxSeats.add(seat.get("seatNo").getAsInt());
      }
    }
    int next = 700001;
    int code = 90001;
    for (State.Ticket t : state.tickets) {
      next = Math.max(next, Integer.parseInt(t.ticketNo) + 1);
      code = Math.max(code, Integer.parseInt(t.ticketCode.replaceAll("\\D", "")) + 1);
    }
    StringBuilder numbers = new StringBuilder();
    int fare = "discount".equalsIgnoreCase(r.str("discountMode")) ? discounted(state, b.amount) / b.seats.size()
        : b.amount / b.seats.size();
    for (int seat : b.seats) {
      State.Ticket t = new State.Ticket();
      t.ticketNo = String.valueOf(next++);
      t.ticketCode = "T" + code;
      t.terminal = b.terminal;
      t.userId = b.userId;
      t.scheduleCode = b.scheduleCode;
      t.seat = seat;
      t.fare = fare;
      t.boxAdded = boxSeats.contains(seat);
      t.status = "Active";
      state.tickets.add(t);
      if (numbers.length() > 0) numbers.append(",");
      numbers.append(t.ticketNo);
    }
    b.boxSeats = boxSeats;
    b.status = "Purchased";
    return numbers.toString();
  }

  // Common purchase body, paid from the user's wallet: refused when the balance is too low.
  private static Response buyWallet(State state, Request r) {
    State.Booking b = openBooking(state, r);
    if (b == null) return Response.fail("Booking not found or no longer open.");
    State.User user = state.user(r.str("userID"));
    if (user == null) return Response.fail("User not found");
    int amount = payable(state, b, r);
    if (user.walletBalance < amount) {
      Map<String, Object> map = new LinkedHashMap<>();
      map.put("Success", false);
      map.put("Response", "Insufficient wallet balance: you have Rs. " + user.walletBalance + " and need Rs. " + amount + ".");
      map.put("TicketNo", null);
      return Response.json(map);
    }
    user.walletBalance -= amount;
    String tickets = issue(state, b, r);
    state.addWalletTransaction(user.id, "Ticket " + tickets, amount, "Debit");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", "Your ticket has been purchased successfully.");
    map.put("TicketNo", tickets);
    return Response.json(map);
  }

  // Common body plus accountMobileNo : paid only when the gateway pays (state.gatewayPays).
  private static Response buyJazz(State state, Request r) {
    State.Booking b = openBooking(state, r);
    if (b == null) return Response.fail("Booking not found or no longer open.");
    Map<String, Object> map = new LinkedHashMap<>();
    if (!state.gatewayPays) {
      map.put("Success", false);
      map.put("Response", "The JazzCash payment was not approved.");
      map.put("AllowRetry", false);
      return Response.json(map);
    }
    payable(state, b, r);
    String tickets = issue(state, b, r);
    map.put("Success", true);
    map.put("Response", "Your ticket number is " + tickets);
    map.put("AllowRetry", false);
    return Response.json(map);
  }

  private static Response buyEasyPaisa(State state, Request r) {
    State.Booking b = openBooking(state, r);
    if (b == null) return Response.fail("Booking not found or no longer open.");
    Map<String, Object> map = new LinkedHashMap<>();
    if (!state.gatewayPays) {
      map.put("Success", false);
      map.put("Response", "The EasyPaisa payment was not approved.");
      map.put("TicketNo", "");
      return Response.json(map);
    }
    String tickets = issue(state, b, r);
    map.put("Success", true);
    map.put("Response", "Your ticket has been purchased successfully.");
    map.put("TicketNo", tickets);
    return Response.json(map);
  }

  // Common body : the card gateway page to send the user to.
  private static Response buyCard(State state, Request r) {
    State.Booking b = openBooking(state, r);
    if (b == null) return Response.fail("Booking not found or no longer open.");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", "Redirecting to the card payment page.");
    map.put("RedirectTo", baseUrl() + "api/payment/cardGateway?bookCode=" + b.bookCode
        + "&amount=" + payable(state, b, r));
    return Response.json(map);
  }

  // ?bookCode&amount : the card gateway's page; it takes the payment only when state.gatewayPays.
  private static Response cardGateway(State state, Request r) {
    State.Booking b = state.booking(r.str("bookCode"));
    String text;
    if (b == null || !"Booked".equals(b.status)) {
      text = "Booking not found or no longer open.";
    } else if (!state.gatewayPays) {
      text = "Card payment of Rs. " + r.str("amount") + " for booking " + b.bookCode + " was not completed.";
    } else {
      text = "Card payment of Rs. " + r.str("amount") + " received. Your ticket number is " + issue(state, b, r) + ".";
    }
    String html = "<html><head><title>Card payment</title></head><body><h3>Card payment</h3><p>" + text
        + "</p></body></html>";
    return Response.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }

  // ?pdmNo&userType : the user's wallet points.
  private static Response points(State state, Request r) {
    State.User user = state.user(r.str("pdmNo"));
    if (user == null) return Response.fail("User not found");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", "true");
    map.put("Points", String.valueOf(user.walletBalance));
    return Response.json(map);
  }

  // ?pdmNO&bookCode : cancels an open booking and frees its seats.
  private static Response cancelBooking(State state, Request r) {
    State.Booking b = state.booking(r.str("bookCode"));
    if (b == null || !"Booked".equals(b.status)) return Response.fail("Booking not found or no longer open.");
    b.status = "Cancelled";
    State.Schedule s = state.schedule(b.scheduleCode);
    if (s != null) s.takenSeats.removeAll(b.seats);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", "Your booking has been cancelled.");
    return Response.json(map);
  }

  // ?bookingNo&bookPhoneNumber : a booking by its number and the mobile it was made with.
  private static Response preBookingInfo(State state, Request r) {
    State.Booking b = state.booking(r.str("bookingNo"));
    if (b == null || !r.str("bookPhoneNumber").equals(b.mobile)) {
      return Response.fail("No booking matches this booking number and mobile number.");
    }
    State.Schedule s = state.schedule(b.scheduleCode);
    State.Terminal dep = state.terminal(s.departure);
    State.Terminal arr = state.terminal(s.arrival);
    State.User user = state.user(b.userId);
    Map<String, Object> d = new LinkedHashMap<>();
    d.put("BOOKM_ISSUED", "Purchased".equals(b.status) ? "Y" : "N");
    d.put("BOOKM_NAME", user == null ? "" : user.name);
    d.put("ETA", s.arrivalTime);
    d.put("BOOKD_CANCEL_YN", "Cancelled".equals(b.status) ? "Y" : "N");
    d.put("BOOKM_TERMINAL", b.terminal);
    d.put("BOOKM_CODE", b.bookCode);
    d.put("IS_DYN_DISCOUNT", false);
    d.put("ADDON_ALLOWED", dep.refreshment);
    d.put("DEPARTURETERMINAL", dep.name);
    d.put("DEPARTURETERMINAL_ALIAS", dep.name);
    d.put("ARRIVALTERMINAL", arr.name);
    d.put("ARRIVALTERMINAL_ALIAS", arr.name);
    d.put("BOOKM_TIME", s.time.replace(":", ""));
    d.put("BOOKM_PAYTIME", s.time.replace(":", ""));
    d.put("BOOKM_SET_AMOUNT", String.valueOf(b.amount));
    d.put("BOOKDT", s.date.format(DISPLAY));
    StringBuilder seatText = new StringBuilder();
    for (int seat : b.seats) seatText.append(seatText.length() > 0 ? "," : "").append(seat);
    d.put("BOOKM_SET_SEATS", seatText.toString());
    d.put("BOOKM_SET_QTY", b.seats.size());
    d.put("BOOKM_DATE", s.date.toString());
    d.put("MSG", "Booking " + b.bookCode + ": seats " + seatText + " on " + s.date.format(DISPLAY) + ".");
    List<Object> data = new ArrayList<>();
    data.add(d);
    List<Object> seats = new ArrayList<>();
    for (int i = 0; i < b.seats.size(); i++) {
      Map<String, Object> seat = new LinkedHashMap<>();
      seat.put("seatNo", String.valueOf(b.seats.get(i)));
      seat.put("seatGender", i < b.genders.size() ? b.genders.get(i) : "M");
      seat.put("addOnQty", b.boxSeats.contains(b.seats.get(i)) ? "1" : "0");
      seat.put("addOnPrice", b.boxSeats.contains(b.seats.get(i)) ? String.valueOf(state.mealBox.price) : "0");
      seats.add(seat);
    }
    Map<String, Object> addon = new LinkedHashMap<>();
    addon.put("ADDON_CODE", state.mealBox.code);
    addon.put("ADDON_VALUE", String.valueOf(state.mealBox.price));
    List<Object> addons = new ArrayList<>();
    addons.add(addon);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Data", data);
    map.put("Seats", seats);
    map.put("Addon", addons);
    return Response.json(map);
  }

  private static String baseUrl() {
    return "http://" + BackendServer.HOST + ":" + BackendServer.PORT + "/";
  }

  private static LocalDate parseDate(String text, LocalDate fallback) {
    for (DateTimeFormatter f : INPUT) {
      try {
        return LocalDate.parse(text, f);
      } catch (DateTimeParseException ignored) {
        // try the next form
      }
    }
    return fallback;
  }
}
