package l3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the outside RTSP session timing (Range header): a is the start in ms. */
public class c0_2 {
    private static final Pattern RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public static final c0_2 c = new c0_2(0);
    public final long a;

    public c0_2(long a) {
        this.a = a;
    }

    public static c0_2 a(String range) throws s2.f0_2 {
        Matcher matcher = RANGE.matcher(range);
        if (!matcher.matches()) {
            throw s2.f0_2.b(range, null);
        }
        // Only the start is kept; the library's timing also keeps the matched end.
        String start = matcher.group(1);
        try {
            return new c0_2(start.equals("now") ? 0 : (long) (Float.parseFloat(start) * 1000));
        } catch (NumberFormatException e) {
            throw s2.f0_2.b(start, e);
        }
    }
}
