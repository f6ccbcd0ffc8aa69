/*
 * A holder for one PageSource fixed at construction, plus the PageSource contract: an asynchronous
 * load taking three lists, a policy, options and a millisecond timeout.
 */
package app.pageload

import kotlinx.coroutines.Deferred
import loading.LoadOptions
import loading.LoadPolicy

/** Holds the page source that PagesLoader asks; the caller hands the source in. */
class CacheRegistry(val pageSource: PageSource)

/** Loads pages for the given keys, entries and pending requests. */
interface PageSource {
    fun loadAsync(
        keys: List<*>,
        entries: List<*>,
        pending: List<*>,
        policy: LoadPolicy,
        options: LoadOptions,
        timeoutMillis: Long,
    ): Deferred<*>
}
