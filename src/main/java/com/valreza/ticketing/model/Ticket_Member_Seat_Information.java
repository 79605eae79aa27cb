/*
 * Mutable record of one purchased seat that callers fill field by field. Besides its text fields,
 * it owns one list of ticket numbers that is created with the object and has no setter. Callers
 * can change that list's contents but can never replace the list.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One purchased seat: travel date and time, route, seat, passenger, the ticket's code, date and
 * terminal (used to cancel it), the meal box flag ("YES" when added), and its ticket numbers.
 */
public class Ticket_Member_Seat_Information {

    /**
     * Every text field starts null until its setter runs. Dates and times are stored as plain text
     * with no format check, and MealBox is compared as a string, so "YES" and "Yes" differ.
     */
    private String Date_Seat, Time_Seat, Rout_dept, Rout_Arrival, Member_Seat, Member_Name,
            Date_of_Ticket, Code_of_Ticket, Terminal_of_Ticket, MealBox;
    /**
     * Initialised to an empty list, so a new seat with no ticket numbers reports size 0, not null.
     */
    private ArrayList<Ticket_Qr_Information> ticket_qr_informations = new ArrayList<>();

    /**
     * Returns the live list, not a copy; callers append ticket numbers through it.
     */
    public ArrayList<Ticket_Qr_Information> getTicket_qr_informations() {
        return ticket_qr_informations;
    }

    /**
     * The same list as getTicket_qr_informations().
     */
    public List<Ticket_Qr_Information> getChildItemList() {
        // Declared as List, not ArrayList, so callers of this getter see only the List interface.
        return ticket_qr_informations;
    }

    public String getDate_Seat() {
        return Date_Seat;
    }

    public void setDate_Seat(String date_Seat) {
        Date_Seat = date_Seat;
    }

    public String getTime_Seat() {
        return Time_Seat;
    }

    public void setTime_Seat(String time_Seat) {
        Time_Seat = time_Seat;
    }

    public String getRout_dept() {
        return Rout_dept;
    }

    public void setRout_dept(String rout_dept) {
        Rout_dept = rout_dept;
    }

    public String getRout_Arrival() {
        return Rout_Arrival;
    }

    public void setRout_Arrival(String rout_Arrival) {
        Rout_Arrival = rout_Arrival;
    }

    public String getMember_Seat() {
        return Member_Seat;
    }

    public void setMember_Seat(String member_Seat) {
        Member_Seat = member_Seat;
    }

    public String getMember_Name() {
        return Member_Name;
    }

    public void setMember_Name(String member_Name) {
        Member_Name = member_Name;
    }

    /**
     * Date_of_Ticket is separate from Date_Seat; setting one never updates the other.
     */
    public String getDate_of_Ticket() {
        return Date_of_Ticket;
    }

    public void setDate_of_Ticket(String date_of_Ticket) {
        Date_of_Ticket = date_of_Ticket;
    }

    public String getCode_of_Ticket() {
        return Code_of_Ticket;
    }

    public void setCode_of_Ticket(String code_of_Ticket) {
        Code_of_Ticket = code_of_Ticket;
    }

    public String getTerminal_of_Ticket() {
        return Terminal_of_Ticket;
    }

    public void setTerminal_of_Ticket(String terminal_of_Ticket) {
        Terminal_of_Ticket = terminal_of_Ticket;
    }

    public String getMealBox() {
        return MealBox;
    }

    /**
     * Stores the value as given; nothing limits it to "YES" or any other value.
     */
    public void setMealBox(String mealBox) {
        MealBox = mealBox;
    }
}
