package com.valreza.ticketing.ui;

import java.util.List;

/** Answer of the platform status call read by the splash screen. */
public class LoginResponse {

    /**
     * Gson fills these fields by name, so renaming them breaks parsing of the status answer.
     */
    public boolean Success;
    public String SessionStatus;
    public List<Item> array;

    public boolean isSuccess() {
        return Success;
    }

    public static class Item {
        public String PlatformVersion;
        public String PlatformActive;
        public String platformMessage;
    }
}
