/*
 * A Function that also reports its parameter count, which isFunctionOfArity reads first.
 */
package core.reflect;

import functions.Function;

public interface FunctionWithArity extends Function {
    int getArity();
}
