/*
 * Mutable record of one travelled seat, filled through setters. Its ticket numbers live in a list
 * the object owns and hands out directly. No setter replaces that list, so callers add
 * History_Qr_Info entries to it.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

/**
 * One past (travelled) seat: date, time, route, seat, passenger, meal box flag and its ticket
 * numbers.
 */
public class History_Seat_Info {

    /**
     * Every text field starts null until its setter runs. MealBox is a free string, not a boolean,
     * so callers compare its value as text.
     */
    private String Date_Seat, Time_Seat, Rout_dept, Rout_Arrival, Member_Seat, Member_Name, MealBox;
    /**
     * Initialised to an empty list, so a new object returns an empty list, not null, before any
     * ticket number is added.
     */
    private ArrayList<History_Qr_Info> ticket_qr_informations = new ArrayList<>();

    /**
     * Returns the live list, so changes made through it change this seat.
     */
    public ArrayList<History_Qr_Info> getTicket_qr_informations() {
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

    public String getMealBox() {
        return MealBox;
    }

    public void setMealBox(String mealBox) {
        MealBox = mealBox;
    }
}
