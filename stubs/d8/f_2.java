package d8;

/** Stand-in for the outside joiner: the parts' text with the separator between them. */
public class f_2 {
    public final String a;

    public f_2(String separator, int unused) {
        this.a = separator;
    }

    public String b(Iterable parts) {
        StringBuilder text = new StringBuilder();
        String separator = "";
        for (Object part : parts) {
            text.append(separator).append(part);
            separator = a;
        }
        return text.toString();
    }
}
