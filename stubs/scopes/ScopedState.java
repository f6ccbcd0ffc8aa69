package scopes;

/** Stand-in for a state object that owns a coroutine scope. */
public class ScopedState {
    public kotlinx.coroutines.CoroutineScope scope;
}
