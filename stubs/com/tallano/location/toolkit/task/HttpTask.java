// Stand-in for part of the location SDK (com.tallano.location), missing here: a request to the positioning server made off the caller's thread.
package com.tallano.location.toolkit.task;

import android.os.Handler;

/** execute() makes the request on a new thread and sends its HttpResponse to the handler as the message's obj. */
public class HttpTask {
    private final int timeout;
    private final String tag;
    private final String method;
    private final String url;
    private final String body;
    private final boolean gzip;
    private final Handler handler;

    public HttpTask(int timeout, String tag, String method, String url, String body, boolean gzip, Handler handler) {
        this.timeout = timeout;
        this.tag = tag;
        this.method = method;
        this.url = url;
        this.body = body;
        this.gzip = gzip;
        this.handler = handler;
    }

    public void execute() {
        new Thread(() -> handler.obtainMessage(0, HttpClient.request(url, method, timeout, body, gzip)).sendToTarget(),
                "HttpTask " + tag).start();
    }
}
