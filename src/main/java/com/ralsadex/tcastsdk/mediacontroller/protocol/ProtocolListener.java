package com.ralsadex.tcastsdk.mediacontroller.protocol;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * protocol event listener
 */
public interface ProtocolListener {
	
	/**
	 * handle raw protocol message
	 */
	public void handleMessage(String message);
	
	/**
	 * start the protocol
	 */
	public void start2();
	
	/**
	 * report protocol error
	 */
	public void reportError(int flag, Exception e);
	/**
	 * Connection has stopped
	 */
	public void stop();
	/**
	 * Connection has reset
	 */
	public void reset();

	// Handler running on a shared background thread
	class ProtocolThreadHandler extends Handler {
		/**
		 * Created once under the class lock; the thread is started once and never quit here, so
		 * all posted events run in order on that one thread.
		 */
		private static ProtocolThreadHandler instance;
		private static HandlerThread handlerThread;

		public static ProtocolThreadHandler getInstance() {
			if (instance == null) {
				synchronized (ProtocolThreadHandler.class) {
					if (instance == null) {
						if (handlerThread == null) {
							handlerThread = new HandlerThread(
									"TCastProtocolThreadHandler");
							handlerThread.start();
						}
						instance = new ProtocolThreadHandler(
								handlerThread.getLooper());
					}
				}
			}
			return instance;
		}

		public ProtocolThreadHandler(Looper lp) {
			super(lp);
		}
	}

	interface ProtocolEventListener {
		/**
		 * handshake success callback
		 */
		void onStarted();

		/**
		 * report protocol error
		 */
		void onError(int flag, Exception e);

		/**
		 * Connection has stopped
		 */
		void onStopped();
		
		void onReset();
	}
}
