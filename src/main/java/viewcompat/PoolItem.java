package viewcompat;

/**
 * One running window insets animation, as app.bitmappool.PoolBase's callbacks receive it.
 */
public class PoolItem {
}
