package support;

/** Stand-in for the trace label helper: labels are cut to 127 characters. */
public final class TraceNames {
    public static String sectionName(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
