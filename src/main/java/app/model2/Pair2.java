/*
 * Holds two ints that are set once by the constructor and read back by getFirst and getSecond.
 */
package app.model2;

public class Pair2 {
    private int first, second;
    /**
     * For example, new Pair2(1, 2, 3, 4) gives a getFirst of 1 and a getSecond of 4.
     */
    public Pair2(int first, int malusBars, int giveCoin, int subCoin) {
        this.first = first; this.second = subCoin;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
