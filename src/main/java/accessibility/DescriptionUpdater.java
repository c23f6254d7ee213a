package accessibility;

/**
 * Called when a view's accessibility description must be applied again.
 */
public interface DescriptionUpdater {
    void updateDescription();
}
