/*
 * Builds object pools from a size limit and a factory, with each pool wired to one shared adapter
 * created at class load.
 */
package util.pool;

import app.shape.MultiProtocolAdapter;

import app.support.OrderVMCallback;

import com.bumptech.glide.util.pool.FactoryPools$Factory;

import pools.BoundedPool;

public abstract class PoolFactory {
    public static final MultiProtocolAdapter sharedPool = new MultiProtocolAdapter(4);

    /**
     * Each call makes a new bounded pool of maxPoolSize and passes it, the factory and the shared
     * adapter along with the fixed arguments 7 and false.
     */
    public static OrderVMCallback createPool(int maxPoolSize, FactoryPools$Factory factory) {
        BoundedPool synchronizedPool = new BoundedPool(maxPoolSize);
        return new OrderVMCallback(synchronizedPool, factory, sharedPool, 7, false);
    }
}
