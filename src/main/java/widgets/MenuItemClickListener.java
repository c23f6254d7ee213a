package widgets;

/**
 * widget.ActionMenuListener under the name androidx.lifecycle.KindCallback uses.
 */
public interface MenuItemClickListener extends widget.ActionMenuListener {
}
