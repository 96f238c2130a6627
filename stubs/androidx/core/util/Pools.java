// Stand-in for androidx's Pools: fixed-size object pools for Glide.
package androidx.core.util;

import java.util.ArrayDeque;

public final class Pools {
    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final ArrayDeque<T> pool = new ArrayDeque<>();
        private final int size;

        public SynchronizedPool(int size) { this.size = size; }

        public synchronized T acquire() { return pool.poll(); }

        /**
         * Unlike androidx, releasing an instance already in the pool is accepted here rather than
         * throwing.
         */
        public synchronized boolean release(T instance) { return pool.size() < size && pool.add(instance); }
    }

    public static class SimplePool<T> extends SynchronizedPool<T> {
        public SimplePool(int size) { super(size); }
    }
}
