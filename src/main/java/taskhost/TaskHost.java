package taskhost;

/**
 * Something that runs tasks handed to it.
 */
public interface TaskHost {
}
