// Endpoints of the backend stand-in (stubs/server, used by the tests and the start command) that the More
// tab's screens call: the user's balance ("points"), recent bookings count, profile update,
// family members (dependants) list/add/update, wallet transactions, pending refunds, wallet top-ups by
// JazzCash and EasyPaisa (unpaid unless state.gatewayPays), complaint types and complaints.
package com.valreza.ticketing.backend;

import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoreEndpoints {
  private MoreEndpoints() {}

  static void register(BackendServer server) {
    server.on("api/daewooauth/v2/getPoints", r -> points(server.state, r));
    server.on("api/booking/getRecentBooking", r -> recentBookings(server.state, r));
    server.on("api/daewooauth/v2/updateprofile", r -> updateProfile(server.state, r));
    server.on("api/daewooauth/v2/checkdependants", r -> dependants(server.state, r));
    server.on("api/daewooauth/v2/adddependants", r -> addDependant(server.state, r));
    server.on("api/daewooauth/v2/updatedependants", r -> updateDependant(server.state, r));
    server.on("api/wallet/service", r -> walletTransactions(server.state, r));
    server.on("api/refunds/trackPendRefund", r -> pendingRefunds(server.state, r));
    server.on("api/topup/topupJazz", r -> topUp(server.state, r, "JazzCash"));
    server.on("api/topup/topupEpayMA", r -> topUp(server.state, r, "EasyPaisa"));
    server.on("api/complain/getComplainTypes", r -> complainTypes(server.state));
    server.on("api/complain/postComplain", r -> postComplain(server.state, r));
  }

  // ?pdmNo=<PD number>&userType= : the user's wallet balance.
  private static Response points(State state, Request r) {
    State.User user = state.user(r.str("pdmNo"));
    if (user == null) return Response.fail("User not found");
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Points", String.valueOf(user.walletBalance));
    return Response.json(map);
  }

  // ?userId=<mobile> : the user's bookings.
  private static Response recentBookings(State state, Request r) {
    State.User user = state.userByMobile(r.str("userId"));
    List<Map<String, Object>> list = new ArrayList<>();
    if (user != null) {
      for (State.Booking b : state.bookings) {
        if (!user.id.equals(b.userId)) continue;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("BOOKM_CODE", b.bookCode);
        item.put("BOOKM_TERMINAL", b.terminal);
        item.put("AMOUNT", b.amount);
        item.put("STATUS", b.status);
        list.add(item);
      }
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Booking", list);
    return Response.json(map);
  }

  // {UserID, Education, Profession, Residence, Interest, Address, Birth} : stores them on the user.
  private static Response updateProfile(State state, Request r) {
    State.User user = state.user(r.str("UserID"));
    if (user == null) return Response.fail("User not found");
    user.education = r.str("Education");
    user.profession = r.str("Profession");
    user.residence = r.str("Residence");
    user.interest = r.str("Interest");
    user.address = r.str("Address");
    user.birth = r.str("Birth");
    return ok("Profile updated successfully.");
  }

  // ?userId=<PD number> : the user's family members.
  private static Response dependants(State state, Request r) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.Dependant d : state.dependants) {
      if (!d.userId.equals(r.str("userId"))) continue;
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("code", d.code);
      item.put("name", d.name);
      item.put("phone", d.phone);
      item.put("age", d.age);
      item.put("cnic", d.cnic);
      item.put("gender", d.gender);
      list.add(item);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("userDependants", list);
    return Response.json(map);
  }

  // {UserID (PD number), Name, Phone, CNIC, Gender, Relation, Age} : adds a family member.
  private static Response addDependant(State state, Request r) {
    if (state.user(r.str("UserID")) == null) return Response.fail("User not found");
    State.Dependant d = new State.Dependant();
    d.code = "D" + (state.dependants.size() + 1 + state.dependantsAdded++);
    d.userId = r.str("UserID");
    d.name = r.str("Name");
    d.phone = r.str("Phone");
    d.cnic = r.str("CNIC");
    d.gender = r.str("Gender");
    d.age = r.str("Age");
    state.dependants.add(d);
    return ok("Family member added successfully.");
  }

  // {UserID (the dependant's code), Name, Phone, CNIC} : edits a family member.
  private static Response updateDependant(State state, Request r) {
    for (State.Dependant d : state.dependants) {
      if (d.code.equals(r.str("UserID"))) {
        d.name = r.str("Name");
        d.phone = r.str("Phone");
        d.cnic = r.str("CNIC");
        return ok("Family member updated successfully.");
      }
    }
    return Response.fail("Family member not found");
  }

  // form daewooNumber=<PD number> : the user's wallet transactions, newest first.
  private static Response walletTransactions(State state, Request r) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (int i = state.walletTransactions.size() - 1; i >= 0; i--) {
      State.WalletTransaction t = state.walletTransactions.get(i);
      if (!t.userId.equals(r.str("daewooNumber"))) continue;
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("TRANS_DATE", state.date(t.dayOffset).toString());
      item.put("TRANS_DESC", t.description);
      item.put("TRANS_AMOUNT", String.valueOf(t.amount));
      item.put("TRANS_TYPE", t.type);
      list.add(item);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("transactionList", list);
    return Response.json(map);
  }

  // ?requestNo=<mobile> : a JSON array of the refund requests still pending for that mobile.
  private static Response pendingRefunds(State state, Request r) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.PendingRefund p : state.pendingRefunds) {
      if (!p.mobile.equals(r.str("requestNo"))) continue;
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("REQ_ID", p.id);
      item.put("REQ_DATE", state.date(p.dayOffset) + "T00:00:00");
      item.put("REQ_DEPARTURE", p.departure);
      item.put("REQ_ARRIVAL", p.arrival);
      list.add(item);
    }
    return Response.json(list);
  }

  // ?userID=<PD number>&userType&accountMobileNo&emailId&topupAmount : the gateway charges the account
  // only when state.gatewayPays; then the amount goes to the wallet as a credit transaction.
  private static Response topUp(State state, Request r, String gateway) {
    State.User user = state.user(r.str("userID"));
    if (user == null) return Response.fail("User not found");
    int amount;
    try {
      amount = Integer.parseInt(r.str("topupAmount"));
    } catch (NumberFormatException e) {
      return Response.fail("Invalid amount");
    }
    if (!state.gatewayPays) {
      return Response.fail(gateway + " transaction was not completed. Your account was not charged.");
    }
    user.walletBalance += amount;
    state.addWalletTransaction(user.id, "Top up via " + gateway, amount, "Credit");
    return ok("Rs. " + amount + " added to your wallet.");
  }

  private static Response complainTypes(State state) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (State.ComplainType t : state.complainTypes) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("TYPE_ID", t.id);
      item.put("TYPE_NAME", t.name);
      list.add(item);
    }
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", list);
    return Response.json(map);
  }

  // {UserID, Mobile, ComplainTypeId, ComplainType, Message} : stores the complaint.
  private static Response postComplain(State state, Request r) {
    if (r.str("Message").isEmpty() || r.str("ComplainTypeId").isEmpty()) {
      return Response.fail("Complaint type and message are required");
    }
    State.Complaint c = new State.Complaint();
    c.id = "C" + (state.complaints.size() + 1);
    c.userId = r.str("UserID");
    c.mobile = r.str("Mobile");
    c.typeId = r.str("ComplainTypeId");
    c.message = r.str("Message");
    state.complaints.add(c);
    return ok("Your complaint " + c.id + " has been registered.");
  }

  private static Response ok(String message) {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", message);
    return Response.json(map);
  }
}
