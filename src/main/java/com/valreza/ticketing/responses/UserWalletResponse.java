/*
 * Gson fills "Success" and the list under the key "transactionList", which is the field's own
 * name. Each entry becomes a Transaction whose four strings come from the TRANS_* keys.
 */
package com.valreza.ticketing.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The wallet service's answer: "Success" and the wallet transactions.
 */
public class UserWalletResponse {

    /**
     * Boxed, so it is null rather than false when the key is missing.
     */
    @SerializedName("Success")
    private Boolean success;
    private List<Transaction> transactionList;

    public Boolean getSuccess() {
        return success;
    }

    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    /**
     * One wallet transaction (WalletTransactionAdapter shows them).
     */
    public static class Transaction {
        /**
         * All four values stay strings as sent, date and amount included; nothing here parses or
         * formats them.
         */
        @SerializedName("TRANS_DATE")
        private String date;
        @SerializedName("TRANS_DESC")
        private String description;
        @SerializedName("TRANS_AMOUNT")
        private String amount;
        /** "Credit" or "Debit". */
        @SerializedName("TRANS_TYPE")
        private String type;

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }
    }
}
