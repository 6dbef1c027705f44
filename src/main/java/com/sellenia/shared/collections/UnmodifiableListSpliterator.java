/*
 * Walks a list by index over the range from index up to a fixed fence, calling list.get for each
 * element. Splitting halves that range: the new spliterator takes the front half and this one
 * keeps the back half, so no element is visited twice. Every split shares the same list and the
 * same characteristics.
 */
package com.sellenia.shared.collections;

import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;

public class UnmodifiableListSpliterator<T> implements Spliterator<T> {
    
    private final List<T> list;
    private final int characteristics;
    /**
     * Exclusive end of this spliterator's range.
     */
    private final int fence;
    private int index;
    
    public UnmodifiableListSpliterator(List<T> list) {
        this(list, 0);
    }
    
    public UnmodifiableListSpliterator(List<T> list, int extraCharacteristics) {
        // IMMUTABLE is always reported; DISTINCT is not. The fence is fixed here, so the list must
        // not change size during traversal.
        this(list, extraCharacteristics | Spliterator.ORDERED | Spliterator.SIZED | Spliterator.IMMUTABLE | Spliterator.SUBSIZED, 0, list.size());
    }
    
    private UnmodifiableListSpliterator(List<T> list, int characteristics, int begin, int fence) {
        this.list = list;
        this.characteristics = characteristics;
        this.fence = fence;
        this.index = begin;
    }

    @Override
    public void forEachRemaining(Consumer<? super T> action) {
        while (index < fence) {
            action.accept(list.get(index));
            ++index;
        }
    }

    @Override
    public boolean tryAdvance(Consumer<? super T> action) {
        if (index >= fence)
            return false;
        
        action.accept(list.get(index++));
        return true;
    }

    @Override
    public Spliterator<T> trySplit() {
        // The unsigned shift keeps the midpoint non-negative even if begin plus fence overflows
        // int; for begin 0 and fence 5, mid is 2, so the split returns [0,2) and this keeps [2,5).
        int begin = index, mid = (begin + fence) >>> 1;
        // Fewer than two remaining elements cannot be split.
        if (begin >= mid)
            return null;
        index = mid;
        return new UnmodifiableListSpliterator<T>(list, characteristics, begin, mid);
    }

    @Override
    public long estimateSize() {
        return fence - index;
    }

    @Override
    public int characteristics() {
        return characteristics;
    }

}
