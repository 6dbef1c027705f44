/*
 * Unit tests that pin ArrayIntList's observable behaviour through toString output, size, capacity
 * and search results, each test building its own lists so none share state.
 */
package com.sellenia.shared.collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class ArrayIntListTest {

    @Test
    void buildsAList() {
        ArrayIntList list = new ArrayIntList();
        ArrayIntList fromZero = new ArrayIntList(0);
        for (int i = 1; i <= 3; i++) {
            list.add(i);
            fromZero.add(i);
        }
        assertEquals("[1,2,3]", list.toString());
        assertEquals("[1,2,3]", fromZero.toString());
        // Growing from an initial capacity of zero to hold three elements is expected to leave a
        // capacity of four.
        assertEquals(4, fromZero.capacity());
        assertEquals("[7,7]", new ArrayIntList(2, 7).toString());

        ArrayIntList values = ArrayIntList.fromValues(4, 5);
        // Adding to the copy must leave values unchanged, so the copy may not share storage with
        // its source.
        ArrayIntList copy = new ArrayIntList(values);
        copy.add(6);
        assertEquals("[4,5]", values.toString());
        assertEquals("[4,5,6]", copy.toString());

        copy.addUnderCapacity(8);
        copy.set(0, 9);
        assertEquals(9, copy.get(0));
        assertEquals(4, copy.size());
        copy.fill(1);
        assertEquals("[1,1,1,1]", copy.toString());
    }

    @Test
    void removesFromAList() {
        ArrayIntList list = ArrayIntList.fromValues(1, 2, 3, 4);
        list.remove(1);
        assertEquals("[1,3,4]", list.toString());
        list.removeLast();
        assertEquals("[1,3]", list.toString());
        list.clear();
        assertEquals(0, list.size());
        // clear drops the elements but keeps the four slots already allocated.
        assertEquals(4, list.capacity());
    }

    @Test
    void searchesAList() {
        ArrayIntList list = ArrayIntList.fromValues(1, 3, 5, 3);
        // find returns the first match, index 1 rather than 3, and -1 when the value is absent.
        assertEquals(1, list.find(3));
        assertEquals(-1, list.find(4));
        // Drops the trailing 3 so the list is sorted before binarySearch is called.
        list.removeLast();
        assertEquals(2, list.binarySearch(5));
        // On [1,3,5], 4 would go at index 2, and -(2)-1 gives the expected -3.
        assertEquals(-3, list.binarySearch(4));
    }

    @Test
    void sortsAndDropsDuplicates() {
        ArrayIntList list = ArrayIntList.fromValues(3, 1, 3, 2, 1);
        list.sort();
        list.removeDuplicates();
        assertEquals("[1,2,3]", list.toString());

        ArrayIntList empty = new ArrayIntList();
        empty.removeDuplicates();
        assertEquals(0, empty.size());
    }

    @Test
    void showsAndConverts() {
        IntList list = ArrayIntList.fromValues(1, 2, 3);
        assertEquals("[1,2,3]", ArrayIntList.toString(list));
        assertEquals("[]", new ArrayIntList().toString());
        assertEquals(List.of(1, 2, 3), ((ArrayIntList) list).toList());
    }
}
