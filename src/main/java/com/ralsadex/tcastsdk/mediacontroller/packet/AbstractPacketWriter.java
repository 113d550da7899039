/*
 * Queues packets from any caller and writes each on a dedicated send thread as a four-byte length
 * followed by the payload bytes. The constructor starts a handler thread and the send thread. The
 * send thread polls the queue for up to timeoutMs, hands each packet to write (which subclasses
 * override to choose the encrypt mode), and posts onIdle to the handler thread whenever a poll
 * comes back empty. An IOException is logged and reported through onSendError, and the loop keeps
 * running. close sets closed, clears the queue and quits the handler thread.
 */
package com.ralsadex.tcastsdk.mediacontroller.packet;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.ralsadex.tcastsdk.mediacontroller.TvAppsController;
import com.ralsadex.tcastsdk.util.EmptyLog;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Base packet writer<br>
 * Queued packets are written on a background thread; idle periods and send errors are reported to the listener
 *
 */
public class AbstractPacketWriter implements PacketSink {
	
	/**
	 * Idle interval: with 5000, a writer with nothing queued reports onIdle about every five
	 * seconds.
	 */
	protected long timeoutMs = 5000;

  private HandlerThread handlerThread = new HandlerThread("AbstractPacketWriter:mHandlerThread");
  Handler handler;

	protected LinkedBlockingQueue<Packet> queue = new LinkedBlockingQueue<Packet>();

	protected boolean closed = false;
	
	public AbstractPacketWriter(final DataOutputStream stream,
			final TcpConnection.ConnectionListener listener) {
    // The handler thread is started before getLooper, so the handler has a running looper before
    // the send thread posts to it.
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
		Thread sendThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!closed) {
					try {
						Packet packet = queue.poll(timeoutMs,
								TimeUnit.MILLISECONDS);
						// close may land while poll is waiting; a packet taken at that moment is
						// dropped, not written.
						if (closed) {
							return;
						}
						if (packet != null) {
							write(stream, packet);
						} else {
              handler.post(new Runnable() {
								@Override
								public void run() {
									if (listener != null) {
										listener.onIdle();
									}
								}
							});
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (IOException e) {
						Log.e("AbstractPacketWriter",
								"send error:" + e.getMessage());
						if (null != listener) {
							if (listener != null) {
								listener.onSendError();
							}
						}
					}
				}
			}
		});
		sendThread.start();
	}

	/**
	 * write packet to data output stream
	 */
	protected void write(DataOutputStream stream, Packet packet)
			throws IOException {
		// Mode -1 never equals 1, so the payload is written unencrypted.
		writePacket(stream, packet, -1);
	}

	/**
	 * write a length-prefixed packet; in mode 1 packets not flagged as encrypted are encrypted first
	 */
	protected static void writePacket(DataOutputStream stream, Packet packet,
			int mode) throws IOException {
		String data = packet.getPayload();
		boolean encrypted = packet.isEncrypted();
		EmptyLog.log("TCastSDK", "send data: " + data);
		// The length counts bytes, not characters; "150>>" gives writeInt(5) followed by those 5
		// bytes.
		byte[] raw = data.getBytes("utf-8");
		// Only mode 1 with an unflagged packet encrypts, and the length prefix is taken after
		// encryption.
		if (!encrypted && mode == 1) {
			raw = TvAppsController.MediaUtils.encryptAes(raw, TvAppsController.MediaUtils.decodeText(
					"i5GMnI2ampGLkYycjZqakQ==").getBytes());
		}
		int len = raw.length;
		stream.writeInt(len);
		stream.flush();
		stream.write(raw, 0, len);
		stream.flush();
	}

	public final void enqueue(Packet packet) {
		try {
			queue.put(packet);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public final void close() {
		// The send thread sees this only after its current poll returns, up to timeoutMs later.
		closed = true;
		queue.clear();
    handlerThread.quit();
    handler.removeCallbacks(null);
	}
}
