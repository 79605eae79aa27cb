// Endpoints of the backend stand-in (stubs/server, used by the tests and the start command) for sign-up
// and the forgotten password: the code sent to a new number and its check, the sign-up itself,
// the code sent to a registered number and the password reset. A "sent" code is kept in State, where a
// test reads it as the user would read the text message. Login is CoreEndpoints' api/daewooauth/v1/auth.
package com.valreza.ticketing.backend;

import com.valreza.ticketing.backend.BackendServer.Request;
import com.valreza.ticketing.backend.BackendServer.Response;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

final class AccountEndpoints {
  private static final SecureRandom RANDOM = new SecureRandom();

  private AccountEndpoints() {}

  static void register(BackendServer server) {
    server.on("api/daewooauth/v2/getOtpforsignup", r -> signUpCode(server.state, r));
    server.on("api/daewooauth/v2/verifyOtpforsignup", r -> checkSignUpCode(server.state, r));
    server.on("api/daewooauth/v2/signup", r -> signUp(server.state, r));
    server.on("api/daewooauth/v2/getOtpforpass", r -> passwordCode(server.state, r));
    server.on("api/daewooauth/v2/resetpassword", r -> resetPassword(server.state, r));
  }

  // {"mobile"} : sends a new code to a number not yet registered.
  private static Response signUpCode(State state, Request r) {
    String mobile = r.str("mobile");
    if (mobile.length() != 11) return Response.fail("Invalid Phone Number.");
    if (state.userByMobile(mobile) != null) return Response.fail("This number is already registered. Please login.");
    State.SignUpCode c = state.signUpCode(mobile);
    if (c == null) {
      c = new State.SignUpCode();
      c.mobile = mobile;
      state.signUpCodes.add(c);
    }
    c.code = newCode();
    c.id = null;
    c.pin = null;
    return ok("A verification code has been sent to " + mobile + ".");
  }

  // {"mobile","otp"} : when the code matches, opens the sign-up: answers its ID and PIN_A.
  private static Response checkSignUpCode(State state, Request r) {
    State.SignUpCode c = state.signUpCode(r.str("mobile"));
    if (c == null || c.code == null || !c.code.equals(r.str("otp"))) {
      return Response.fail("Invalid verification code.");
    }
    c.id = nextUserId(state);
    c.pin = newCode();
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", "Mobile number verified.");
    map.put("ID", c.id);
    map.put("PIN_A", c.pin);
    return Response.json(map);
  }

  // The sign-up form (ID and PIN_A from the checked code): registers the user, who can then log in.
  private static Response signUp(State state, Request r) {
    String mobile = r.str("mobile");
    State.SignUpCode c = state.signUpCode(mobile);
    if (c == null || c.id == null || !c.id.equals(r.str("ID")) || !c.pin.equals(r.str("PIN_A"))) {
      return Response.fail("Please verify your mobile number first.");
    }
    if (state.userByMobile(mobile) != null) return Response.fail("This number is already registered. Please login.");
    State.User u = new State.User();
    u.id = c.id;
    u.idDec = String.valueOf(50000 + state.users.size() + 1);
    u.name = r.str("name");
    u.cnic = r.str("cnic");
    u.mobile = mobile;
    u.password = r.str("password");
    u.type = "S";
    u.networkCode = "0";
    u.email = r.str("email");
    u.education = r.str("education");
    u.profession = r.str("profession");
    u.residence = r.str("residence");
    u.gender = r.str("gender");
    u.birth = r.str("birth");
    u.address = r.str("address");
    u.interest = r.str("interest");
    u.pushToken = "";
    state.users.add(u);
    state.signUpCodes.remove(c);
    return ok("Your account has been created successfully. Please login to continue.");
  }

  // {"mobile"} : sends a code to a registered number; answers the user's id, as the app reads.
  private static Response passwordCode(State state, Request r) {
    State.User user = state.userByMobile(r.str("mobile"));
    if (user == null) return Response.fail("This number is not registered.");
    State.PasswordResetCode c = state.passwordResetCode(user.id);
    if (c == null) {
      c = new State.PasswordResetCode();
      c.userId = user.id;
      state.passwordResetCodes.add(c);
    }
    c.code = newCode();
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", "A verification code has been sent to your registered mobile number.");
    map.put("User_Id", user.id);
    return Response.json(map);
  }

  // {"User_Id","mobile","OTP","password"} : sets the new password when the code is the one sent.
  private static Response resetPassword(State state, Request r) {
    State.User user = state.user(r.str("User_Id"));
    State.PasswordResetCode c = user == null ? null : state.passwordResetCode(user.id);
    if (c == null || !user.mobile.equals(r.str("mobile")) || !c.code.equals(r.str("OTP"))) {
      return Response.fail("Invalid verification code.");
    }
    if (r.str("password").isEmpty()) return Response.fail("Please enter password.");
    user.password = r.str("password");
    state.passwordResetCodes.remove(c);
    return ok("Your password has been changed. Please login with your new password.");
  }

  private static String nextUserId(State state) {
    long max = 0;
    for (State.User u : state.users) max = Math.max(max, Long.parseLong(u.id));
    for (State.SignUpCode c : state.signUpCodes) if (c.id != null) max = Math.max(max, Long.parseLong(c.id));
    return String.valueOf(max + 1);
  }

  private static String newCode() {
    return String.valueOf(10000 + RANDOM.nextInt(90000));
  }

  private static Response ok(String message) {
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("Success", true);
    map.put("Response", message);
    return Response.json(map);
  }
}
