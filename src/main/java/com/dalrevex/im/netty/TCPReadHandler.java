/*
 * Handles inbound Netty events for the TCP IM client: each non-empty Msg is sorted by message id,
 * then passed to the client's dispatcher. A successful server send report clears its LocalId from
 * the timeout manager, a kick-out id sets the kick-out flag, and other messages may get an
 * acknowledgement written back. When the channel goes inactive or an exception reaches it, the
 * channel is closed and resetConnect(false) is called.
 */
package com.dalrevex.im.netty;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dalrevex.im.protobuf.MessageProtobuf.Msg;
import com.dalrevex.im.protobuf.MessageProtobuf.ReceiveClt;
import com.dalrevex.im.protobuf.MessageProtobuf.ReceiveSvr;
import com.dalrevex.im.protobuf.MessageProtobuf.SendSvr;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.protobuf.MessageTypeUtil;
import com.dalrevex.im.utils.Logs;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.internal.StringUtil;

public class TCPReadHandler extends ChannelInboundHandlerAdapter {

    private NettyTcpClient imsClient;

    public TCPReadHandler(NettyTcpClient imClient) {
        this.imsClient = imClient;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The event is forwarded down the pipeline before the channel is closed and a reconnect is
        // requested.
        super.channelInactive(ctx);
		Logs.e("TCPReadHandler channelInactive()");
		Channel ch = ctx.channel();
		if (ch != null) {
            ch.close();
            ctx.close();
		}
		// 自动重连
        imsClient.resetConnect(false);
    }

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		// Later handlers see the exception first, then the same close-and-reconnect path as
		// channelInactive runs.
		super.exceptionCaught(ctx, cause);
		Logs.e("TCPReadHandler exceptionCaught()");
		Channel ch = ctx.channel();
		if (ch != null) {
            ch.close();
            ctx.close();
		}
		// 自动重连
        imsClient.resetConnect(false);
	}
	
	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		Msg message = (Msg) msg;

		if (message != null && message.getPayload() != null) {
			int messageId = message.getMessageId();
			Logs.w("收到服务端消息：" + messageId);
			// A report with success false leaves its LocalId in the timeout manager.
			if (messageId == imsClient.getServerSentReportMsgType()) {
				SendSvr sendSvr = MessageTypeUtil.getSendSvr(message);
				Logs.w(String.format("服务端状态报告：「%b」, ture代表成功，false代表失败", sendSvr.getSuccess()));
				if (sendSvr.getSuccess()) {
					Logs.w("收到服务端消息发送状态报告，LocalId = " + sendSvr.getLocalId() + "，从超时管理器移除");
					imsClient.getMsgTimeoutTimerManager().remove(sendSvr.getLocalId());

				}
			} else if (messageId == MessageType.KICK_OUT.getMsgType()) {
				Logs.w("收到消息，MessageId = " + message.getMessageId() + " KICK_OUT ");
				imsClient.setKickOut(true);
			} else {
				// Only chat types get an acknowledgement; for other ids the builder returns null
				// and nothing is written.
				Msg receivedReportMsg = buildReceivedReportMsg(message);
				if (receivedReportMsg != null) {
					ctx.channel().writeAndFlush(receivedReportMsg);
				}
			}
			// Every non-empty message, including reports and kick-outs, reaches the dispatcher
			// after the branch above.
			imsClient.getMsgDispatcher().receivedMsg(message);

		} else Logs.e("收到服务端消息 数据为空 ");
	}

	private Msg buildReceivedReportMsg(Msg msg) {
		if (StringUtil.isNullOrEmpty(msg.getPayload().toString())) {
			return null;
		}
		MessageType messageType = MessageType.valueOf(msg.getMessageId());
		if (messageType == null) {
			return null;
		}
		Msg.Builder builder = Msg.newBuilder();
		ReceiveClt.Builder sendBuilder = ReceiveClt.newBuilder();
		// SINGLE_CHAT and GROUP_CHAT share one acknowledgement id, MORE_CHAT has its own, and
		// every other type returns null.
		switch (messageType) {
			case SINGLE_CHAT:
			case GROUP_CHAT:
				builder.setMessageId(MessageType.CLT_MSG_SENT_SUCCESS.getMsgType());
				break;
			case MORE_CHAT:
				builder.setMessageId(MessageType.CLT_MORE_SUCCESS_CHAT.getMsgType());
				break;
			default:
				return null;
		}
		// Parsing ReceiveSvr only feeds the log; on a parse failure the acknowledgement is still
		// built.
		try {
			ReceiveSvr receiveSvr = MessageTypeUtil.getReceiveSvr(msg);
			if (!TextUtils.isEmpty(receiveSvr.getLocalId())) {
				Logs.w("发送客户端收到消息报告，MessageId = " + msg.getMessageId() + "，LocalId = " + receiveSvr.getLocalId());
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			Logs.w("发送客户端收到消息报告，MessageId = " + msg.getMessageId() + "未获取 LocalId");
		}
        // No fields are set on sendBuilder in this method, so the payload carries none.
        builder.setPayload(sendBuilder.build().toByteString());
		return builder.build();
	}

}
