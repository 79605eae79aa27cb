// State of the backend stand-in (stubs/server, used by the tests and the start command): what the app's
// backend server would hold, kept in memory and seeded with Gson from stubs/server/data.json. Dates are
// stored in the data file as day offsets from today and turned into dates at load. Tests may change the
// public fields after BackendServer.start().
package com.valreza.ticketing.backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class State {
  public Platform platform;
  public List<Terminal> terminals = new ArrayList<>();
  public List<Route> routes = new ArrayList<>();
  /** The days (offsets from today) that can be booked. */
  public List<Integer> bookingDays = new ArrayList<>();
  public List<Schedule> schedules = new ArrayList<>();
  public List<User> users = new ArrayList<>();
  public List<Booking> bookings = new ArrayList<>();
  public List<Ticket> tickets = new ArrayList<>();

  /** Payment gateways (JazzCash, EasyPaisa, card) are billing services: unpaid unless a test sets this. */
  public transient boolean gatewayPays;
  /** The day the data was loaded; every date is today + its day offset. */
  public transient LocalDate today;

  public static class Platform {
    public String version;
    public String active;
    public String message;
  }

  public static class Terminal {
    public String code;
    public String name;
    public String latitude;
    public String longitude;
    public boolean refreshment;
  }

  /** The arrivals that buses from one departure terminal serve. */
  public static class Route {
    public String departure;
    public List<String> arrivals = new ArrayList<>();
  }

  /** One bus on one day from a departure to an arrival terminal. */
  public static class Schedule {
    public String code;
    public String departure;
    public String arrival;
    public int dayOffset;
    public transient LocalDate date;
    /** "HH:mm". */
    public String time;
    public String arrivalTime;
    public String busType;
    public int fare;
    public int seatCount;
    public List<Integer> takenSeats = new ArrayList<>();
  }

  public static class User {
    /** The PD number (the app's ID, daewoo_no, PD_Number). */
    public String id;
    public String idDec;
    public String name;
    public String cnic;
    public String mobile;
    public String password;
    public String type;
    public String networkCode;
    public String email;
    public String education;
    public String profession;
    public String residence;
    public String gender;
    public String birth;
    public String address;
    public String interest;
    /** The wallet balance, which the logins also answer as the user's points (POINTS, DM_POINTS). */
    public int walletBalance;
    public boolean sessionActive;
    public String pushToken;
  }

  /** A reservation not yet paid for. */
  public static class Booking {
    public String bookCode;
    /** The terminal the booking was made at (the app's BOOKM_TERMINAL). */
    public String terminal;
    public String userId;
    public String scheduleCode;
    public List<Integer> seats = new ArrayList<>();
    public int amount;
    public String status;
    // Who booked (mobile), each seat's gender and the seats that carry a meal box.
    public String mobile;
    public List<String> genders = new ArrayList<>();
    public List<Integer> boxSeats = new ArrayList<>();
  }

  /** One paid seat. */
  public static class Ticket {
    public String ticketNo;
    public String ticketCode;
    public String terminal;
    public String userId;
    public String scheduleCode;
    public int seat;
    public int fare;
    public boolean boxAdded;
    public String status;
  }

  static State load() {
    File file = find();
    try {
      State state = BackendServer.GSON.fromJson(
          new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), State.class);
      state.today = LocalDate.now();
      for (Schedule s : state.schedules) s.date = state.today.plusDays(s.dayOffset);
      return state;
    } catch (IOException e) {
      throw new IllegalStateException("cannot read backend data " + file, e);
    }
  }

  // stubs/server/data.json from the working directory or one of its parents.
  private static File find() {
    for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
      File f = new File(dir, "stubs/server/data.json");
      if (f.isFile()) return f;
    }
    throw new IllegalStateException("stubs/server/data.json not found from " + new File("").getAbsolutePath());
  }

  public LocalDate date(int dayOffset) {
    return today.plusDays(dayOffset);
  }

  /** Records a change of the user's wallet balance, dated today, for the wallet's Transactions tab. */
  public void addWalletTransaction(String userId, String description, int amount, String type) {
    WalletTransaction t = new WalletTransaction();
    t.userId = userId;
    t.description = description;
    t.amount = amount;
    t.type = type;
    walletTransactions.add(t);
  }

  public Terminal terminal(String code) {
    for (Terminal t : terminals) if (t.code.equals(code)) return t;
    return null;
  }

  public Route route(String departure) {
    for (Route r : routes) if (r.departure.equals(departure)) return r;
    return null;
  }

  public Schedule schedule(String code) {
    for (Schedule s : schedules) if (s.code.equals(code)) return s;
    return null;
  }

  /** The user with this PD number. */
  public User user(String id) {
    for (User u : users) if (u.id.equals(id)) return u;
    return null;
  }

  public User userByIdDec(String idDec) {
    for (User u : users) if (u.idDec.equals(idDec)) return u;
    return null;
  }

  public User userByMobile(String mobile) {
    for (User u : users) if (u.mobile.equals(mobile)) return u;
    return null;
  }

  // ---- booking and payment ----
  /** General discount on a booked fare, in percent (0: none; the app then offers no payment sheet). */
  public int fareDiscountPercent;
  /** Extra JazzCash discount, in percent (0: none). */
  public int jazzDiscountPercent;
  /** The meal box that may be added to a seat. */
  public MealBox mealBox;
  /** Minutes a booking holds its seats before the app cancels it. */
  public int holdMinutes;
  /** Schedule codes dropped from the timetable (the app shows an alert instead of the seats). */
  public List<String> droppedSchedules = new ArrayList<>();

  public static class MealBox {
    public String code;
    public int price;
  }

  public Booking booking(String bookCode) {
    for (Booking b : bookings) if (b.bookCode.equalsIgnoreCase(bookCode)) return b;
    return null;
  }

  // ---- sign-up and forgotten-password codes (AccountEndpoints) ----

  /** Codes sent to numbers that are signing up, and the sign-ups they opened once checked. */
  public List<SignUpCode> signUpCodes = new ArrayList<>();
  /** Codes sent to registered numbers that asked to reset their password. */
  public List<PasswordResetCode> passwordResetCodes = new ArrayList<>();

  public static class SignUpCode {
    public String mobile;
    public String code;
    /** Set when the code has been checked: the sign-up's ID (the new user's PD number) and PIN_A. */
    public String id;
    public String pin;
  }

  public static class PasswordResetCode {
    public String userId;
    public String code;
  }

  public SignUpCode signUpCode(String mobile) {
    for (SignUpCode c : signUpCodes) if (c.mobile.equals(mobile)) return c;
    return null;
  }

  public PasswordResetCode passwordResetCode(String userId) {
    for (PasswordResetCode c : passwordResetCodes) if (c.userId.equals(userId)) return c;
    return null;
  }

  // ---- the older dashboard ----
  /** The feature settings in the slot order the dashboard menu reads them. */
  public List<Setting> dashboardSettings = new ArrayList<>();
  public String dashboardBookingMessage = "";
  public Slider dashboardSlider = new Slider();
  public List<Ad> dashboardAds = new ArrayList<>();
  public List<Card> cards = new ArrayList<>();
  public transient List<String> suggestions = new ArrayList<>();
  public transient List<String> sentEmails = new ArrayList<>();

  public static class Setting {
    public int settingId;
    public int settingValue;
    public String settingMessage;
  }

  public static class Slider {
    public List<String> imageUrls = new ArrayList<>();
    public List<String> hyperLinkUrls = new ArrayList<>();
    public List<String> youTubeUrls = new ArrayList<>();
  }

  public static class Ad {
    public String name;
    /** -1 = not counted. */
    public int counter;
  }

  public static class Card {
    public String userId;
    public String CardType;
    public String Last4;
    public boolean Default;
  }

  // ---- More tab: family members, wallet, refunds, complaints ----
  public List<Dependant> dependants = new ArrayList<>();
  public transient int dependantsAdded;
  public List<WalletTransaction> walletTransactions = new ArrayList<>();
  public List<PendingRefund> pendingRefunds = new ArrayList<>();
  public List<ComplainType> complainTypes = new ArrayList<>();
  public List<Complaint> complaints = new ArrayList<>();

  /** A family member of a user (userId = the user's PD number). */
  public static class Dependant {
    public String code;
    public String userId;
    public String name;
    public String phone;
    public String age;
    public String cnic;
    public String gender;
  }

  /** A wallet credit or debit ("Credit"/"Debit") of a user, dated today + dayOffset. */
  public static class WalletTransaction {
    public String userId;
    public int dayOffset;
    public String description;
    public int amount;
    public String type;
  }

  /** A refund request not yet settled, keyed by the requester's mobile. */
  public static class PendingRefund {
    public String id;
    public String mobile;
    public int dayOffset;
    public String departure;
    public String arrival;
  }

  public static class ComplainType {
    public String id;
    public String name;
  }

  public static class Complaint {
    public String id;
    public String userId;
    public String mobile;
    public String typeId;
    public String message;
  }

  // ---- refund requests (ticket and booking history, refunds) ----
  public List<Refund> refunds = new ArrayList<>();

  public static class Refund {
    public String requestNo;
    public String ticketNo;
    public String userId;
    /** Pending, Approved, Rejected or Refunded. */
    public String status;
    public String detail;
    /** What the bank refund form sent: the CNIC, the bank and account to pay to, and the reason. */
    public String cnic;
    public String bankName;
    public String accountNo;
    public String reason;
  }

  // Cargo consignments (tracked by consignment, barcode or manual number, and by the
  // consignment number with its web track code).
  public List<Consignment> consignments = new ArrayList<>();

  public static class Consignment {
    public String number;
    public String manualNo;
    public String webTrackCode;
    /** Booking day, as an offset from today, and "HH:mm". */
    public int bookingDayOffset;
    public String bookingTime;
    public String sender;
    public String receiver;
    public String sourceTerminal;
    public String destinationTerminal;
    public String customerGroup;
    public List<CargoItem> items = new ArrayList<>();
    /** Tracking events, oldest first. */
    public List<CargoEvent> events = new ArrayList<>();
  }

  public static class CargoItem {
    public String barcode;
    public String item;
    public String packing;
    public String quantity;
    public String unit;
    public String weight;
  }

  public static class CargoEvent {
    public String barcode;
    public int dayOffset;
    public String time;
    public String status;
    public String location;
  }

  public Consignment consignment(String number) {
    for (Consignment c : consignments) if (c.number.equalsIgnoreCase(number)) return c;
    return null;
  }

  // ---- home screen ----
  /** The home slider's slides (api/slider/getHomeSlider). */
  public List<HomeSlide> homeSlides = new ArrayList<>();
  /** The videos of the Videos tab (api/appVideo/getAllAppVideos), as the app reads them. */
  public List<AppVideo> appVideos = new ArrayList<>();

  public static class HomeSlide {
    public String image;
    public String link;
    public String youtube;
  }

  public static class AppVideo {
    public String title;
    public String description;
    public String videoUrl;
  }
}
