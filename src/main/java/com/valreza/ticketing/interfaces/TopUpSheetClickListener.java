package com.valreza.ticketing.interfaces;

/**
 * The input confirmed in a wallet top-up sheet (JazzCash or EasyPaisa).
 */
public interface TopUpSheetClickListener {
    void onConfirmInputForJazzCashPayment(String amount, String phoneNumber);

    /**
     * The amount arrives as entered text, and EasyPaisa adds an email to the phone number.
     */
    void onConfirmInputForEasyPaisaPayment(String amount, String phoneNumber, String email);
}
