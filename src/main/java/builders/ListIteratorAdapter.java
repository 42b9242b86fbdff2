package builders;

import java.util.ListIterator;

/**
 * Hands every call on to the list's own iterator.
 */
public final class ListIteratorAdapter implements ListIterator {
    public final ListIterator iterator;

    public ListIteratorAdapter(ListIterator iterator) {
        this.iterator = iterator;
    }

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final Object next() {
        return this.iterator.next();
    }

    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    public final Object previous() {
        return this.iterator.previous();
    }

    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    public final void remove() {
        this.iterator.remove();
    }

    public final void set(Object element) {
        this.iterator.set(element);
    }

    public final void add(Object element) {
        this.iterator.add(element);
    }
}
