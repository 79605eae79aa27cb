/*
 * Mutable bean for one consignment's header, filled field by field through setters. It implements
 * Serializable so the whole object can be written with Java serialization.
 */
package com.valreza.ticketing.model;

/**
 * A cargo consignment's master information: number, booking time, sender, receiver, terminals
 * and customer group.
 */
public class Consignment_Info implements java.io.Serializable {

    /**
     * Five fields start as empty strings, so their getters return "" until set. sourceTerminal,
     * depart_terminal and arrival_terminal start null, so code reading the terminals must handle
     * null.
     */
    private String consignmentNumber = "", bookingDateTime = "", senderName = "", receiverName = "", sourceTerminal,
            depart_terminal, arrival_terminal, customerGroup = "";

    public String getConsignmentNumber() {
        return consignmentNumber;
    }

    /**
     * Every setter stores the value as given, so passing null replaces the empty-string default
     * with null.
     */
    public void setConsignmentNumber(String consignmentNumber) {
        this.consignmentNumber = consignmentNumber;
    }

    public String getBookingDateTime() {
        return bookingDateTime;
    }

    public void setBookingDateTime(String bookingDateTime) {
        this.bookingDateTime = bookingDateTime;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * sourceTerminal is a separate field from depart_terminal; setting one never updates the
     * other.
     */
    public String getSourceTerminal() {
        return sourceTerminal;
    }

    public void setSourceTerminal(String sourceTerminal) {
        this.sourceTerminal = sourceTerminal;
    }

    public String getDepart_terminal() {
        return depart_terminal;
    }

    public void setDepart_terminal(String depart_terminal) {
        this.depart_terminal = depart_terminal;
    }

    public String getArrival_terminal() {
        return arrival_terminal;
    }

    public void setArrival_terminal(String arrival_terminal) {
        this.arrival_terminal = arrival_terminal;
    }

    public String getCustomerGroup() {
        return customerGroup;
    }

    public void setCustomerGroup(String customerGroup) {
        this.customerGroup = customerGroup;
    }
}
