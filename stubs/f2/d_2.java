package f2;

/** Stand-in for a preferences key; keys with one name are equal. */
public class d_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
