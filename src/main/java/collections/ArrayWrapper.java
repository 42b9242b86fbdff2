/*
 * Iterates an array from index 0 onward; next throws NoSuchElementException carrying the index
 * once the end is passed, and remove keeps Iterator's default, which throws.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayWrapper implements Iterator {
    public final Object[] array;
    public int index;

    public ArrayWrapper(Object[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Object next() {
        if (this.index >= this.array.length) {
            throw new NoSuchElementException(String.valueOf(this.index));
        }
        return this.array[this.index++];
    }
}
