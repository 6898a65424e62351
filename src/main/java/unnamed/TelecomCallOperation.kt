/*
 * Runs one of three call-related jobs chosen by caseIndex, which each constructor fixes. Case 0
 * forwards one source's values into a shared result channel. Case 1 posts a UI request task on the
 * main dispatcher. Case 2 disconnects a telecom call control after an error and logs the outcome.
 * Each case casts the untyped fields back to what its constructor stored.
 */
package unnamed

import android.telecom.DisconnectCause
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import org.linphone.core.Reason
import org.linphone.core.tools.Log

class TelecomCallOperation private constructor(
    private val caseIndex: Int,
    private val source: Any?,
    private val payload: Serializable?,
    private val index: Int,
    private val extra: Any?
) {
    constructor(target: UiRequestTarget, first: String, index: Int, second: String) :
        this(1, target, first, index, second)

    constructor(callback: CallControlCallback, error: String, reason: Reason) :
        this(2, callback, error, 0, reason)

    constructor(sources: Array<ValueSource>, index: Int, remaining: AtomicInteger, channel: ResultChannel) :
        this(0, sources, remaining, index, channel)

    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val remaining = payload as AtomicInteger
                val channel = extra as ResultChannel
                // Forward the values of one source; the last source to finish closes the channel
                try {
                    (source as Array<ValueSource>)[index].collect(IndexedValueSender(index, 0, channel))
                } finally {
                    // The decrement runs in finally, so it happens even if collect throws. With
                    // three sources, only the third to finish sees 0 and closes the channel.
                    if (remaining.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                }
            }
            1 -> CoroutineHelpers.runWithContext(
                MainDispatcherHolder.dispatcher,
                UiRequestTask(source as UiRequestTarget, payload as String, index, extra as String, null)
            )
            else -> {
                val callback = source as CallControlCallback
                // The error string and Reason are only logged; the disconnect cause is fixed at 6
                // whatever they are.
                Log.w("[Telecom Call Control Callback] Disconnecting call with cause [${CallControlCallback.describeCause(callback, 6)}] due to error [${payload as String}] and reason [${extra as Reason}]")
                try {
                    val result = callback.callControl.disconnect(DisconnectCause(6))
                    // A failure result is only logged, and invoke still returns normally.
                    if (result is CallControlFailure) {
                        Log.e("[Telecom Call Control Callback] Failed to disconnect call control: $result")
                    }
                } catch (ise: IllegalArgumentException) {
                    Log.e("[Telecom Call Control Callback] Couldn't disconnect call control with cause [${CallControlCallback.describeCause(callback, 6)}]: $ise")
                }
            }
        }
    }
}
