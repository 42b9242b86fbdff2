/*
 * Holds a value chosen by kind, and toString renders that value.
 */
package core.reflect;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class IpPattern implements Serializable {
    public final int kind;
    public Object pattern;

    /**
     * Only kind 1 compiles a pattern: it matches either hex text containing a colon or a run of
     * digits and dots. Any other kind leaves pattern null.
     */
    public IpPattern(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Pattern compile = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
                Intrinsics.checkExpressionNotNull(compile, "compile(...)");
                this.pattern = compile;
                return;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                // String.valueOf makes a null pattern render as "null".
                return String.valueOf(this.pattern);
            default:
                String pattern = ((Pattern) this.pattern).toString();
                Intrinsics.checkExpressionNotNull(pattern, "toString(...)");
                return pattern;
        }
    }
}
