/*
 * ListenerEntry keeps one as the callback of a kind-20 entry and locks on it.
 */
package tasks;

/** Makes the next task from a successful task's result. */
public interface ResultContinuation {
    TaskImpl then(Object result) throws Exception;
}
