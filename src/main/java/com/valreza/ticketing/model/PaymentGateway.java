package com.valreza.ticketing.model;

/**
 * A payment gateway offered for a booking: id, name, image, the text shown while it loads and
 * its URL.
 */
public class PaymentGateway {

    /**
     * gatewayName and gatewayImage are stored but have no getter here.
     */
    private String gatewayId, gatewayName, gatewayImage, gatewayLoadingText, gatewayURL;

    /**
     * All five values are fixed at construction, and there are no setters.
     */
    public PaymentGateway(String gatewayId, String gatewayName, String gatewayImage,
                          String gatewayLoadingText, String gatewayURL) {
        this.gatewayId = gatewayId;
        this.gatewayName = gatewayName;
        this.gatewayImage = gatewayImage;
        this.gatewayLoadingText = gatewayLoadingText;
        this.gatewayURL = gatewayURL;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getGatewayLoadingText() {
        return gatewayLoadingText;
    }

    public String getGatewayURL() {
        return gatewayURL;
    }
}
