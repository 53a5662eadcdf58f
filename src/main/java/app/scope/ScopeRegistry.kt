/*
 * Builds a Koin root scope with id "_root_" on construction and registers it in both the qualifier
 * set and the id-keyed scope map.
 */
package app.scope

import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(val _koin: Koin) {

    val scopeQualifiers = HashSet<Qualifier>()
    private val scopesById: MutableMap<String, Scope> = ConcurrentHashMap()
    val rootScope: Scope = Scope(rootQualifier,
        "_root_", true, _koin)

    /**
     * This runs after rootScope is assigned because initializers run in declaration order.
     */
    init {
        scopeQualifiers.add(rootScope.scopeQualifier)
        scopesById[rootScope.id] = rootScope
    }

    companion object {
        private val rootQualifier = StringQualifier("_root_")
    }
}
