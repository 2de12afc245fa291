/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.algorithm;

/** An algorithm that turns an input into an output. */
public abstract class Algorithm<I, O> {
    protected I input;

    public void init(I input) {
        this.input = input;
    }

    public abstract O apply(I input);

    public O output() {
        return null;
    }
}
