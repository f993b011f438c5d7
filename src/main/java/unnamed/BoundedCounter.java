/*
 * Abstract counter holding a public index set at construction; each subclass supplies its upper
 * bound through getLimit.
 */
package unnamed;

/**
 * 描述:带最大值的计数器
 */

public abstract class BoundedCounter extends PuzzleLayout {
    public int index;

    public BoundedCounter(int index) {
        if (index >= getLimit()) {
            getLimit();
            getLimit();
        }
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public abstract int getLimit();

}
