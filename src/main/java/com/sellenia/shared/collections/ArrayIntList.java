package com.sellenia.shared.collections;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An <code>IntList</code> implemented internally using an array.
 */
public class ArrayIntList implements IntList {

    /**
     * Only the first count slots are list elements, and arr.length is the capacity. Slots past
     * count may hold stale values.
     */
    public int[] arr;

    private int count;

    /**
     * Constructs an empty list.
     */
    public ArrayIntList() {
        arr = new int[1];
        count = 0;
    }

    /**
     * Constructs an empty list with an initial array capacity. 
     */
    public ArrayIntList(int initialCapacity) {
        arr = new int[initialCapacity];
        count = 0;
    }

    /**
     * Constructs a list filled with n specified items.  
     */
    public ArrayIntList(int n, int value) {
        arr = new int[n];
        count = n;
        // A new int array already holds zeros, so the fill is only needed for nonzero values.
        if (value != 0)
            Arrays.fill(arr, value);
    }
    
    /**
     * Constructs a list with values elements from the input array. 
     * Note: the constructed list points to the original array
     * the original array should not be modified later.
     */
    public ArrayIntList(int[] values) {
        arr = values;
        count = values.length;
    }

    /**
     * Constructs a list from the list of values. 
     */
    public static ArrayIntList fromValues(int ...values) {
        return new ArrayIntList(values);
    }
    
    /**
     * Constructs a list that is a copy of the input list,
     * with an internal array sized to the number of elements.
     */
    public ArrayIntList(ArrayIntList list) {
        // The copy's capacity equals its size, so copying an empty list gives capacity 0, which
        // add handles.
        arr = Arrays.copyOf(list.arr, list.count);
        count = list.count;
    }

    /**
     * Method to allow direct assignment at a specific index point.
     */
    public void set(int index, int value) {
        // Only array bounds are checked, not count, so an index in [count, capacity) reaches a
        // stale slot without error.
        this.arr[index] = value;
    }

    @Override
    public int get(int index) {
        return this.arr[index];
    }
    
    /**
     * Remove last added element.
     */
    public void removeLast() {
        // The caller must ensure the list is not empty. An empty list would leave count at -1.
        count--;
    }

    /**
     * Clears any values, but does not reduce array size.
     */
    public void clear() {
        count = 0;
    }

    /**
     * Removes the element at the given index.
     * 
     * @param index - 0-based index
     */
    public void remove(int index) {
        --count;
        // Later elements shift left by one. The old last slot keeps a stale copy.
        for (int i = index; i < count; ++i)
            arr[i] = arr[i + 1];
    }

    /**
     * Returns the element's index or -1 if not found.
     */
    public int find(int value) {
        for (int i = 0; i < count; i++) {
            if (arr[i] == value)
                return i;
        }
        return -1; // not found
    }

    @Override
    public int size() {
        return count;
    }

    /**
     * Returns current capacity of the array. 
     */
    public int capacity() {
        return arr.length;
    }
    
    /**
     * Assigns value to every element in the array.
     */
    public void fill(int value) {
        Arrays.fill(arr, 0, count, value);
    }
    
    /**
     * Adds a new value to the end of the list.
     */
    public void add(int value) {
        final int capacity = this.capacity();
        if (count >= capacity) {
            // Capacity doubles, for example from 4 to 8. A capacity of 0 goes to 1, because
            // doubling 0 would stay 0.
            int newcapacity = capacity == 0 ? 1 : capacity * 2;
            arr = Arrays.copyOf(arr, newcapacity);
        }
        arr[count++] = value;
    }
    
    /**
     * Adds a new value to the end of the list. 
     * Assumes that array has enough of capacity.
     */
    public void addUnderCapacity(int value) {
        // There is no growth check, so calling this when count equals capacity throws
        // ArrayIndexOutOfBoundsException.
        arr[count++] = value;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    public ArrayList<Integer> toList() {
        ArrayList<Integer> ans = new ArrayList<Integer>(count);
        for (int i = 0; i < count; i++) {
            ans.add(arr[i]);
        }
        return ans;
    }

    /**
     * Sorts values in this list in ascending order. 
     */
    public void sort() {
        Arrays.sort(arr, 0, count);
    }

    /**
     * Removes duplicate values.
     * Works correctly only if the list is sorted.
     */
    public void removeDuplicates() {
        if (count <= 1)
            return;
        // j marks the last kept value. For example, [1,1,2,3,3] becomes [1,2,3] with count 3.
        int j = 0;
        for (int i = 1; i < count; i++)
            if (arr[i] != arr[j]) {
                j++;
                arr[j] = arr[i];
            }
        count = j + 1;
    }

    /**
     * Works only if the list is sorted.
     */
    public int binarySearch(int value) {
        // A missing value gives -(insertion point) - 1.
        return Arrays.binarySearch(arr, 0, count, value);
    }

    public static String toString(IntList list) {
        StringBuilder sb = new StringBuilder();
        int count = list.size();
        sb.append('[');
        if (count > 0) {
            sb.append(list.get(0));
            for (int i = 1; i < count; i++) {
                sb.append(',');
                sb.append(list.get(i));
            }
        }
        sb.append(']');
        return sb.toString();
    }
}
