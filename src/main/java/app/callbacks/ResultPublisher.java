/*
 * Contract for publishing a result and running a callback on an executor.
 */
package app.callbacks;

import results.Result;

import java.util.concurrent.Executor;

public interface ResultPublisher {
    void publish(Result result);

    void executeOn(Executor executor, ResultCallback callback);

}
