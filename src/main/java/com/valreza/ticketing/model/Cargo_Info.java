package com.valreza.ticketing.model;

/**
 * A saved cargo lookup: consignment number and web track code.
 */
public class Cargo_Info {

    /**
     * Write-only here: no getter returns either value.
     */
    private String consignment_Number, webTrack_Code;

    public void setConsignment_Number(String consignment_Number) {
        this.consignment_Number = consignment_Number;
    }

    public void setWebTrack_Code(String webTrack_Code) {
        this.webTrack_Code = webTrack_Code;
    }
}
