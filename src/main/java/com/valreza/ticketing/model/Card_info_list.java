package com.valreza.ticketing.model;

/**
 * The user's saved cards as kept in the shared preferences; logout stores an empty one. The
 * callers read no member of it.
 */
public class Card_info_list {
}
