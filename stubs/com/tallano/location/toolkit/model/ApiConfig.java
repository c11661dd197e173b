// Stand-in for part of the location SDK (com.tallano.location), missing here: the access settings a controller is set up with.
package com.tallano.location.toolkit.model;

public class ApiConfig {
    /** The access key sent with each request to the positioning server. */
    public String apiKey;
    /** The id of this device in the requests and geo-fence checks. */
    public String deviceId;
}
