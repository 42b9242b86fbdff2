/*
 * Runs a wrapped request synchronously through the client's OkHttp client and returns a Response
 * holding the body's full text, or a null body when OkHttp gives none.
 */
package call;

import java.io.IOException;

import client.HttpClient;
import client.ResponseBody;
import http.Request;
import http.Response;

public final class Call {
    public final HttpClient client;
    public final Request request;

    public Call(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Reads the whole body and closes OkHttp's response, since callers may drop the result.
     */
    public final Response execute() throws IOException {
        // try-with-resources closes the response even when reading the body throws.
        try (okhttp3.Response response = this.client.okHttpClient.newCall(this.request.request).execute()) {
            okhttp3.ResponseBody body = response.body();
            return new Response(body == null ? null : new ResponseBody(body.string()));
        }
    }
}
