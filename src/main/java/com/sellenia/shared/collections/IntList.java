package com.sellenia.shared.collections;

/**
 * A list of primitive int values.
 */
public interface IntList {

    /**
     * Returns the element at the given 0-based index.
     */
    int get(int index);

    /**
     * Returns the number of elements in the list.
     */
    int size();
}
