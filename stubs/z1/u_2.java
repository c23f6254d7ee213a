// Stand-in for the image loader's load failure (obfuscated z1.u_2).
package z1;

public class u_2 extends Exception {
    public u_2(String message) {
        super(message);
    }
}
