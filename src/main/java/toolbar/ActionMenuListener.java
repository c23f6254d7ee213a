package toolbar;

/**
 * widget.ActionMenuListener under the name FindTextRectMenuListener uses.
 */
public interface ActionMenuListener extends widget.ActionMenuListener {
}
