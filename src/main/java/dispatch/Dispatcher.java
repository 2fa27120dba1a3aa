/*
 * Takes string keys into a queue and asks the event sink to run a Job for that queue, keeping at
 * most one job outstanding. submit uses only priorityQueue. It offers the key to the queue's
 * buffer under the queue lock and marks the buffer as non-empty. It then tries to claim the
 * queue's pending slot. Only the caller that claims the slot posts the job, so keys submitted
 * while a job is pending ride along with it.
 */
package dispatch;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import concurrent.TaskExecutor;
import events.EventSink;

public final class Dispatcher {

  public final String name;
  public final Worker worker;
  public final EventSink listener;
  public final Queue normalQueue = new Queue(false);
  public final Queue priorityQueue = new Queue(true);
  public final AtomicMarkableReference<String> pendingKey = new AtomicMarkableReference<>(null, false);

  public Dispatcher(String name, TaskExecutor executor, EventSink listener) {
    this.name = name;
    this.worker = new Worker(executor);
    this.listener = listener;
  }

  public final void submit(String key) {
    var queue = this.priorityQueue;
    boolean enqueued;

    synchronized (queue) {
      // If the buffer rejects the key, the key is dropped and nothing is posted.
      if (!queue.buffer.getReference().offer(key)) return;

      // Keeps the same buffer and sets its mark to true, flagging that it holds keys.
      queue.buffer.set(queue.buffer.getReference(), true);
      enqueued = true;
    }

    final var job = new Job(queue);
    var pending = queue.pending;

    // Post the job only when no other job is already pending.
    while (!pending.compareAndSet(null, job)) {
      if (pending.get() != null) {
        enqueued = false;
        break;
      }
    }

    if (enqueued) this.listener.post(job);
  }

  public final class Queue {
    public final AtomicMarkableReference<BoundedBuffer> buffer;
    public final boolean bounded;
    public final AtomicReference<Callable<Void>> pending = new AtomicReference<>(null);

    /**
     * The argument is stored as bounded. True gives 8192 slots, so priorityQueue gets 8192 and
     * normalQueue gets 1024.
     */
    public Queue(boolean normal) {
      this.bounded = normal;

      var size = normal ? 8192 : 1024;
      var buffer = new BoundedBuffer(size);
      this.buffer = new AtomicMarkableReference<>(buffer, false);
    }
  }
}
