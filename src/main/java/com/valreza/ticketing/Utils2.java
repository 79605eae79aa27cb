package com.valreza.ticketing;

import com.valreza.ticketing.model.Consignment_Info;
import com.valreza.ticketing.model.ItemDetails_Info;
import com.valreza.ticketing.model.TrackInfo;

import java.util.ArrayList;

/**
 * Cargo tracking result handed from the cargo screen to the tracking screen's fragments.
 */
public class Utils2 {
    /**
     * These are static, so they last as long as the process. The cargo screen must fill them
     * before the tracking screen reads them.
     */
    public static ArrayList<Consignment_Info> infos = new ArrayList<>();
    public static ArrayList<ItemDetails_Info> TrackingTableList = new ArrayList<>();
    public static ArrayList<TrackInfo> ActivityTableList = new ArrayList<>();
}
