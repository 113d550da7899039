/*
 * Forwards start, stop, error and reset events to a ProtocolEventListener by posting each call
 * onto the shared ProtocolThreadHandler thread, so callbacks run there and not on the caller's
 * thread. Raw messages are ignored.
 */
package com.ralsadex.tcastsdk.mediacontroller.protocol;

/**
 * ProtocolListener implementation that posts events to the listener on
 * {@link ProtocolListener.ProtocolThreadHandler}
 *
 */

public final class MainThreadListener implements ProtocolListener {
	
	private ProtocolEventListener listener;

	public MainThreadListener(ProtocolEventListener listener) {
		this.listener = listener;
	}
	
	/**
	 * do nothing
	 */
	@Override
	public void handleMessage(String rawMessage) {
	}
	
	@Override
	public void start2() {
		ProtocolListener.ProtocolThreadHandler.getInstance().post(new Runnable() {
			
			@Override
			public void run() {
				// The null check runs when the posted runnable executes, not when it is posted.
				if(listener != null) {
					listener.onStarted();
				}
			}
		});
	}

	@Override
	public void stop() {
		ProtocolListener.ProtocolThreadHandler.getInstance().post(new Runnable() {
			
			@Override
			public void run() {
				if(listener != null) {
					listener.onStopped();
				}
			}
		});
	}

	@Override
	public void reportError(final int flag, final Exception e) {
		ProtocolListener.ProtocolThreadHandler.getInstance().post(new Runnable() {
			
			@Override
			public void run() {
				if(listener != null) {
					listener.onError(flag, e);
				}
			}
		});
	}
	
	@Override
	public void reset() {
		ProtocolListener.ProtocolThreadHandler.getInstance().post(new Runnable() {
			
			@Override
			public void run() {
				if(listener != null) {
					listener.onReset();
				}
			}
		});
	}
}
