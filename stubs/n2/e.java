// Stand-in for the image loader's request listener (obfuscated n2.e): returning true means the
// listener handled the outcome and the target is not told.
package n2;

public interface e {
    boolean onLoadFailed(z1.u_2 e, Object model, o2.e target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, o2.e target, x1.a_2 dataSource, boolean isFirstResource);
}
