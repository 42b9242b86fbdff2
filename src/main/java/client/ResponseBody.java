package client;

/**
 * A response's body, read whole.
 */
public final class ResponseBody {
    public final String text;

    public ResponseBody(String text) {
        this.text = text;
    }

    public final String string() {
        return this.text;
    }
}
