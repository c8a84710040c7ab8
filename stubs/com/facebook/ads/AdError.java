// Stand-in for the Audience Network SDK (com.facebook.ads): only the members this app calls; an ad never fills.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * Takes only a message here; the SDK's AdError also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
