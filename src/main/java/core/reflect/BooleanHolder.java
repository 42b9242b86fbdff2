package core.reflect;

import java.io.Serializable;

/**
 * Mutable box that lets a listener keep and update a boolean between calls.
 */
public final class BooleanHolder implements Serializable {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
