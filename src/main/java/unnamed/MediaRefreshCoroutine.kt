/*
 * Refreshes a media entry. Cases 0 to 2 run a path or entry IO task on the IO dispatcher, and any
 * other case calls update on the current dispatcher.
 */
package unnamed

class MediaRefreshCoroutine(private val source: MediaEntry, private val caseIndex: Int) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> CoroutineHelpers.runWithContext(IoDispatcher.instance, PathIoTask(source.path, null, 0))
            1 -> CoroutineHelpers.runWithContext(IoDispatcher.instance, MediaEntryIoTask(source, null, 0))
            2 -> CoroutineHelpers.runWithContext(IoDispatcher.instance, MediaEntryIoTask(source, null, 1))
            else -> source.update()
        }
    }
}
