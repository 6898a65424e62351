/*
 * Runs one of four suspending jobs chosen by caseIndex. Cases 0 and 1 run a path IO task and then
 * reload and republish a file-backed model. Case 2 returns the result of a text IO task. Case 3
 * registers an activity listener and keeps it until the producer channel closes. The fields are
 * untyped, so each case casts them back to what its constructor stored.
 */
package unnamed

import android.app.Activity
import java.io.File

class FileProcessingCoroutine private constructor(
    private val caseIndex: Int,
    private val file: Any?,
    private val helper: Any?,
    private val result: Any?
) {
    /**
     * Fields are stored reversed (result = first, file = third), and case 2 reverses them again,
     * so TextIoTask receives first, second and third in call order.
     */
    constructor(first: String, second: String, third: String) : this(2, third, second, first)

    /**
     * Use caseIndex 0 for a PrimaryFileModel or 1 for a SecondaryFileModel, since invoke casts
     * helper to match.
     */
    constructor(file: File, model: FileBackedModel, caseIndex: Int) : this(caseIndex, file, model, null)

    constructor(source: ActivityStateSource, activity: Activity) : this(3, activity, source, null)

    suspend operator fun invoke(scope: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The path task finishes before loadData is called, so the model reloads only
                // after the IO work is done.
                helper as PrimaryFileModel
                CoroutineHelpers.runWithContext(IoDispatcher.instance, PathIoTask((file as File).absolutePath, null, 0))
                helper.data = PrimaryFileModel.loadData(helper)
                helper.notifyUpdated()
            }
            1 -> {
                helper as SecondaryFileModel
                CoroutineHelpers.runWithContext(IoDispatcher.instance, PathIoTask((file as File).absolutePath, null, 0))
                helper.data = SecondaryFileModel.loadData(helper)
                helper.notifyUpdated()
            }
            2 -> return CoroutineHelpers.runWithContext(
                IoDispatcher.instance,
                TextIoTask(result as String, helper as String, file as String, null, 7)
            )
            else -> {
                helper as ActivityStateSource
                // Only case 3 uses scope, which must be the ProducerChannel the listener forwards
                // into.
                val producer = scope as ProducerChannel
                val forwarder = ChannelForwarder(1, producer)
                (helper.registrar as ListenerRegistry).addListener(file as Activity, InlineExecutor(0), forwarder)
                // Keep the listener registered until the channel is closed
                ChannelHelpers.awaitClosed(producer, RemoveListenerAction(helper, 18, forwarder))
            }
        }
        // Cases 0, 1 and 3 return Unit; only case 2 yields a value.
        return Unit
    }
}
