package coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for the coroutine helpers: scope cancel and a blocking run. */
public final class Jobs {
    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static void launchBlocking(scopes.ScopeBlock block) {
        block.run();
    }
}
