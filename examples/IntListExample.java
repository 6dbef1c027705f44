/*
 * Builds an ArrayIntList from the command-line integers, runs each operation once and prints the
 * list between stages; sorting and removing duplicates come before the searches so binarySearch
 * sees sorted input.
 */
import com.sellenia.shared.collections.ArrayIntList;
import com.sellenia.shared.collections.UnmodifiableListSpliterator;
import java.util.stream.StreamSupport;

/**
 * Shows each job of the library once on the numbers given on the command line, for example:
 * java -cp target/classes examples/IntListExample.java 5 3 9 3 1
 */
public class IntListExample {

    public static void main(String[] args) {
        ArrayIntList list = new ArrayIntList();
        for (String arg : args)
            list.add(Integer.parseInt(arg));
        System.out.println("built with add: " + list);
        int present = list.get(0);

        list.sort();
        list.removeDuplicates();
        System.out.println("after sort and removeDuplicates: " + list);

        // One above the largest value after sorting, so both searches miss; for 5 3 9 3 1 the list
        // is [1,3,5,9], present is 5 and missing is 10.
        int missing = list.get(list.size() - 1) + 1;
        System.out.println("binarySearch(" + present + "): " + list.binarySearch(present)
                + ", find(" + present + "): " + list.find(present));
        System.out.println("binarySearch(" + missing + "): " + list.binarySearch(missing)
                + ", find(" + missing + "): " + list.find(missing));

        list.remove(0);
        list.removeLast();
        System.out.println("after remove(0) and removeLast: " + list);

        // With that input, [3,5] is left after the removals and the sum printed is 8.
        int sum = StreamSupport.stream(new UnmodifiableListSpliterator<>(list.toList()), true)
                .mapToInt(Integer::intValue).sum();
        System.out.println("sum through a parallel stream: " + sum);
    }
}
