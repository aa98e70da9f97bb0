/*
 * Drains a task queue on a worker thread, passing each binder to the dispatcher until the queue
 * runs dry.
 */
package net.jaltavo;

import pending.TaskQueue;

import java.util.logging.Level;

/**
 * 传递请求的线程
 * @property running 是否启动了线程
 */
public final class QueueConsumer implements Runnable {
	
	public final EventBus dispatcher;
	public final TaskQueue queue;
	
	public QueueConsumer(EventBus dispatcher) {
		this.dispatcher = dispatcher;
		queue = new TaskQueue();
	}
	public volatile boolean running;
	
	/**
	 * 运行线程
	 */
	@Override
	public void run() {
		try {
			for (; ; ) {
				ServiceBinder binder = queue.pollBlocking();
				if (binder == null) {
					// Polling again under this object's lock is one last check for an item added
					// meanwhile before running is cleared.
					synchronized (this) {
						binder = queue.poll();
						if (binder == null) {
							running = false;
							return;
						}
					}
				}
				dispatcher.dispatch(binder);
			}
		} catch (InterruptedException e) {
			dispatcher.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
		} finally {
			// Also clears running after an interrupt.
			running = false;
		}
	}
	
}
