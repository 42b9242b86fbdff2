package client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient okHttpClient;

    public HttpClient(ClientConfig config) {
        // One timeout covers the whole call: connecting, writing and reading.
        this.okHttpClient = new OkHttpClient.Builder().callTimeout(config.timeoutMillis, TimeUnit.MILLISECONDS).build();
    }
}
