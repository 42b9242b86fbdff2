package request;

import http.Request;

import okhttp3.RequestBody;

public final class RequestBuilder {
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    /**
     * Both callers pass 7; how a request is built does not depend on it.
     */
    public RequestBuilder(int flags) {
    }

    public final RequestBuilder url(String url) {
        this.builder.url(url);
        return this;
    }

    public final RequestBuilder method(String method, RequestBody body) {
        this.builder.method(method, body);
        return this;
    }

    public final Request build() {
        return new Request(this.builder.build());
    }
}
