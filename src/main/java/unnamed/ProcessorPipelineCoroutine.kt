/*
 * Builds a StoredData snapshot for a persistent store. It reads the current data, runs the pending
 * init tasks against a shared scope, and sets the done flag under the scope's mutex. It then packs
 * the resulting value with its hash and the coordinator's version.
 */
package unnamed

class ProcessorPipelineCoroutine(private val label: PersistentStore, private val caseIndex: StoreInitializer) {

    suspend operator fun invoke(): StoredData {
        val jobScope = UpdateMutex()
        val deferred = BooleanHolder()
        val state = ObjectHolder()
        state.value = PersistentStore.readDataOrRecover(label, true).value
        val parentScope = InitializerScope(jobScope, deferred, state, label)

        // Run the pending init tasks once, then drop them
        val tasks = caseIndex.initTasks as List<suspend (InitializerScope) -> Any?>?
        if (tasks != null) {
            for (task in tasks) {
                task(parentScope)
            }
        }
        caseIndex.initTasks = null

        jobScope.lock()
        try {
            deferred.value = true
        } finally {
            jobScope.unlock(null)
        }

        // The value is read after the tasks run, so any change they make through the scope's state
        // is included.
        val current = state.value
        // A null value hashes to 0.
        val hash = current?.hashCode() ?: 0
        val version = label.coordinator().currentVersion()
        return StoredData(hash, version, current)
    }
}
