/*
 * Stores values in a power-of-two ring where a null slot means free, so offer and poll need no
 * locks when exactly one thread offers and one thread polls. Each side advances only its own
 * index, and mask turns an index into a slot.
 */
package app.queue;

import app.fusion.SimpleQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A bounded queue for one producer thread and one consumer thread. The capacity is rounded up to a
 * power of two; offer refuses a value when the queue is full.
 */
public final class SpscArrayQueue implements SimpleQueue {
    private final AtomicReferenceArray<Object> buffer;
    private final int mask;
    private final AtomicLong producerIndex = new AtomicLong();
    private final AtomicLong consumerIndex = new AtomicLong();

    public SpscArrayQueue(int capacity) {
        // Capacity 5: highestOneBit(4) is 4, shifted to 8; capacity 8 also gives 8; any capacity
        // of 2 or less gives 2.
        int size = Integer.highestOneBit(Math.max(1, capacity - 1)) << 1;
        buffer = new AtomicReferenceArray<>(size);
        mask = size - 1;
    }

    @Override
    public boolean offer(Object value) {
        if (value == null) {
            // Null marks a free slot, so it cannot be stored.
            throw new NullPointerException("Null is not a valid element");
        }
        long index = producerIndex.get();
        int offset = (int) index & mask;
        // A slot still holding a value has not been freed by the consumer yet, which means the
        // queue is full.
        if (buffer.get(offset) != null) {
            return false;
        }
        buffer.lazySet(offset, value);
        producerIndex.lazySet(index + 1);
        return true;
    }

    @Override
    public Object poll() {
        long index = consumerIndex.get();
        int offset = (int) index & mask;
        Object value = buffer.get(offset);
        if (value == null) {
            return null;
        }
        consumerIndex.lazySet(index + 1);
        // Clearing the slot last frees it for the producer, which tests the slot itself and not
        // consumerIndex.
        buffer.lazySet(offset, null);
        return value;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public void clear() {
        while (poll() != null) {
        }
    }
}
