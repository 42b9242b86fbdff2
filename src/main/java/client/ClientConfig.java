package client;

/**
 * Settings an HttpClient is built from.
 */
public final class ClientConfig {
    public int timeoutMillis;
}
