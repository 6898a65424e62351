/*
 * Runs one of several suspendable blocks, chosen by resumeKind, as a resumable state machine. Each
 * constructor stores its captured values in primary, secondary and extra, and kind 15 also uses
 * label. invoke builds a fresh copy through create and drives that copy with invokeSuspend.
 * invokeSuspend branches on resumeKind, then on label, to continue from the last suspension point.
 * The kinds forward flows, drive telecom call callbacks, copy and share files, read and update
 * DataStore, show toasts, translate messages, watch directories and present paging events. Between
 * suspensions, iterators, jobs and pending errors are parked in primary and secondary for the next
 * resume.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.DisconnectCause
import android.view.InputEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.emoji2.emojipicker.EmojiPickerView
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.fileviewer.MediaViewerActivity
import org.linphone.ui.main.chat.fragment.ConversationFragment
import org.linphone.ui.main.contacts.fragment.EditContactFragment
import org.linphone.ui.main.contacts.fragment.NewContactFragment
import java.io.File
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer

/**
 * Suspend block whose work is selected by [resumeKind]; [label] holds the resume point
 * of the state machine (and the toast icon for kind 15).
 */
class PagingLoadCoroutine : ContinuationImplBase, SuspendFunction2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. It selects both the copy that create builds and the branch that
     * invokeSuspend takes. Any value outside 0 to 28 falls to the last branch, and create rebuilds
     * such an instance as kind 29.
     */
    val resumeKind: Int
    /**
     * Holds the invoke argument for the kinds whose create copies it in, such as a collector or
     * coroutine scope. Across suspensions it also parks a collector, iterator, job, path or
     * pending Throwable. Several branches set it to null before their final suspension, which
     * drops those references.
     */
    var primary: Any? = null
    /**
     * Second captured value. Some branches reuse it to park an iterator, a ready state, the
     * current item or an observer handle across a suspension.
     */
    var secondary: Any? = null
    /**
     * Resume point. Each branch sets it before a call that may suspend and reads it again on
     * re-entry; 0 means not started. For kind 15 it carries the toast icon instead, which works
     * because that branch never reads it as a state.
     */
    var label: Int = 0
    /**
     * Third captured value. It is a val, so it never changes, and create hands it to the copy as
     * stored.
     */
    val extra: Any?

    constructor(activity: ToastHostActivity?, message: String?, icon: Int, tag: String?, frame: Frame?) : super(2, frame) {
        resumeKind = 15
        primary = activity
        secondary = message
        label = icon
        extra = tag
    }

    /**
     * Kind 0 leaves primary null here; create later fills it with the collector that arrives as
     * the invoke argument.
     */
    constructor(upstream: DataFlow?, frame: Frame?, transform: MappedFlow?) : super(2, frame) {
        resumeKind = 0
        secondary = upstream
        extra = transform
    }

    /**
     * Kind 17 keeps the default value in primary. invokeSuspend returns it when no preferences
     * snapshot or no entry for the key is found.
     */
    constructor(store: PreferenceStore?, key: PreferenceKey?, defaultValue: Any?, frame: Frame?) : super(2, frame) {
        resumeKind = 17
        secondary = store
        extra = key
        primary = defaultValue
    }

    /**
     * Single-capture form: the captured value goes to extra, and create sets primary afterwards
     * for the kinds that need the invoke argument.
     */
    constructor(captured: Any?, frame: Frame?, kind: Int) : super(2, frame) {
        resumeKind = kind
        extra = captured
    }

    /**
     * Two-capture form: the first value goes to secondary and the second to extra, leaving primary
     * free for the invoke argument.
     */
    constructor(first: Any?, second: Any?, frame: Frame?, kind: Int) : super(2, frame) {
        resumeKind = kind
        secondary = first
        extra = second
    }

    /**
     * Three-capture form, used by the kinds that take nothing from invoke, so create never sets
     * primary on these copies.
     */
    constructor(first: Any?, second: Any?, third: Any?, frame: Frame?, kind: Int) : super(2, frame) {
        resumeKind = kind
        primary = first
        secondary = second
        extra = third
    }

    /**
     * Turns a call into a fresh run: p2 is the caller's continuation and p1 the argument. The copy
     * is run until it first suspends or finishes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.INSTANCE
        // Kind 15 discards the block's result and reports Unit. Every other kind returns what
        // invokeSuspend returned, including the suspension marker, so the caller knows to wait.
        if (resumeKind == 15) {
            (create(p2 as Frame?, p1) as PagingLoadCoroutine).invokeSuspend(unit)
            return unit
        }
        return (create(p2 as Frame?, p1) as PagingLoadCoroutine).invokeSuspend(unit)
    }

    /**
     * Builds a new instance carrying the same captured values with label 0, except kind 15, whose
     * label holds the icon. One instance can therefore be invoked many times without sharing
     * resume state. Kinds that consume the invoke argument receive it in primary of the copy; the
     * others ignore value.
     */
    override fun create(frame: Frame?, value: Any?): Frame {
        val stored = extra
        when (resumeKind) {
            0 -> {
                // upstream and transform keep their slots, and the collector arriving as value
                // goes to primary.
                val copy = PagingLoadCoroutine(secondary as DataFlow?, frame, stored as MappedFlow?)
                copy.primary = value
                return copy
            }
            1 -> {
                val copy = PagingLoadCoroutine(stored as ItemLoader?, frame, 1)
                copy.primary = value
                return copy
            }
            // The three-capture kinds are rebuilt from primary, secondary and extra exactly as
            // stored; value is not used.
            2 -> return PagingLoadCoroutine(primary as TelecomCall?, secondary as DisconnectCause?, stored as Consumer<*>?, frame, 2)
            3 -> return PagingLoadCoroutine(primary as TelecomCall?, secondary as String?, stored as Bundle?, frame, 3)
            4 -> return PagingLoadCoroutine(primary as TelecomCallWrapper?, secondary as String?, stored as Bundle?, frame, 4)
            5 -> {
                val copy = PagingLoadCoroutine(secondary as CancellableJob?, stored as ProducerBlock?, frame, 5)
                copy.primary = value
                return copy
            }
            6 -> {
                val copy = PagingLoadCoroutine(secondary as Collector?, stored as ChannelFlowBase?, frame, 6)
                copy.primary = value
                return copy
            }
            7 -> return PagingLoadCoroutine(primary as String?, secondary as File?, stored as ContactViewModel?, frame, 7)
            8 -> return PagingLoadCoroutine(primary as ConversationFragment?, secondary as Uri?, stored as ArrayList<*>?, frame, 8)
            9 -> {
                val copy = PagingLoadCoroutine(stored as DataStoreImpl?, frame, 9)
                copy.primary = value
                return copy
            }
            10 -> {
                val copy = PagingLoadCoroutine(secondary as DataStoreImpl?, stored as SuspendFunction2<*, *, *>?, frame, 10)
                copy.primary = value
                return copy
            }
            11 -> return PagingLoadCoroutine(primary as Uri?, secondary as File?, stored as EditContactFragment?, frame, 11)
            12 -> {
                val copy = PagingLoadCoroutine(secondary as EmojiPickerView?, stored as Context?, frame, 12)
                copy.primary = value
                return copy
            }
            13 -> return PagingLoadCoroutine(primary as Uri?, secondary as Uri?, stored as FileTarget?, frame, 13)
            14 -> {
                val copy = PagingLoadCoroutine(secondary as SuspendFunction3?, stored as EventOwner?, frame, 14)
                copy.primary = value
                return copy
            }
            // The icon is read back from label, which still holds the constructor value because
            // kind 15 never assigns it.
            15 -> return PagingLoadCoroutine(primary as ToastHostActivity?, secondary as String?, label, stored as String?, frame)
            16 -> return PagingLoadCoroutine(primary as String?, secondary as File?, stored as HelpViewModel?, frame, 16)
            // The default moves back into primary through the dedicated kind-17 constructor.
            17 -> return PagingLoadCoroutine(secondary as PreferenceStore?, stored as PreferenceKey?, primary, frame)
            18 -> return PagingLoadCoroutine(primary as PreferenceStore?, secondary as PreferenceKey?, stored as Long?, frame, 18)
            19 -> return PagingLoadCoroutine(primary as EventReporter?, secondary as Uri?, stored as InputEvent?, frame, 19)
            20 -> return PagingLoadCoroutine(secondary as FileModel?, stored as MediaViewerActivity?, frame, 20)
            21 -> return PagingLoadCoroutine(primary as String?, secondary as String?, stored as MessageModel?, frame, 21)
            22 -> {
                val copy = PagingLoadCoroutine(stored as File?, frame, 22)
                copy.primary = value
                return copy
            }
            23 -> return PagingLoadCoroutine(primary as Uri?, secondary as File?, stored as NewContactFragment?, frame, 23)
            24 -> {
                val copy = PagingLoadCoroutine(secondary as MessageChannel?, stored as CollectTarget?, frame, 24)
                copy.primary = value
                return copy
            }
            25 -> return PagingLoadCoroutine(primary as PageEvent?, secondary as PagingPresenter?, stored as PagingData?, frame, 25)
            26 -> {
                val copy = PagingLoadCoroutine(secondary as ListOwner?, stored as ItemHandler?, frame, 26)
                copy.primary = value
                return copy
            }
            // Kind 27 copies only the holder; its invoke argument is dropped.
            27 -> return PagingLoadCoroutine(stored as FileListHolder?, frame, 27)
            28 -> {
                val copy = PagingLoadCoroutine(secondary as MessageChannel?, stored as SuspendFunction2<*, *, *>?, frame, 28)
                copy.primary = value
                return copy
            }
            else -> {
                // Every kind not listed above is rebuilt as 29, so a copy of any out-of-range kind
                // keeps taking the same last branch.
                val copy = PagingLoadCoroutine(secondary as ScopedRunner?, stored as OneArgFunction?, frame, 29)
                copy.primary = value
                return copy
            }
        }
    }

    // Applies a paging event to the presenter and notifies listeners (resumeKind 25).
    private fun processPageEvent(result: Any?): Any? {
        // label 0 classifies the event. Labels 1 to 6 resume after a suspended call, and step then
        // selects which of the shared tail blocks below still has to run.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // 1: present insert, 2: insert presented, 3: present drop, 4: finish
        var step: Int
        // Resume labels: 1 and 2 follow presentNewList, 3 and 5 follow a yield before an insert or
        // a drop, 4 follows presenting an insert, and 6 follows presenting a drop.
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val event = primary as PageEvent
                // Defaults to the finishing step, so a load-state update or any unrecognised event
                // goes straight to the listener notification at the end.
                step = 4
                if (event is StaticListEvent) {
                    val presenter = secondary as PagingPresenter
                    // A static list is presented as a single page at original offset 0 with no
                    // placeholders. The flag is false and no load states are passed, unlike the
                    // refresh case below.
                    val pages = KotlinUtils.singletonListOf(TransformablePage(0, event.data))
                    val hintReceiver = (extra as PagingData).hintReceiver
                    label = 1
                    // If presentNewList returns without suspending, control falls to the step-4
                    // tail and page listeners are notified.
                    if (PagingPresenter.presentNewList(presenter, pages, 0, 0, false, null, null, hintReceiver, this) === suspended) {
                        return suspended
                    }
                } else if (event is InsertEvent && event.loadType == LoadType.REFRESH) {
                    val presenter = secondary as PagingPresenter
                    val hintReceiver = (extra as PagingData).hintReceiver
                    label = 2
                    if (PagingPresenter.presentNewList(
                            presenter,
                            event.pages,
                            event.placeholdersBefore,
                            event.placeholdersAfter,
                            true,
                            event.sourceLoadStates,
                            event.mediatorLoadStates,
                            hintReceiver,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                } else if (event is InsertEvent) {
                    // While the presenter is inside getItem, the block yields once before applying
                    // the event, so the list does not change in the middle of that read. Drops
                    // below do the same under label 5.
                    if ((secondary as PagingPresenter).inGetItem.current() as Boolean) {
                        label = 3
                        if (YieldSupport.yieldNow(this) === suspended) {
                            return suspended
                        }
                    }
                    // After any yield, step 1 processes and presents the insert.
                    step = 1
                } else if (event is DropEvent) {
                    if ((secondary as PagingPresenter).inGetItem.current() as Boolean) {
                        label = 5
                        if (YieldSupport.yieldNow(this) === suspended) {
                            return suspended
                        }
                    }
                    step = 3
                } else if (event is LoadStateUpdateEvent) {
                    val loadStates = (secondary as PagingPresenter).loadStates
                    val source = event.source
                    val mediator = event.mediator
                    // Compare-and-set loop: recompute from the latest value on every pass, stop
                    // without notifying when the states did not change, and call listeners only
                    // after the write that won. Each real change is therefore reported once.
                    val flow = loadStates.stateFlow as MutableStateFlowImpl
                    while (true) {
                        val previous = flow.current()
                        val current = previous as CombinedLoadStates
                        val updated = SharedStateHolder.computeNewState(loadStates, current, source, mediator)
                        if (KotlinUtils.areEqual(current, updated)) {
                            break
                        }
                        if (flow.compareAndSet(previous, updated)) {
                            for (listener in loadStates.listeners as CopyOnWriteArrayList<*>) {
                                (listener as OneArgFunction).invoke(updated)
                            }
                            break
                        }
                    }
                }
            }
            // Resumed after presentNewList; only the listener notification remains.
            1, 2 -> {
                CoroutineHelpers.throwOnFailure(result)
                step = 4
            }
            // Resumed after the insert yield; go on to present the insert.
            3 -> {
                CoroutineHelpers.throwOnFailure(result)
                step = 1
            }
            // Resumed after the insert was presented; go on to merge its load states.
            4 -> {
                CoroutineHelpers.throwOnFailure(result)
                step = 2
            }
            // Resumed after the drop yield; go on to present the drop.
            5 -> {
                CoroutineHelpers.throwOnFailure(result)
                step = 3
            }
            6 -> {
                CoroutineHelpers.throwOnFailure(result)
                val loadStates = (secondary as PagingPresenter).loadStates
                primary as DropEvent
                throw NullPointerException()
            }
            else -> {
                // Any other label means the block was resumed without first being started through
                // invoke.
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Step 1: the page store turns the insert into a presenter event, which is handed to
        // presentPagingDataEvent. Then step 2 runs, either directly or after resuming under label
        // 4.
        if (step == 1) {
            val presenter = secondary as PagingPresenter
            val presenterEvent = presenter.pageStore.processEvent(primary as PageEvent)
            label = 4
            if (presenter.presentPagingDataEvent(presenterEvent, this) === suspended) {
                return suspended
            }
            step = 2
        }
        // Step 2 runs only for non-refresh inserts, once they are presented: it merges their load
        // states and then decides about the last access hint.
        if (step == 2) {
            val loadStates = (secondary as PagingPresenter).loadStates
            val insert = primary as InsertEvent
            val source = insert.sourceLoadStates
            val mediator = insert.mediatorLoadStates
            val flow = loadStates.stateFlow as MutableStateFlowImpl
            while (true) {
                val previous = flow.current()
                val current = previous as CombinedLoadStates
                val updated = SharedStateHolder.computeNewState(loadStates, current, source, mediator)
                if (KotlinUtils.areEqual(current, updated)) {
                    break
                }
                if (!flow.compareAndSet(previous, updated)) {
                    continue
                }
                for (listener in loadStates.listeners as CopyOnWriteArrayList<*>) {
                    (listener as OneArgFunction).invoke(updated)
                }
                break
            }
            // Reads back the combined states just written. A null value, or one without a source,
            // is reported as an illegal state.
            val combined = ((secondary as PagingPresenter).loadStates.combinedHolder as ReadOnlyStateHolder).state.current() as CombinedLoadStates?
            val sourceStates = if (combined != null) combined.source else null
            if (sourceStates == null) {
                Errors.illegalState("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                return null
            }
            val prependEnded = sourceStates.prepend.endOfPaginationReached
            val appendEnded = sourceStates.append.endOfPaginationReached
            val loadType = insert.loadType
            // False only when the insert's direction has reached its end. For example, a PREPEND
            // insert with prepend.endOfPaginationReached true gives false. A REFRESH insert always
            // gives true.
            val canLoadMore = !(loadType == LoadType.PREPEND && prependEnded || loadType == LoadType.APPEND && appendEnded)
            // Starts true and stays true only when every page in the insert has no items,
            // including an insert with no pages at all.
            var allPagesEmpty = true
            for (page in insert.pages) {
                if (!(page as TransformablePage).data.isEmpty()) {
                    allPagesEmpty = false
                    break
                }
            }
            val presenter = secondary as PagingPresenter
            // With nothing more to load in this direction, the pending access is marked as no
            // longer unfulfilled.
            if (!canLoadMore) {
                presenter.lastAccessedIndexUnfulfilled = false
            } else if (presenter.lastAccessedIndexUnfulfilled || allPagesEmpty) {
                val pageStore = presenter.pageStore
                // The last accessed index counts as fulfilled when data arrived and the index lies
                // in the loaded range, upper bound inclusive. With placeholdersBefore 10 and
                // dataCount 20, indexes 10 to 30 qualify.
                if (!allPagesEmpty &&
                    presenter.lastAccessedIndex >= pageStore.placeholdersBefore &&
                    presenter.lastAccessedIndex <= pageStore.placeholdersBefore + pageStore.dataCount
                ) {
                    presenter.lastAccessedIndexUnfulfilled = false
                } else {
                    // Otherwise the access is sent again as a hint from the page store, so loading
                    // continues toward that index. Nothing is sent when no hint receiver is
                    // attached.
                    val hintReceiver = presenter.hintReceiver
                    if (hintReceiver != null) {
                        hintReceiver.accessHint(pageStore.accessHintForPresenterIndex(presenter.lastAccessedIndex))
                    }
                }
            }
            step = 4
        }
        // Step 3: a drop is converted by the page store and presented like an insert, with label 6
        // as its resume point.
        if (step == 3) {
            val presenter = secondary as PagingPresenter
            val presenterEvent = presenter.pageStore.processEvent(primary as PageEvent)
            label = 6
            if (presenter.presentPagingDataEvent(presenterEvent, this) !== suspended) {
                val loadStates = (secondary as PagingPresenter).loadStates
                primary as DropEvent
                throw NullPointerException()
            }
            return suspended
        }
        // Page listeners fire for inserts, drops and static lists, but not for load-state updates.
        val event = primary as PageEvent
        if (event is InsertEvent || event is DropEvent || event is StaticListEvent) {
            for (listener in (secondary as PagingPresenter).onPagesUpdatedListeners as CopyOnWriteArrayList<*>) {
                (listener as NoArgFunction).invoke()
            }
        }
        return UnitResult.INSTANCE
    }

    /**
     * Resumes this block according to resumeKind and label. A return equal to the suspension
     * marker means the caller must wait for a later resume carrying the awaited result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (resumeKind) {
            // Kind 0 collects upstream through a MappedCollector that applies transform before
            // passing values to the collector given to invoke.
            0 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val collector = primary as Collector?
                        val upstream = secondary as DataFlow
                        val transform = extra as MappedFlow?
                        val mapped = MappedCollector(collector, transform)
                        label = 1
                        if (upstream.collect(mapped, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 1 loads a list from the loader's source, starts the loader's timer once the
            // load returns, then emits each item to the collector in order. The collector and
            // iterator are parked across each emit, so a suspended emit resumes at the next item.
            1 -> {
                val loader = extra as ItemLoader
                val collector: Collector
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        collector = primary as Collector
                        val source = loader.source as ItemSource
                        // Re-stored so the collector is still available if loadItems suspends and
                        // the block resumes under label 1.
                        primary = collector
                        label = 1
                        val loaded = source.loadItems(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        (loader.timer as StartableTask).start()
                        iterator = (loaded as List<*>).iterator()
                    }
                    1 -> {
                        collector = primary as Collector
                        CoroutineHelpers.throwOnFailure(result)
                        (loader.timer as StartableTask).start()
                        iterator = (result as List<*>).iterator()
                    }
                    2 -> {
                        iterator = secondary as Iterator<*>
                        collector = primary as Collector
                        CoroutineHelpers.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With an empty list the loop does not run and Unit is returned at once.
                while (iterator.hasNext()) {
                    val item = iterator.next() as LoadedItem?
                    primary = collector
                    secondary = iterator
                    label = 2
                    if (collector.emit(item, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 2 runs the call's onDisconnect handler, reports true to the consumer, then
            // emits DISCONNECTED. An Exception in these steps reports false and is rethrown. The
            // call's completion is completed with Unit on every exit except a suspension.
            2 -> {
                val onResult = extra as Consumer<Boolean>
                val call = primary as TelecomCall
                val state = label
                // Unknown labels are rejected before any side effect, so the completion is not
                // touched in that case.
                if (state != 0 && state != 1 && state != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    CoroutineHelpers.throwOnFailure(result)
                }
                try {
                    try {
                        if (state == 0) {
                            val cause = secondary as DisconnectCause?
                            label = 1
                            if (call.onDisconnect.invoke(cause, this) === suspended) {
                                return suspended
                            }
                        } else {
                            CoroutineHelpers.throwOnFailure(result)
                        }
                        // State 2 means the DISCONNECTED emit already suspended and finished, so
                        // the consumer is not called a second time. State 1 still has both the
                        // consumer call and the emit to do.
                        if (state != 2) {
                            onResult.accept(true)
                            label = 2
                            if (call.stateSink.emit(CallState.DISCONNECTED, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Exception) {
                        // A failure reports false before propagating. This includes a failure from
                        // the accept(true) call itself.
                        onResult.accept(false)
                        throw e
                    }
                } catch (e: Throwable) {
                    // Completion is signalled on failure too, so anything waiting on it is
                    // released before the error propagates.
                    call.completion.complete(unit)
                    throw e
                }
                call.completion.complete(unit)
                return unit
            }
            // Kind 3 forwards the event name and extras to the call's onEvent handler and returns
            // Unit once it finishes.
            3 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val handler = (primary as TelecomCall).onEvent
                        val event = secondary as String?
                        val extras = extra as Bundle?
                        label = 1
                        if (handler.invoke(event, extras, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 4 works like kind 3 for the wrapper, except that missing extras are replaced by
            // Bundle.EMPTY, so the handler never receives a null bundle.
            4 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val handler = (primary as TelecomCallWrapper).onEvent
                        val event = secondary as String?
                        var extras = extra as Bundle?
                        if (extras == null) {
                            extras = Bundle.EMPTY
                        }
                        label = 1
                        if (handler.invoke(event, extras, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 5 registers a completion callback on the job, with the producer scope, and then
            // runs the producer block in that scope.
            5 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = primary as ProducerScopeImpl?
                        (secondary as CancellableJob).invokeOnCompletion(CompletionCallback(2, scope))
                        val block = extra as ProducerBlock
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 6 produces a channel from the channel flow in the given scope and emits
            // everything received from it into the collector.
            6 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = primary as Scope?
                        val collector = secondary as Collector?
                        val channel = (extra as ChannelFlowBase).produceImpl(scope)
                        label = 1
                        if (CoroutineHelpers.emitAllFromChannel(collector, channel, true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 7 writes the string into the file. On success it posts the friend's name, or an
            // empty string when the name is null, paired with the file to vCardFileReadyEvent. A
            // false result is only logged.
            7 -> {
                val viewModel = extra as ContactViewModel
                val file = secondary as File?
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val fileUtils = CoroutineHelpers.fileUtils
                        val content = primary as String?
                        label = 1
                        outcome = fileUtils.dumpStringToFile(content, file, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // outcome holds the write result on both paths: returned directly under label 0,
                // or delivered as result under label 1.
                if (outcome as Boolean) {
                    Log.i("[Contact ViewModel] vCard string saved as file in cache folder")
                    val event = viewModel.vCardFileReadyEvent.value as MutableLiveValue
                    val friend = viewModel.friend
                    // The friend must be set by this point; otherwise an uninitialized-property
                    // error is thrown.
                    if (friend == null) {
                        KotlinUtils.throwUninitialized("friend")
                        throw NullPointerException()
                    }
                    val name = friend.name
                    val displayName = name ?: ""
                    val pair = ValuePair(displayName, file)
                    event.postValue(EventWrapper(pair))
                } else {
                    Log.e("[Contact ViewModel] Failed to save vCard string as file in cache folder")
                }
                return unit
            }
            // Kind 8 resolves the picked Uri to a path on the IO dispatcher and appends that path
            // to the shared list. A null path is logged but not added.
            8 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val context = (primary as ConversationFragment).requireContext()
                        val uri = secondary as Uri?
                        label = 1
                        outcome = CoroutineBuilders.withContext(
                            IoDispatcher.instance,
                            FilePathResolver(uri, context, false, false, null),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val path = outcome as String?
                Log.i("[Conversation Fragment] Picked file [" + (secondary as Uri?) + "] matching path is [" + path + "]")
                if (path != null) {
                    (extra as ArrayList<Any?>).add(path)
                }
                return unit
            }
            // Kind 9 reads the current state in the store's scope and emits its value when the
            // state is ready. It then emits everything from a flow built over the store's cache
            // updates, which finishes with a completion block on the store.
            9 -> {
                val store = extra as DataStoreImpl
                val collector: Collector?
                val state: DataState?
                when (label) {
                    0, 1 -> {
                        val read: Any?
                        if (label == 0) {
                            CoroutineHelpers.throwOnFailure(result)
                            collector = primary as Collector?
                            primary = collector
                            label = 1
                            read = CoroutineBuilders.withContext(store.scope.context(), DataStoreBlock(store, null, 2), this)
                            if (read === suspended) {
                                return suspended
                            }
                        } else {
                            collector = primary as Collector?
                            CoroutineHelpers.throwOnFailure(result)
                            read = result
                        }
                        state = read as DataState?
                        if (state is DataReady) {
                            val value = state.value
                            primary = collector
                            secondary = state
                            label = 2
                            if (collector!!.emit(value, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // An unread state after the read is reported as an illegal state. A
                            // read failure rethrows its stored error. A final state ends
                            // collection without emitting anything.
                            if (state is UnreadState) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            if (state is ReadFailure) {
                                throw state.error
                            }
                            if (state is FinalState) {
                                return unit
                            }
                        }
                    }
                    2 -> {
                        state = secondary as DataReady?
                        collector = primary as Collector?
                        CoroutineHelpers.throwOnFailure(result)
                    }
                    3 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The update flow starts from the cache flow, passes through the condition and
                // through a check against the last emitted state, and is wrapped so the store's
                // completion block runs when collection ends.
                val updates = store.cache.flow as MutableStateFlowImpl
                val currentBlock = DataStoreBlock(store, null, 0)
                val started = FlowTransformer(currentBlock, updates)
                val condition = ConditionBlock(2, null, 1)
                val filtered = FlowTransformer(started, condition, 1)
                val check = StateCheckBlock(state, null, 3)
                val operated = FlowOperator(filtered, 1, check)
                val wrapped = FlowWrapper(25, operated)
                val completion = DataStoreCompletion(store, null)
                val completed = OnCompletionFlow(wrapped, completion)
                // Cleared before the final suspension because nothing after it reads them; label 3
                // simply returns Unit.
                primary = null
                secondary = null
                label = 3
                if (FlowOps.emitAll(collector, completed, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 10 builds an update message from the transform, a new deferred, the cached
            // state and the caller's context, and offers it to the store's actor channel. It
            // starts the actor loop when needed and returns the deferred's result.
            10 -> {
                val store = secondary as DataStoreImpl
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = primary as Scope
                        val deferred = DeferredFactory.create()
                        val current = store.cache.currentState()
                        val transform = extra as SuspendFunction2<Any?, Any?, Any?>?
                        val context = scope.context()
                        val message = UpdateMessage(transform, deferred, current, context)
                        val actor = store.actor
                        val offered = (actor.channel as MessageChannel).trySend(message)
                        // A closed channel rethrows its cause, or a ClosedSendException when it
                        // was closed without one.
                        if (offered is ClosedResult) {
                            val cause = offered.cause
                            throw cause ?: ClosedSendException("Channel was closed normally")
                        }
                        if (offered !is FailedResult) {
                            // Only the sender that moves the counter from 0 launches the actor
                            // loop. Later senders leave their message for the loop that is already
                            // running.
                            if ((actor.counter as AtomicCounter).value.getAndIncrement() == 0) {
                                CoroutineBuilders.launch(actor.scope as Scope?, null, null, ActorLoop(actor, null, 4), 3)
                            }
                            label = 1
                            // The await result is returned as is, whether it is the value or the
                            // suspension marker. On resume, label 1 returns the delivered result.
                            return deferred.await(this)
                        }
                        // A send that neither closed nor succeeded is reported as a failed check,
                        // and the block returns null.
                        Errors.illegalState("Check failed.")
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    }
                    else -> Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Kind 11 copies the picked Uri into the file. On success it sets the edit fragment's
            // picturePath to the file's path in file: form; a failed copy is only logged.
            11 -> {
                val file = secondary as File
                val uri = primary as Uri?
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val fileUtils = CoroutineHelpers.fileUtils
                        label = 1
                        outcome = fileUtils.copyFile(uri, file, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome as Boolean) {
                    var absolutePath = file.absolutePath
                    // Example: /data/a.jpg becomes file:/data/a.jpg, and data/a.jpg also becomes
                    // file:/data/a.jpg. Paths that already start with file: or content: are kept
                    // unchanged.
                    if (!absolutePath.startsWith("file:") && !absolutePath.startsWith("content:")) {
                        absolutePath = if (absolutePath.startsWith("/")) {
                            "file:" + absolutePath
                        } else {
                            "file:/" + absolutePath
                        }
                    }
                    Log.i("[Edit Contact Fragment] Copied file [" + uri + "] to [" + absolutePath + "]")
                    (extra as EditContactFragment).getViewModel().picturePath.setValue(absolutePath)
                } else {
                    val absolutePath = file.absolutePath
                    Log.e("[Edit Contact Fragment] Failed to copy file from [" + uri + "] to [" + absolutePath + "]")
                }
                return unit
            }
            // Kind 12 launches the emoji load in the given scope, awaits picker.b, joins the
            // launched job, then runs a refresh block for the picker on the main dispatcher.
            12 -> {
                val picker = secondary as EmojiPickerView
                when (label) {
                    0, 1 -> {
                        val job: JobHandle
                        if (label == 0) {
                            CoroutineHelpers.throwOnFailure(result)
                            val scope = primary as Scope?
                            val context = extra as Context?
                            job = CoroutineBuilders.launch(scope, null, null, EmojiLoadBlock(context, null, 3), 3)
                            // The job is parked in primary so it can still be joined if picker.b
                            // suspends and the block resumes under label 1.
                            primary = job
                            label = 1
                            if (picker.b(this) === suspended) {
                                return suspended
                            }
                        } else {
                            job = primary as JobHandle
                            CoroutineHelpers.throwOnFailure(result)
                        }
                        // Cleared before joining, since the job is already held in a local for the
                        // join.
                        primary = null
                        label = 2
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> CoroutineHelpers.throwOnFailure(result)
                    3 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val refresh = EmojiRefreshBlock(picker, null, 1)
                label = 3
                if (CoroutineBuilders.withContext(MainDispatcherHolder.main, refresh, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 13 runs the IO block with the source Uri, destination Uri and target on the IO
            // dispatcher, and returns Unit once that block finishes.
            13 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val source = primary as Uri?
                        val destination = secondary as Uri?
                        val target = extra as FileTarget?
                        val block = IoBlock(source, destination, target, null, 2)
                        label = 1
                        if (CoroutineBuilders.withContext(IoDispatcher.instance, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 14 passes the owner and the invoke argument held in primary to the
            // three-argument handler.
            14 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val value = primary
                        val handler = secondary as SuspendFunction3
                        val owner = extra as EventOwner?
                        label = 1
                        if (handler.invoke(owner, value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 15 inflates a toast with the message and the icon held in label, tags it with
            // extra and adds it to the activity's toast area. It then shows it through an enter
            // transition of duration 600. The branch never suspends.
            15 -> {
                val activity = primary as ToastHostActivity
                CoroutineHelpers.throwOnFailure(result)
                val area = activity.toastsArea
                // Each use of toastsArea checks it again and throws an uninitialized-property
                // error when it was never set.
                if (area == null) {
                    KotlinUtils.throwUninitialized("toastsArea")
                    throw NullPointerException()
                }
                val toast: View = ToastFactory.createToast(activity, area, secondary as String?, label).root
                toast.tag = extra as String?
                val area1 = activity.toastsArea
                if (area1 == null) {
                    KotlinUtils.throwUninitialized("toastsArea")
                    throw NullPointerException()
                }
                area1.addView(toast)
                val area2 = activity.toastsArea
                if (area2 == null) {
                    KotlinUtils.throwUninitialized("toastsArea")
                    throw NullPointerException()
                }
                val transition: TransitionBase = EnterTransition()
                transition.duration = 600L
                transition.addTarget(toast)
                // The delayed transition begins before the view becomes visible, so the visibility
                // change that follows is the one the transition captures.
                TransitionHelper.beginDelayedTransition(area2, transition)
                toast.visibility = View.VISIBLE
                return unit
            }
            // Kind 16 writes the configuration string into the file. On success it posts the
            // file's absolute path to configFileReadyEvent; a false result is only logged.
            16 -> {
                val file = secondary as File
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val fileUtils = CoroutineHelpers.fileUtils
                        val content = primary as String?
                        label = 1
                        outcome = fileUtils.dumpStringToFile(content, file, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome as Boolean) {
                    Log.i("[Help ViewModel] .linphonerc string saved as file in cache folder")
                    val event = (extra as HelpViewModel).configFileReadyEvent.value as MutableLiveValue
                    val absolutePath = file.absolutePath
                    event.postValue(EventWrapper(absolutePath))
                } else {
                    Log.e("[Help ViewModel] Failed to save .linphonerc string as file in cache folder")
                }
                return unit
            }
            // Kind 17 reads the first preferences snapshot. It returns the value stored under the
            // key, or the default held in primary when there is no snapshot or no entry.
            17 -> {
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val data = (secondary as PreferenceStore).dataStore.delegate.data()
                        label = 1
                        outcome = FlowOps.firstOrNull(data, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val preferences = outcome as Preferences?
                if (preferences != null) {
                    val key = extra as PreferenceKey?
                    var stored: Any? = preferences.preferencesMap.get(key)
                    // A stored byte array is returned as a copy, so changes to the result do not
                    // reach the snapshot.
                    if (stored is ByteArray) {
                        stored = Arrays.copyOf(stored, stored.size)
                    }
                    // Any non-null entry is returned as it is; only a missing or null entry falls
                    // back to the default.
                    if (stored != null) {
                        return stored
                    }
                }
                return primary
            }
            // Kind 18 writes the Long under the key through updateData, using an edit block. It
            // returns the update result, or the suspension marker when the update suspends.
            18 -> {
                var outcome: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val dataStore = (primary as PreferenceStore).dataStore
                        val key = secondary as PreferenceKey?
                        val value = extra as Long?
                        val edit = IoBlock(key, value, null, 3)
                        label = 1
                        outcome = dataStore.updateData(EditBlock(edit, null, 1), this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Kind 19 registers the source Uri together with the input event through the
            // reporter's delegate.
            19 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val reporter = (primary as EventReporter).delegate
                        val uri = secondary as Uri?
                        val inputEvent = extra as InputEvent?
                        label = 1
                        if (reporter.registerSource(uri, inputEvent, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 20 turns the model's path into file: form and copies the file on the IO
            // dispatcher. It then shares the copy through a FileProvider URI in an ACTION_SEND
            // chooser, with the file name as subject and the model's MIME type.
            20 -> {
                val model = secondary as FileModel
                val activity = extra as MediaViewerActivity
                val path: String
                val outcome: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        var filePath = model.filePath
                        if (!filePath.startsWith("file:") && !filePath.startsWith("content:")) {
                            filePath = if (filePath.startsWith("/")) {
                                "file:" + filePath
                            } else {
                                "file:/" + filePath
                            }
                        }
                        path = filePath
                        val baseContext = activity.baseContext
                        val uri = Uri.parse(path)
                        // Parked so the path is still available for the failure log after a
                        // suspended copy.
                        primary = path
                        label = 1
                        outcome = CoroutineBuilders.withContext(
                            IoDispatcher.instance,
                            FilePathResolver(uri, baseContext, true, true, null),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        path = primary as String
                        CoroutineHelpers.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val copiedPath = outcome as String?
                if (copiedPath != null && copiedPath.length != 0) {
                    val uri = FileProvider.getUriForFile(
                        activity.baseContext,
                        activity.getString(R.string.file_provider),
                        File(copiedPath)
                    )
                    Log.i("[Media Viewer Activity] Public URI for file is [" + uri + "], starting intent chooser")
                    val intent = Intent()
                    intent.action = "android.intent.action.SEND"
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.putExtra("android.intent.extra.SUBJECT", model.fileName)
                    intent.type = model.mimeType
                    val chooser = Intent.createChooser(intent, null)
                    // When no activity can handle the chooser, the failure is logged instead of
                    // propagating out of the block.
                    try {
                        activity.startActivity(chooser)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("[Media Viewer Activity] Failed to start intent chooser: " + e)
                    }
                } else {
                    Log.e("[Media Viewer Activity] Failed to copy file [" + path + "] to share!")
                }
                return unit
            }
            // Kind 21 looks up a cached translation on the IO dispatcher and applies it when
            // found. Otherwise it asks the translation service and applies a successful result.
            // The in-progress flag is cleared on both paths, and a service failure is logged.
            21 -> {
                val text = primary as String
                val language = secondary as String?
                val message = extra as MessageModel
                val inProgress = message.translationInProgress
                val messageId = message.id
                val translated: Any?
                when (label) {
                    0, 1 -> {
                        val cached: Any?
                        if (label == 0) {
                            CoroutineHelpers.throwOnFailure(result)
                            // label is set before the lookup, so a suspended lookup resumes in the
                            // else branch with the cached translation as result.
                            label = 1
                            val setting = AppPreferences.instance().translationSetting()
                            var lookup: Any? = null
                            // lookup stays null, skipping the cache, when the translation setting
                            // is empty or the text is blank after trimming. The message then goes
                            // straight to the service.
                            if (setting.length != 0) {
                                val trimmed = StringHelpers.trim(text).toString()
                                if (trimmed.length != 0) {
                                    val cacheKey = TranslationService.cacheKey(trimmed, language, setting)
                                    lookup = CoroutineBuilders.withContext(
                                        IoDispatcher.instance,
                                        CachedTranslationLookup(cacheKey, null, 1),
                                        this
                                    )
                                }
                            }
                            if (lookup === suspended) {
                                return suspended
                            }
                            cached = lookup
                        } else {
                            CoroutineHelpers.throwOnFailure(result)
                            cached = result
                        }
                        val translation = cached as Translation?
                        if (translation != null) {
                            Log.i("[Message Model] Found cached translation for message [" + messageId + "]")
                            inProgress.postValue(false)
                            MessageModel.applyTranslation(message, translation, language)
                            return unit
                        }
                        label = 2
                        // label 2 is set first, so a suspended service call resumes below with its
                        // boxed result.
                        translated = TranslationService.INSTANCE.translate(text, language, this)
                        if (translated === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // On resume the service result arrives in a ResultBox and is unwrapped
                        // before use.
                        translated = (result as ResultBox).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                inProgress.postValue(false)
                // Only a non-failure result is applied. exceptionOrNull then extracts the error of
                // a failure for the log.
                if (translated !is ResultFailure) {
                    MessageModel.applyTranslation(message, translated as Translation?, language)
                }
                val error = ResultBox.exceptionOrNull(translated)
                if (error != null) {
                    Log.e("[Message Model] Translation failed for message [" + messageId + "]: " + error.message)
                }
                return unit
            }
            // Kind 22 registers a listener on a shared observer for the file's parent directory
            // and sends one Unit event right away. It then keeps the producer open until it is
            // closed, when the close block receives the registration handle.
            22 -> {
                val scope: FileEventScope
                val handle: ObserverHandle
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        scope = primary as FileEventScope
                        val file = extra as File
                        val listener = FileChangeListener(file, 1, scope)
                        val path = file.parentFile.canonicalFile.path
                        // Under the lock there is at most one observer per canonical directory
                        // path. It starts watching only when its first listener is added, and
                        // later listeners join the running watch.
                        synchronized(DirectoryObserver.LOCK) {
                            val observers = DirectoryObserver.OBSERVERS
                            var observer = observers.get(path)
                            if (observer == null) {
                                observer = DirectoryObserver(path)
                                observers.put(path, observer)
                            }
                            val directoryObserver = observer as DirectoryObserver
                            directoryObserver.listeners.add(listener)
                            if (directoryObserver.listeners.size == 1) {
                                directoryObserver.startWatching()
                            }
                        }
                        handle = ObserverHandle(path, 1, listener)
                        primary = scope
                        secondary = handle
                        label = 1
                        // An initial Unit is sent before any change is observed; scope and handle
                        // are parked so the block can resume here.
                        if (scope.events.send(this, unit) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        handle = secondary as ObserverHandle
                        scope = primary as FileEventScope
                        CoroutineHelpers.throwOnFailure(result)
                    }
                    2 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // awaitClose suspends until the producer is closed and then runs the close block
                // with the handle.
                val onClose = CloseBlock(1, handle)
                primary = null
                secondary = null
                label = 2
                if (ProduceSupport.awaitClose(scope, onClose, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Kind 23 does the same copy and picturePath update as kind 11, for the new contact
            // fragment, whose viewModel must already be set.
            23 -> {
                val file = secondary as File
                val uri = primary as Uri?
                var outcome = result
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val fileUtils = CoroutineHelpers.fileUtils
                        label = 1
                        outcome = fileUtils.copyFile(uri, file, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome as Boolean) {
                    var absolutePath = file.absolutePath
                    if (!absolutePath.startsWith("file:") && !absolutePath.startsWith("content:")) {
                        absolutePath = if (absolutePath.startsWith("/")) {
                            "file:" + absolutePath
                        } else {
                            "file:/" + absolutePath
                        }
                    }
                    Log.i("[New Contact Fragment] Copied file [" + uri + "] to [" + absolutePath + "]")
                    val viewModel = (extra as NewContactFragment).viewModel
                    if (viewModel == null) {
                        KotlinUtils.throwUninitialized("viewModel")
                        throw NullPointerException()
                    }
                    viewModel.picturePath.setValue(absolutePath)
                } else {
                    val absolutePath = file.absolutePath
                    Log.e("[New Contact Fragment] Failed to copy file from [" + uri + "] to [" + absolutePath + "]")
                }
                return unit
            }
            // Kind 24 turns the channel into a flow and collects it with a collector that forwards
            // each value to the target within the scope.
            24 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = primary as Scope?
                        val flow = FlowOps.asFlow(secondary as MessageChannel?)
                        val target = extra as CollectTarget?
                        val collector = ForwardingCollector(target, scope)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 25 resumes in processPageEvent, which uses label and the three slots the same
            // way as the branches here.
            25 -> return processPageEvent(result)
            // Kind 26 runs the main block with the owner, scope and handler on the immediate main
            // dispatcher, which can run it in place, without a dispatch, when already on the main
            // thread.
            26 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = primary as Scope?
                        val immediate = MainDispatcherHolder.main.immediate
                        val owner = secondary as ListOwner?
                        val handler = extra as ItemHandler?
                        val block = MainBlock(owner, scope, handler, null, 5)
                        label = 1
                        if (CoroutineBuilders.withContext(immediate, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Kind 27 takes a snapshot of the holder's items, using an empty list when it is null.
            // It awaits prepare for each file model, one at a time, and then calls finish.
            27 -> {
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val list = (extra as FileListHolder).items.snapshot() as List<*>?
                        iterator = (list ?: EmptyListHolder.INSTANCE).iterator()
                    }
                    1 -> {
                        val current = secondary as FileModel
                        iterator = primary as Iterator<*>
                        CoroutineHelpers.throwOnFailure(result)
                        // After a suspended prepare, the parked item is finished before the loop
                        // moves on, exactly as in the path without suspension.
                        current.finish()
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as FileModel
                    primary = iterator
                    secondary = item
                    label = 1
                    if (item.prepare(this) === suspended) {
                        return suspended
                    }
                    item.finish()
                }
                return unit
            }
            // Kind 28 wraps the channel in a producer scope together with the caller's scope and
            // runs the block with it.
            28 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = primary as Scope?
                        val channel = secondary as MessageChannel?
                        val producer = ProducerScopeImpl(scope, channel)
                        val block = extra as SuspendFunction2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(producer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                // Remaining kinds: the job is taken from the scope and used to try to acquire the
                // gate. When acquired, the block runs and the gate is released afterwards, whether
                // the block finished or threw. When not acquired, the block is skipped and Unit
                // returned.
                val gate = (secondary as ScopedRunner).gate as SharedStateHolder
                val job: JobHandle
                var failure: Throwable? = null
                when (label) {
                    0, 1 -> {
                        val acquired: Any?
                        if (label == 0) {
                            CoroutineHelpers.throwOnFailure(result)
                            val element = (primary as Scope).context().get(JobKeys.job)
                            // The scope is expected to carry a job; its absence is reported as an
                            // internal error.
                            if (element == null) {
                                Errors.illegalState("Internal error. coroutineScope should've created a job.")
                                return null
                            }
                            job = element as JobHandle
                            primary = job
                            label = 1
                            acquired = gate.tryAcquire(job, this)
                            if (acquired === suspended) {
                                return suspended
                            }
                        } else {
                            job = primary as JobHandle
                            CoroutineHelpers.throwOnFailure(result)
                            acquired = result
                        }
                        // A false acquire result means the gate was not taken, so neither the
                        // block nor the release runs.
                        if (!(acquired as Boolean)) {
                            return unit
                        }
                        try {
                            val block = extra as OneArgFunction
                            primary = job
                            label = 2
                            if (block.invoke(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Errors are held rather than thrown at once, so that the gate is
                            // released before they propagate.
                            failure = e
                        }
                    }
                    2 -> {
                        job = primary as JobHandle
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    3 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return unit
                    }
                    4 -> {
                        // Label 4 resumes after the release that followed a failure and rethrows
                        // the stored error.
                        val pending = primary as Throwable
                        CoroutineHelpers.throwOnFailure(result)
                        throw pending
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On failure the error is parked in primary and the gate is released. The error is
                // then rethrown immediately, or under label 4 after a suspended release.
                if (failure != null) {
                    primary = failure
                    label = 4
                    if (gate.release(job, this) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                // Normal completion releases the gate with the same job, and label 3 covers a
                // suspended release.
                primary = null
                label = 3
                if (gate.release(job, this) === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
