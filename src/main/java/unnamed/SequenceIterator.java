/*
 * One iterator class serves three lazy sequences, chosen by constructor: a file tree walk on an
 * ArrayDeque stack, a filter and a take-while. hasNext finds and caches the next element without
 * consuming it. next returns the cached element and clears the cache, running the same advance
 * first when nothing is cached. Fields change meaning by mode: cursor is the found file in mode 0
 * and the source iterator otherwise, and pending is the stack in mode 0 and the cached element
 * otherwise.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * State in mode 0: 0 means nothing is cached, 1 means a file is ready, 2 means done, and 3 means
 * an advance is in progress. In modes 1 and 2: -1 means unknown, 0 means done, 1 means an element
 * is ready.
 */
public final class SequenceIterator implements Iterator, tv1 {
    // 0: walks a file tree, 1: skips elements matching a predicate, 2: stops at the first element failing a predicate
    public final int mode;
    /**
     * An s91 in modes 0 and 1 and a bk3 in mode 2; each advance method casts it back.
     */
    public final n53 source;
    public Object cursor;
    public int state;
    public Object pending;

    public SequenceIterator(s91 fileTreeWalker) {
        this.mode = 0;
        this.source = fileTreeWalker;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.pending = arrayDeque;
        File file = (File) fileTreeWalker.b;
        // A root that is neither a directory nor a file starts in the done state, so the walk
        // yields nothing.
        if (file.isDirectory()) {
            arrayDeque.push(directoryState(file));
        } else if (file.isFile()) {
            arrayDeque.push(new o91(file));
        } else {
            this.state = 2;
        }
    }

    /**
     * The byte parameter only gives this constructor a signature distinct from the s91 one.
     */
    public SequenceIterator(s91 sequence, byte marker) {
        this.mode = 1;
        this.source = sequence;
        bk3 source = (bk3) sequence.b;
        // Wraps the bk3 from sequence.b in an io3, which advanceSkipping then reads as its source
        // Iterator.
        this.cursor = new io3(source);
        // -1 means nothing is cached yet, so the first hasNext or next runs an advance.
        this.state = -1;
    }

    public SequenceIterator(bk3 sequence) {
        this.mode = 2;
        this.source = sequence;
        this.cursor = sequence.b.iterator();
        this.state = -1;
    }

    public m91 directoryState(File file) {
        // The ordinal of the ka1 in the walker's c field picks the state class for every
        // directory, so all directories in one walk get the same kind.
        int ordinal = ((ka1) ((s91) this.source).c).ordinal();
        if (ordinal == 0) {
            return new p91(file);
        }
        if (ordinal == 1) {
            return new n91(file);
        }
        // An unexpected ordinal calls yr0.a() and returns null.
        yr0.a();
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                int i = this.state;
                // In state 1 a file is already cached, so repeated hasNext calls return true
                // without advancing again.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // State 3 is set on entry to advanceWalk() and replaced only when it
                            // finishes, so reaching it here means an earlier advance never
                            // completed.
                            e51.j("hasNext called when the iterator is in the FAILED state.");
                        }
                        return false;
                    }
                    return true;
                }
                return advanceWalk();
            case 1:
                if (this.state == -1) {
                    advanceSkipping();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    advanceWhile();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object value;
        switch (this.mode) {
            case 0:
                int current = this.state;
                if (current == 1) {
                    this.state = 0;
                    return this.cursor;
                } else if (current == 2 || !advanceWalk()) {
                    // Reached in state 2 or when advanceWalk finds nothing; of1.d() runs, and null
                    // is returned if it does not throw.
                    of1.d();
                    return null;
                } else {
                    value = this.cursor;
                    this.state = 0;
                    return value;
                }
            case 1:
                if (this.state == -1) {
                    advanceSkipping();
                }
                // State 0 after an advance means the source has run out, so there is no element to
                // hand back.
                if (this.state == 0) {
                    of1.d();
                } else {
                    value = this.pending;
                    // The element is cleared and the state reset to -1, so the next hasNext()
                    // fetches a new one.
                    this.pending = null;
                    this.state = -1;
                    return value;
                }
                return null;
            default:
                if (this.state == -1) {
                    advanceWhile();
                }
                if (this.state == 0) {
                    of1.d();
                } else {
                    value = this.pending;
                    this.pending = null;
                    this.state = -1;
                    return value;
                }
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public boolean advanceWalk() {
        this.state = 3;
        ArrayDeque deque = (ArrayDeque) this.pending;
        File file;
        while (true) {
            // Peeks rather than pops, so the top node stays on the stack and is asked again for
            // its next file.
            r91 node = (r91) deque.peek();
            if (node == null) {
                file = null;
                break;
            }
            file = node.a();
            if (file == null) {
                // A node that returns null is exhausted and popped, and its parent is asked again.
                deque.pop();
            } else if (file.equals(node.a) || !file.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
                // Stops at a file that equals the node's own a field or is not a directory, or
                // when the stack already holds Integer.MAX_VALUE entries; any other directory gets
                // its own state pushed and is asked next.
                break;
            } else {
                deque.push(directoryState(file));
            }
        }
        if (file != null) {
            this.cursor = file;
            this.state = 1;
        } else {
            this.state = 2;
        }
        return this.state == 1;
    }

    public void advanceSkipping() {
        s91 sequence = (s91) this.source;
        Iterator it = (Iterator) this.cursor;
        // Loops past every matching element in one call, so a single hasNext may consume many
        // source elements.
        while (it.hasNext()) {
            Object next = it.next();
            // Every element that matches the predicate is skipped, not only leading ones; the
            // first non-matching element is cached.
            if (!((Boolean) ((de2) sequence.c).f(next)).booleanValue()) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        // The source is exhausted; state 0 stays, so later calls neither advance nor return
        // elements.
        this.state = 0;
    }

    public void advanceWhile() {
        Iterator it = (Iterator) this.cursor;
        // The first element that fails the predicate is consumed and ends iteration for good,
        // because state 0 is never reset.
        if (it.hasNext()) {
            Object next = it.next();
            bk3 sequence = (bk3) this.source;
            // For example, with source 1, 2, 5, 3 and a predicate x < 4, elements 1 and 2 are
            // returned, 5 is consumed and ends iteration, and 3 is never read.
            if (((Boolean) sequence.c.f(next)).booleanValue()) {
                this.state = 1;
                this.pending = next;
                return;
            }
        }
        this.state = 0;
    }
}
