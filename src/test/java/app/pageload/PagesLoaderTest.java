/*
 * Checks that PagesLoader.load asks its CacheRegistry for a fresh load on every call, passing the
 * keys and timeout given to the constructor, and awaits the returned deferred value.
 */
package app.pageload;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import loading.LoadOptions;
import loading.LoadPolicy;
import org.junit.Test;

public class PagesLoaderTest {
    @Test
    public void loadAwaitsAFreshLoadWithTheStoredArguments() throws Exception {
        int[] calls = {0};
        List<String> keys = Arrays.asList("k");
        CacheRegistry registry = new CacheRegistry((k, entries, pending, policy, options, timeout) -> {
            // Counts calls. The result joins the first key, "page" and the timeout, so key "k"
            // with timeout 5 gives "kpage5".
            calls[0]++;
            return CompletableDeferredKt.CompletableDeferred(k.get(0) + "page" + timeout);
        });
        PagesLoader loader = new PagesLoader(registry, keys, Arrays.asList(), Arrays.asList(), new LoadPolicy(), new LoadOptions(), 5);
        assertEquals("kpage5", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> loader.load(cont)));
        assertEquals("kpage5", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> loader.load(cont)));
        // Two loads mean two calls to the registry: nothing from the first load is reused.
        assertEquals(2, calls[0]);
    }
}
