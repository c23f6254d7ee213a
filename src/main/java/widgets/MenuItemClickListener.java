package widgets;

/**
 * widget.ActionMenuListener under the name androidx.lifecycle.f0 uses.
 */
public interface MenuItemClickListener extends widget.ActionMenuListener {
}
