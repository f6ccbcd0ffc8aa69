package f;

/** Stand-in for the outside value holder; as a lazy's initializer a() gives the value. */
public class c_2 implements kotlin.jvm.functions.Function0 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
