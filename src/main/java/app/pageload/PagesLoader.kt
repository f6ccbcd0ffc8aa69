/*
 * Forwards every constructor value to the registry's page source in one asynchronous load, then
 * suspends until that load's result arrives.
 */
package app.pageload

import loading.LoadOptions
import loading.LoadPolicy

class PagesLoader(
    private val registry: CacheRegistry,
    private val keys: List<*>,
    private val entries: List<*>,
    private val pending: List<*>,
    private val policy: LoadPolicy,
    private val options: LoadOptions,
    private val timeoutMillis: Long,
) {
    /**
     * The result is untyped, so callers must cast it themselves.
     */
    suspend fun load(): Any? {
        val result = registry.pageSource.loadAsync(keys, entries, pending, policy, options, timeoutMillis)
        return result.await()
    }
}
