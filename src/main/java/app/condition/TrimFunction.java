/*
 * Raw Function that returns a String with leading and trailing whitespace removed; a null or
 * non-String argument throws.
 */
package app.condition;

import java.util.function.Function;

public final class TrimFunction implements Function {

    public TrimFunction() {
    }

    @Override
    public Object apply(Object obj) {
        return ((String) obj).trim();
    }
}
