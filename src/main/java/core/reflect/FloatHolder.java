/*
 * Mutable box for one float; its string form is the value alone.
 */
package core.reflect;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
