package styles;

/**
 * styleables.CalendarStyleable under the name LineHeightTextView uses.
 */
public class CalendarStyleable extends styleables.CalendarStyleable {
}
