// Stand-in for the image loader's disk cache strategy (obfuscated z1.k_2); c keeps the source data.
package z1;

public final class k_2 {
    public static final k_2 c = new k_2("DATA");

    public final String name;

    private k_2(String name) {
        this.name = name;
    }
}
