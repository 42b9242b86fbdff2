/*
 * Sizing hint: a Collection's size, otherwise 10 for any other iterable.
 */
package collections;

import java.util.Collection;

public abstract class ListUtils {
    public static int capacityOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
