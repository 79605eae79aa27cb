package com.valreza.ticketing.model;

// Minimal version (core helper): one server setting as AppController.arraylist holds it.
public class Setting {
    private int settingId;
    /**
     * An unset value reads 0.
     */
    private int settingValue;
    private String settingMessage;

    public int getSettingId() {
        return settingId;
    }

    public int getSettingValue() {
        return settingValue;
    }

    public String getSettingMessage() {
        return settingMessage;
    }
}
