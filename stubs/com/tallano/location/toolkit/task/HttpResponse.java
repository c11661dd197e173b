// Stand-in for part of the location SDK (com.tallano.location), missing here: the answer to a request to the positioning server.
package com.tallano.location.toolkit.task;

public class HttpResponse {
    /** The HTTP status code. */
    public final int code;
    /** The body; null when there is none. */
    public final String jsonData;

    public HttpResponse(int code, String jsonData) {
        this.code = code;
        this.jsonData = jsonData;
    }
}
