package http;

import client.ResponseBody;

/**
 * A completed response. Its body is read and the connection released.
 */
public final class Response {
    public final ResponseBody body;

    public Response(ResponseBody body) {
        this.body = body;
    }
}
