/*
 * Waits one second if the user ended the call and two seconds if the remote end did, then runs a
 * fragment task on the main dispatcher. A caseIndex other than 0 first switches to the IO
 * dispatcher.
 */
package unnamed

import org.linphone.core.tools.Log
import org.linphone.ui.call.fragment.EndedCallFragment

class EndedCallTimeoutCoroutine(private val fragment: EndedCallFragment, private val caseIndex: Int) {

    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                if (fragment.callViewModel.terminatedByUser) {
                    Log.i("[Ended Call Fragment] Call terminated by user, waiting 1 second before finishing activity")
                    DelayHelpers.delayMillis(1000L)
                } else {
                    Log.i("[Ended Call Fragment] Call terminated by remote end, waiting 2 seconds before finishing activity")
                    DelayHelpers.delayMillis(2000L)
                }
                CoroutineHelpers.runWithContext(MainDispatcherHolder.dispatcher, FragmentUiTask(fragment, null, 3))
            }
            else -> CoroutineHelpers.runWithContext(IoDispatcher.instance) {
                // Delegating to a case-0 instance keeps the delay logic in one place, so only the
                // starting dispatcher differs.
                EndedCallTimeoutCoroutine(fragment, 0)()
            }
        }
    }
}
