// Stand-in for the image loader's request options (obfuscated n2.f).
package n2;

public class f {
    public z1.k_2 strategy;

    /** Returns the options. */
    public Object n() {
        return this;
    }

    /** Sets the disk cache strategy. */
    public f d(z1.k_2 diskCacheStrategy) {
        this.strategy = diskCacheStrategy;
        return this;
    }
}
