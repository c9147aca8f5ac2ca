/*
 * One method, execute, runs the work and returns its result as an Object.
 */
package app.persistence;

/** A piece of work on the event store, run for its result. */
public interface DatabaseExecutor {
    Object execute();
}
