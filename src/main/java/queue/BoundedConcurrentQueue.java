/*
 * Base for a bounded queue over a fixed atomic slot array, where positions come from long producer
 * and consumer indices masked into the array. Subclasses supply offer, poll and the index loads.
 * The base derives emptiness, capacity, iteration and clearing from those two indices.
 */
package queue;

import concurrent.PowerOfTwo;

import io.netty.util.internal.shaded.org.jctools.queues.IndexedQueueSizeUtil$IndexedQueue;
import io.netty.util.internal.shaded.org.jctools.queues.MessagePassingQueue;
import io.netty.util.internal.shaded.org.jctools.queues.QueueProgressIndicators;
import io.netty.util.internal.shaded.org.jctools.queues.SupportsIterator;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import sizing.QueueSizes;

public abstract class BoundedConcurrentQueue extends AbstractQueue implements IndexedQueueSizeUtil$IndexedQueue, QueueProgressIndicators, MessagePassingQueue, SupportsIterator {
    public final AtomicReferenceArray buffer;
    public final int mask;

    public BoundedConcurrentQueue(int capacity) {
        // If the helper returns 128 for a request of 100, mask is 127 and capacity() reports 128.
        // Index 130 then maps to slot 130 & 127 = 2.
        int size = PowerOfTwo.roundToPowerOfTwo(capacity);
        mask = size - 1;
        buffer = new AtomicReferenceArray(size);
    }

    @Override
    public final int capacity() {
        return mask + 1;
    }

    @Override
    public final void clear() {
        while (poll() != null) {
        }
    }

    @Override
    public final long currentConsumerIndex() {
        return lvConsumerIndex();
    }

    @Override
    public final long currentProducerIndex() {
        return lvProducerIndex();
    }

    @Override
    public boolean relaxedOffer(Object e) {
        return offer(e);
    }

    @Override
    public final boolean isEmpty() {
        // The queue counts as empty once the consumer index has caught up with or passed the
        // producer index.
        return lvConsumerIndex() >= lvProducerIndex();
    }

    @Override
    public final Iterator iterator() {
        // The iterator sees only the index range read here, so later offers are not visited.
        long consumer = lvConsumerIndex();
        long producer = lvProducerIndex();
        return new queue.ConcurrentQueueIterator(consumer, producer, mask, buffer);
    }

    @Override
    public final int size() {
        return QueueSizes.size(this);
    }

    @Override
    public final String toString() {
        return getClass().getName();
    }
}
