package com.valreza.ticketing.model;

/**
 * One trip in the traveling list that PreRedundTravelListActivity parses with Gson from its
 * "userTravelingList" extra. The callers read no member of it.
 */
public class Travel_list {
}
