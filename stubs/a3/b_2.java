package a3;

/** Stand-in for the obfuscated holder; as the recorder's status notifier Z is the last state sent. */
public class b_2 {
    public Object Z;
}
