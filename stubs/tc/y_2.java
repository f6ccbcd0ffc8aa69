package tc;

/** Stand-in for the coroutine builders; q launches block in scope and gives its job. */
public class y_2 {
    public static Object q(Object scope, Object context, Object start, Object block, int mask) {
        // Ignores every argument and never runs block, unlike kotlinx launch, which starts it.
        return new n_2();
    }
}
