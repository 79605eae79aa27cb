// Endpoints of the backend stand-in for ticket and booking history, purchased-ticket receipts
// and refunds: the user's past tickets (two forms: My Tickets' history tab and the old history screen),
// the current tickets' receipt, the refund list with its states, the travel list of one booking, refund
// requests and their status. Answers are computed from State's tickets and refunds.
package com.valreza.ticketing.backend;

import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HistoryEndpoints {
  private HistoryEndpoints() {}

  private static final DateTimeFormatter SLASHED = DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.ENGLISH);
  private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);

  static void register(BackendServer server) {
    server.on("api/ticket/getTicketsHistory", r -> ticketsHistory(server.state, r));
    server.on("api/ticket/history", r -> history(server.state, r));
    server.on("api/ticket/receipt", r -> receipt(server.state, r));
    server.on("api/refunds/getRefundHistory", r -> refundHistory(server.state, r));
    server.on("api/refunds/getTravelList", r -> travelList(server.state, r));
    server.on("api/refunds/addRefundRequest", r -> addRefund(server.state, r));
    server.on("api/refunds/getRefundStatus", r -> refundStatus(server.state, r));
  }

  // ?userId=<PD number> : the user's travelled tickets, as My Tickets' history tab reads them.
  private static Response ticketsHistory(State state, Request r) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Ticket t : state.tickets) {
      if (!t.userId.equals(r.str("userId")) || !"Travelled".equals(t.status)) continue;
      Map<String, Object> item = ticketRow(state, t);
      item.put("DEP", terminalName(state, state.schedule(t.scheduleCode).departure));
      item.put("ARR", terminalName(state, state.schedule(t.scheduleCode).arrival));
      item.put("IS_BOX_ADDED", t.boxAdded ? "YES" : "NO");
      list.add(item);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", state.user(r.str("userId")) != null);
    map.put("PastTickets", list);
    return Response.json(map);
  }

  // ?daewooNumber=<PD number> : the same travelled tickets, with FROMLC/TOLC for the old history screen.
  private static Response history(State state, Request r) {
    return fromTo(state, r.str("daewooNumber"), "Travelled");
  }

  // ?daewooNumber=<PD number> : the user's active tickets.
  private static Response receipt(State state, Request r) {
    return fromTo(state, r.str("daewooNumber"), "Active");
  }

  private static Response fromTo(State state, String userId, String status) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Ticket t : state.tickets) {
      if (!t.userId.equals(userId) || !status.equals(t.status)) continue;
      Map<String, Object> item = ticketRow(state, t);
      item.put("FROMLC", terminalName(state, state.schedule(t.scheduleCode).departure));
      item.put("TOLC", terminalName(state, state.schedule(t.scheduleCode).arrival));
      list.add(item);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", state.user(userId) != null);
    map.put("Response", list);
    return Response.json(map);
  }

  private static Map<String, Object> ticketRow(State state, State.Ticket t) {
    State.Schedule s = state.schedule(t.scheduleCode);
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("TICKETD_TICKETNO", t.ticketNo);
    item.put("TICKETM_DATE", s.date.format(SLASHED));
    item.put("TICKETM_TIME", s.time.replace(":", ""));
    item.put("TICKETD_SEAT", String.valueOf(t.seat));
    item.put("TICKET_DATE", s.date.format(SLASHED));
    item.put("TICKETM_CODE", t.ticketCode);
    item.put("TICKETM_TERMINAL", t.terminal);
    return item;
  }

  // ?userId=<PD number> : the user's refund requests, each with its booking and its state.
  private static Response refundHistory(State state, Request r) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Refund f : state.refunds) {
      if (!f.userId.equals(r.str("userId"))) continue;
      list.add(refundRow(state, f));
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", list);
    return Response.json(map);
  }

  private static Map<String, Object> refundRow(State state, State.Refund f) {
    State.Ticket t = ticket(state, f.ticketNo);
    State.Schedule s = state.schedule(t.scheduleCode);
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("requestNo", f.requestNo);
    item.put("bookingNo", t.ticketCode);
    item.put("ticketNo", t.ticketNo);
    item.put("passengerName", state.user(t.userId).name);
    item.put("departure", terminalName(state, s.departure));
    item.put("arrival", terminalName(state, s.arrival));
    item.put("travelDate", s.date.format(ISO));
    item.put("travelTime", s.time);
    item.put("busType", s.busType);
    item.put("seats", String.valueOf(t.seat));
    item.put("amount", String.valueOf(t.fare));
    item.put("refundStatus", f.status);
    item.put("refundStatusDetail", f.detail);
    return item;
  }

  // ?bookingNo=<ticket code>&mobileNo=&travelDate=yyyy-MM-dd : the seats of that booking, when the
  // mobile number is its owner's and the date its travel date.
  private static Response travelList(State state, Request r) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Ticket t : state.tickets) {
      State.User owner = state.user(t.userId);
      State.Schedule s = state.schedule(t.scheduleCode);
      if (!t.ticketCode.equalsIgnoreCase(r.str("bookingNo")) || owner == null
          || !owner.mobile.equals(r.str("mobileNo")) || !s.date.format(ISO).equals(r.str("travelDate"))) {
        continue;
      }
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("bookingNo", t.ticketCode);
      item.put("ticketNo", t.ticketNo);
      item.put("terminal", t.terminal);
      item.put("bookingName", owner.name);
      item.put("mobileNo", owner.mobile);
      item.put("rout", terminalName(state, s.departure) + " - " + terminalName(state, s.arrival));
      item.put("date", s.date.format(ISO));
      item.put("time", s.time);
      item.put("seats", String.valueOf(t.seat));
      item.put("amount", String.valueOf(t.fare));
      list.add(item);
    }
    if (list.isEmpty()) return Response.fail("No booking found for these details.");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", list);
    return Response.json(map);
  }

  // {"ticketNo" or the typed "bookingNo", "mobileNo", "cnic", "bankName", "accountNo", "reason"} : stores a
  // pending refund request for that ticket (one per ticket) with the bank details it is to be paid to.
  private static Response addRefund(State state, Request r) {
    State.Ticket t = ticket(state, r.str("ticketNo"));
    for (State.Ticket b : state.tickets) if (t == null && b.ticketCode.equalsIgnoreCase(r.str("bookingNo"))) t = b;
    State.User owner = t == null ? null : state.user(t.userId);
    if (owner == null || !owner.mobile.equals(r.str("mobileNo"))) return Response.fail("Booking not found.");
    for (State.Refund f : state.refunds) {
      if (f.ticketNo.equals(t.ticketNo)) return Response.fail("A refund request for this ticket already exists.");
    }
    State.Refund f = new State.Refund();
    f.requestNo = "R" + (5001 + state.refunds.size());
    f.ticketNo = t.ticketNo;
    f.userId = t.userId;
    f.status = "Pending";
    f.detail = "Your refund request is under review.";
    f.cnic = r.str("cnic");
    f.bankName = r.str("bankName");
    f.accountNo = r.str("accountNo");
    f.reason = r.str("reason");
    state.refunds.add(f);
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("RequestNo", f.requestNo);
    map.put("Response", "Your refund request " + f.requestNo + " has been submitted.");
    return Response.json(map);
  }

  // ?requestNo=&cnic= : the state of that request, when the CNIC is its owner's.
  private static Response refundStatus(State state, Request r) {
    for (State.Refund f : state.refunds) {
      State.User owner = state.user(f.userId);
      if (f.requestNo.equalsIgnoreCase(r.str("requestNo")) && owner.cnic.equals(r.str("cnic"))) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Success", true);
        map.put("Status", f.status);
        map.put("Response", f.detail);
        return Response.json(map);
      }
    }
    return Response.fail("No refund request found for these details.");
  }

  private static State.Ticket ticket(State state, String ticketNo) {
    for (State.Ticket t : state.tickets) if (t.ticketNo.equals(ticketNo)) return t;
    return null;
  }

  private static String terminalName(State state, String code) {
    State.Terminal t = state.terminal(code);
    return t == null ? code : t.name;
  }
}
