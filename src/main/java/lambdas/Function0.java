/*
 * A function taking no arguments and returning an Object, which may be null.
 */
package lambdas;

import functions.Function;

public interface Function0 extends Function {
    Object invoke();
}
