/*
 * Tests UnmodifiableListSpliterator over fixed lists: in-order traversal in sequential and
 * parallel streams, a one-element tryAdvance, how trySplit divides the range, and which
 * characteristic flags it reports.
 */
package com.sellenia.shared.collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Spliterator;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.junit.jupiter.api.Test;

class UnmodifiableListSpliteratorTest {

    private final List<Integer> list = List.of(1, 2, 3, 4, 5);

    @Test
    void traversesInOrder() {
        assertEquals(list, StreamSupport.stream(new UnmodifiableListSpliterator<>(list), false)
                .collect(Collectors.toList()));
        // A parallel stream splits the spliterator, yet ORDERED keeps the collected list in source
        // order.
        assertEquals(list, StreamSupport.stream(new UnmodifiableListSpliterator<>(list), true)
                .collect(Collectors.toList()));

        List<Integer> seen = new ArrayList<>();
        Spliterator<Integer> spliterator = new UnmodifiableListSpliterator<>(List.of(7));
        assertTrue(spliterator.tryAdvance(seen::add));
        assertFalse(spliterator.tryAdvance(seen::add));
        assertEquals(List.of(7), seen);
    }

    @Test
    void splitsHandsBackThePrefix() {
        Spliterator<Integer> spliterator = new UnmodifiableListSpliterator<>(list);
        Spliterator<Integer> prefix = spliterator.trySplit();
        // Five elements split into a prefix of two, 5/2 rounded down, leaving three in the
        // original spliterator.
        assertEquals(2, prefix.estimateSize());
        assertEquals(3, spliterator.estimateSize());
        List<Integer> seen = new ArrayList<>();
        prefix.forEachRemaining(seen::add);
        assertEquals(List.of(1, 2), seen);

        // A single element is too small to split, so trySplit returns null.
        assertNull(new UnmodifiableListSpliterator<>(List.of(7)).trySplit());
    }

    @Test
    void reportsCharacteristics() {
        // These four flags are expected from every instance, whatever list it wraps.
        int always = Spliterator.ORDERED | Spliterator.SIZED | Spliterator.SUBSIZED
                | Spliterator.IMMUTABLE;
        assertEquals(always, new UnmodifiableListSpliterator<>(list).characteristics());
        // The second constructor argument adds flags on top of the four always reported.
        assertEquals(always | Spliterator.NONNULL,
                new UnmodifiableListSpliterator<>(list, Spliterator.NONNULL).characteristics());
        // distinct over [1,1,2] keeps the first 1 and the source order, giving [1,2].
        assertEquals(List.of(1, 2), StreamSupport.stream(new UnmodifiableListSpliterator<>(List.of(1, 1, 2)), false)
                .distinct().collect(Collectors.toList()));
    }
}
