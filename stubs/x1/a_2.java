// Stand-in for the image loader's data source (obfuscated x1.a_2): where a resource came from.
package x1;

public enum a_2 {
    LOCAL
}
