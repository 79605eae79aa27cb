/*
 * Gson maps "Success" and "Tickets" onto the fields. As boxed or list types, either stays null
 * when its key is missing, so it must be checked before unboxing or iterating.
 */
package com.valreza.ticketing.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of api/ticket/getTickets: "Success" and the "Tickets" list.
 */
public class UserTicketsResponse {

    @SerializedName("Success")
    private Boolean success;
    @SerializedName("Tickets")
    private List<TicketsItem> tickets;

    public Boolean getSuccess() {
        return success;
    }

    public List<TicketsItem> getTickets() {
        return tickets;
    }
}
