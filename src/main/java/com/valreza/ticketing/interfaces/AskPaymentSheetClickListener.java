package com.valreza.ticketing.interfaces;

/**
 * The input confirmed in a ticket payment sheet (JazzCash or EasyPaisa).
 */
public interface AskPaymentSheetClickListener {
    void onConfirmInputForJazzCashPayment(String phoneNumber);

    /**
     * EasyPaisa also takes an email; JazzCash takes only the phone number.
     */
    void onConfirmInputForEasyPaisaPayment(String phoneNumber, String email);
}
