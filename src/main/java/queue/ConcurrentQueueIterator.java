/*
 * Walks a queue's slots from a consumer index up to a producer index captured at construction. It
 * pre-fetches the next non-null element so hasNext is just a null check. Kind 0 reads one atomic
 * array with a given mask. Kinds 1 and 2 read chained buffers, either an atomic array or a plain
 * Object[] through ArrayAccess. They halve both indices and follow a link stored one slot past the
 * element slots when a marker element is met.
 */
package queue;

import concurrent.ArrayAccess;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import retrofit2.q0_2;

// Iterates the non-empty slots between a consumer and a producer index; kind selects the buffer layout.
public final class ConcurrentQueueIterator implements Iterator {
    public final int kind;
    /**
     * Advances past every slot read, including null ones, so it only grows; iteration ends once it
     * reaches producerIndex.
     */
    public long consumerIndex;
    public final long producerIndex;
    /**
     * Holds an AtomicReferenceArray for kinds 0 and 1 and an Object[] for kind 2. Kinds 1 and 2
     * replace it when they move to a linked buffer.
     */
    public Serializable buffer;
    public int mask;
    public Object nextItem;

    public ConcurrentQueueIterator(long consumer, long producer, int mask, AtomicReferenceArray buffer) {
        kind = 0;
        this.consumerIndex = consumer;
        this.producerIndex = producer;
        this.mask = mask;
        this.buffer = buffer;
        nextItem = advance();
    }

    public ConcurrentQueueIterator(AtomicReferenceArray buffer, long consumer, long producer) {
        kind = 1;
        // Indices here are halved, so a producer value of 10 becomes 5.
        consumerIndex = consumer >> 1;
        producerIndex = producer >> 1;
        this.buffer = buffer;
        // The last slot is reserved for the link. An array of length 9 gives mask 7, element slots
        // 0 to 7 and link slot 8.
        mask = buffer.length() - 2;
        nextItem = advance();
    }

    public ConcurrentQueueIterator(Object[] start, long consumer, long producer) {
        kind = 2;
        consumerIndex = consumer >> 1;
        producerIndex = producer >> 1;
        buffer = start;
        mask = start.length - 2;
        nextItem = advance();
    }

    @Override
    public final boolean hasNext() {
        if (kind == 0) {
            return nextItem != null;
        } else if (kind == 1) {
            return nextItem != null;
        }
        return nextItem != null;
    }

    @Override
    public final Object next() {
        // Returns the item fetched earlier and fetches the following one now. Callers must check
        // hasNext, because an exhausted iterator reaches q0_2.a() and returns null.
        if (kind == 0) {
            Object item = nextItem;
            if (item != null) {
                nextItem = advance();
            } else {
                q0_2.a();
                return null;
            }
            return item;
        } else if (kind == 1) {
            Object item = nextItem;
            if (item != null) {
                nextItem = advance();
            } else {
                q0_2.a();
                return null;
            }
            return item;
        }
        Object item = nextItem;
        if (item != null) {
            nextItem = advance();
        } else {
            q0_2.a();
            return null;
        }
        return item;
    }

    @Override
    public final void remove() {
        if (kind == 0) {
            throw new UnsupportedOperationException("remove");
        } else if (kind == 1) {
            throw new UnsupportedOperationException("remove");
        }
        throw new UnsupportedOperationException("remove");
    }

    public final Object advance() {
        if (kind == 0) {
            AtomicReferenceArray buffer = (AtomicReferenceArray) this.buffer;
            Object e;
            do {
                // Null slots are skipped, so a range holding only nulls yields no elements.
                if (consumerIndex >= producerIndex) return null;
                int offset = (int) (consumerIndex & mask);
                e = buffer.get(offset);
                consumerIndex++;
            } while (e == null);
            return e;
        } else if (kind == 1) {
            while (true) {
                if (consumerIndex >= producerIndex) return null;
                long consumer = consumerIndex;
                consumerIndex++;
                int offset = (int) (consumer & mask);
                AtomicReferenceArray buffer = (AtomicReferenceArray) this.buffer;
                Object item = buffer.get(offset);
                if (item == null) {
                    continue;
                }
                // The jump marker is never returned; instead it sends the read to the link slot at
                // mask + 1.
                if (item != ColorStateListParser.jump) return item;
                // the next buffer is linked in the slot after the last element
                int nextOffset = mask + 1;
                AtomicReferenceArray old = (AtomicReferenceArray) this.buffer;
                Object next = old.get(nextOffset);
                // A bufferConsumed marker or an empty link ends the iteration rather than waiting.
                if (next == ColorStateListParser.bufferConsumed || next == null) {
                    return null;
                }
                AtomicReferenceArray newArr = (AtomicReferenceArray) next;
                this.buffer = newArr;
                mask = newArr.length() - 2;
                buffer = (AtomicReferenceArray) this.buffer;
                // The same consumer value is re-read in the new buffer using that buffer's own
                // mask. If that slot is null, the loop moves on to the next index.
                offset = (int) (consumer & mask);
                item = buffer.get(offset);
                if (item != null) return item;
            }
        }
        while (true) {
            if (consumerIndex >= producerIndex) return null;
            long consumer = consumerIndex;
            consumerIndex++;
            Object[] array = (Object[]) buffer;
            long offset = ArrayAccess.calcElementOffset(consumer, mask);
            Object e = ArrayAccess.lvElement(array, offset);
            if (e == null) {
                continue;
            }
            if (e != io.netty.util.internal.shaded.org.jctools.queues.a_2.h) return e;
            // the next buffer is linked in the slot after the last element
            long nextBase = ArrayAccess.REF_ARRAY_BASE + ((long) (mask + 1) << ArrayAccess.REF_ELEMENT_SHIFT);
            Object[] old = (Object[]) buffer;
            Object next = ArrayAccess.lvElement(old, nextBase);
            // Reaching a_2.i or a null link stops the walk.
            if (next == io.netty.util.internal.shaded.org.jctools.queues.a_2.i || next == null) {
                return null;
            }
            Object[] newBuf = (Object[]) next;
            buffer = newBuf;
            mask = newBuf.length - 2;
            array = (Object[]) buffer;
            offset = ArrayAccess.calcElementOffset(consumer, mask);
            e = ArrayAccess.lvElement(array, offset);
            if (e != null) return e;
        }
    }
}
