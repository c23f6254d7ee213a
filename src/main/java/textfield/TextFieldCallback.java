package textfield;

/**
 * Marks a callback that a text field may hold; it adds no members.
 */
public interface TextFieldCallback {
}
