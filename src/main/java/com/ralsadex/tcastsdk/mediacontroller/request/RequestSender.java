package com.ralsadex.tcastsdk.mediacontroller.request;

import com.ralsadex.tcastsdk.mediacontroller.packet.Response2;
import com.ralsadex.tcastsdk.mediacontroller.packet.TcpConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests on a thread pool and reports how each one finished.
 *
 */
public final class RequestSender {

	/**
	 * Use this executor to submit request task.
	 */
	private ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * Keep a collection of the unfinished request task.
	 */
	private List<RequestTask> pendingTasks = new ArrayList<RequestTask>();

	/**
	 * Use a byte array to do lock for pending task collection.
	 */
	private final byte[] lock = new byte[0];

	/**
	 * Whether new tasks are accepted.
	 */
	private boolean running = false;

	/**
	 * Connection client to send the request.
	 */
	private TcpConnection client;

	/**
	 * Init a instance of sender.
	 * 
	 * @param client
	 *            connection client
	 */
	public RequestSender(final TcpConnection client) {
		this.client = client;
	}

	/**
	 * Submit a request task.
	 * 
	 * @param device
	 *            remote device
	 * @param timeout
	 *            not used, a fixed timeout of 20 seconds applies
	 * @param callback
	 *            response callback
	 */
	public void sendRequest(final String device, final int timeout,
			final ResponseCallback callback) {
		// The timeout argument is ignored; every task waits up to 20000 ms for its response.
		final RequestTask task = new RequestTask(device, 20000);

		// Each outcome first removes the task from the pending list, so cancelAll only reaches
		// unfinished tasks, then forwards to the caller's callback if one was given.
		task.setCallback(new ResponseCallback() {
			@Override
			public void onResponse(final String device) {
				synchronized (lock) {
					pendingTasks.remove(task);
				}
				if (callback != null) {
					callback.onResponse(device);
				}
			}

			@Override
			public void onTimeout(final String device) {
				synchronized (lock) {
					pendingTasks.remove(task);
				}
				if (callback != null) {
					callback.onTimeout(device);
				}
			}

			@Override
			public void onCancel(final String device) {
				synchronized (lock) {
					pendingTasks.remove(task);
				}
				if (callback != null) {
					callback.onCancel(device);
				}

			}
		});

		// Adding and submitting under the lock means cancelAll either sees this task or ran before
		// it could be accepted.
		synchronized (lock) {
			if (running) {
				pendingTasks.add(task);
				executor.submit(task);
				return;
			}
		}

		// When not running the task is never submitted and the caller gets onCancel at once on
		// this thread.
		if (callback != null) {
			callback.onCancel(device);
		}
	}

	/**
	 * Cancel all pending tasks and stop accepting new ones.
	 */
	public void cancelAll() {
		RequestTask[] tasks;
		synchronized (lock) {
			// Tasks are copied under the lock and cancelled outside it, because a task's callbacks
			// need the same lock to remove themselves.
			tasks = new RequestTask[pendingTasks.size()];
			pendingTasks.toArray(tasks);
			// Until start is called again, later sendRequest calls are answered with onCancel.
			running = false;
		}
		for (int i = 0; i < tasks.length; i++) {
			tasks[i].cancel();
		}
	}

	/**
	 * A status answer ("150>>...") from the device: the pending requests have their response.
	 */
	public void onStatusAnswer() {
		RequestTask[] tasks;
		synchronized (lock) {
			tasks = new RequestTask[pendingTasks.size()];
			pendingTasks.toArray(tasks);
		}
		for (int i = 0; i < tasks.length; i++) {
			tasks[i].answer();
		}
	}

	/**
	 * Start accepting new tasks.
	 */
	public void start() {
		// Before this is called, sendRequest cancels every request.
		synchronized (lock) {
			running = true;
		}
	}

	/**
	 * Request callback, will be invoked when the request finished.
	 *
	 */
	public interface ResponseCallback {

		/**
		 * Will be invoked when request response received.
		 */
		void onResponse(String device);

		/**
		 * Will be invoked when request timeout.
		 */
		void onTimeout(String device);

		/**
		 * Will be invoked when request cancelled.
		 */
		void onCancel(String device);
	}

	/**
	 * Runnable task for request.
	 */
	final class RequestTask implements Runnable {

		/**
		 * Reference to the outer class instance.
		 */
		private RequestSender owner;

		/**
		 * Target of the request.
		 */
		private String command;

		/**
		 * Request time out.
		 */
		private int timeoutMs;

		/**
		 * Response callback.
		 */
		private ResponseCallback callback;

		/**
		 * Request.
		 */
		private final StatusRequest request;

		/**
		 * Construct a task.
		 * 
		 * @param command
		 *            target of the request
		 * @param timeout
		 *            request time out
		 */
		private RequestTask(final String command, final int timeout) {
			owner = RequestSender.this;
			this.command = command;
			this.timeoutMs = timeout;
			this.request = new StatusRequest();
			request.setTarget(this.command);
		}

		/**
		 * Send request and get response.
		 */
		@Override
		public void run() {
			// Blocks this pool thread for up to timeoutMs; null means nothing arrived, and a
			// TimeoutResponse means cancel() fed the queue.
			owner.client.send(request);
			Response2 response = request.pollResponse(timeoutMs);
			if (response == null) {
				if (callback != null) {
					callback.onTimeout(command);
				}
			} else if (response instanceof TimeoutResponse) {
				if (callback != null) {
					callback.onCancel(command);
				}
			} else {
				if (callback != null) {
					callback.onResponse(command);
				}
			}
		}

		/**
		 * Cancel this task.
		 */
		public void cancel() {
			// The response queue holds one item: only the first of an answer and a cancel is queued.
			if (finish()) {
				request.addResponse(new TimeoutResponse());
			}
		}

		/**
		 * The device answered this request.
		 */
		void answer() {
			if (finish()) {
				request.addResponse(new Response2());
			}
		}

		private boolean finished;

		private synchronized boolean finish() {
			boolean first = !finished;
			finished = true;
			return first;
		}

		/**
		 * Set request callback.
		 * 
		 * @param cb
		 *            request callback
		 */
		public void setCallback(final ResponseCallback cb) {
			this.callback = cb;
		}
	}
}
