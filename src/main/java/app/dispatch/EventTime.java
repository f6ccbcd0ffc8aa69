package app.dispatch;

/** interim */
public class EventTime {
}
