// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging.FirebaseInAppMessaging),
// a Google service that is not rebuilt here: triggerEvent does nothing, as when no campaign listens
// for the event. PurchasedTicketsActivity.onResume calls getInstance().triggerEvent("My_Tickets").
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
  private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

  private FirebaseInAppMessaging() {
  }

  /**
   * This stub always returns its one instance, while Firebase's getInstance throws
   * IllegalStateException when no default FirebaseApp is initialized.
   */
  public static FirebaseInAppMessaging getInstance() {
    return INSTANCE;
  }

  public void triggerEvent(String eventName) {
  }
}
