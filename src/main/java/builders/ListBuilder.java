/*
 * A growable array-backed list that supports only appending; add throws once readOnly is set, and
 * get checks against length, not the array's capacity.
 */
package builders;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A list that is filled, then frozen by setting readOnly.
 */
public final class ListBuilder extends AbstractList {
    /**
     * Shared empty list, frozen at creation, so any add to it throws.
     */
    public static final ListBuilder EMPTY;
    public Object[] array;
    public int length;
    public boolean readOnly;

    static {
        EMPTY = new ListBuilder(0);
        EMPTY.readOnly = true;
    }

    public ListBuilder(int initialCapacity) {
        this.array = new Object[initialCapacity];
    }

    public final void ensureMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        if (this.length == this.array.length) {
            // Growth is length * 2 + 1, so a list made with capacity 0 grows to 1, 3, then 7.
            this.array = Arrays.copyOf(this.array, this.length * 2 + 1);
        }
        this.array[this.length++] = element;
        // Bumping modCount lets AbstractList's iterators fail fast after an add.
        this.modCount++;
        return true;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.length);
        }
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
