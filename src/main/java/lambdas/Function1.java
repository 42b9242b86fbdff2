/*
 * A function of one Object argument, returning an Object.
 */
package lambdas;

import functions.Function;

public interface Function1 extends Function {
    Object invoke(Object argument);
}
