/* Stand-in for Glide's FactoryPools.Factory: create() makes a new object for the pool. */
package j3;

public interface FactoryPoolsFactory {
    Object create();
}
