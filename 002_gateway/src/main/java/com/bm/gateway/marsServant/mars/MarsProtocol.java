/*
 * Defines the MARS frame as five 4-byte ints (header length, version, command id, seq, body
 * length) followed by the body. It builds server push frames, encodes frames and MarsResponse
 * objects into IoBuffers, and decodes frames from either a Tars IoBuffer or a Netty ByteBuf. Each
 * push frame is created through getEmptyPushMessage, so it shares the fixed header length, version
 * and push seq.
 */
package com.bm.gateway.marsServant.mars;

import com.bm.common.servant.entity.Cmd;
import com.google.protobuf.Message;
import com.qq.tars.net.core.IoBuffer;
import com.qq.tars.net.protocol.ProtocolException;

import io.netty.buffer.ByteBuf;
import lombok.Data;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * +——————————+——————————+——————————+——————————+——————————+——————————+ | 4 Byte |
 * 4 Byte | 4 Byte | 4 Byte | 4 Byte | +———————————————————————————————————————————————————+——————————+ |
 * 包头长度 | 版本号 | CMD ID | Seq | Body 长度 | ...Body... |
 * +——————————+——————————+——————————+——————————+——————————+——————————+
 */
@Data
public class MarsProtocol {
	public static final String CHARSET = "utf-8";

	/**
	 * Equals the five header ints of 4 bytes each.
	 */
	public static final int HEADER_LENGTH = 20;

	public static final int VERSION_ID = 200;

	private static final int CMD_HEART = Cmd.Id.HEART_VALUE;
	private static final int CMD_PUSH = 0;

	// 所有服务器端的数据包自己构建时，seq号为0
	private static final int PUSH_SEQ = 0;

	private int headerLength;
	private int versionId;
	private int cmdId;
	private int seq;
	private int bodyLength;
	private byte[] body;

	/**
	 * The body stays null with a length of 0, and encode() then writes only the 20-byte header.
	 */
	public static MarsProtocol getEmptyPushMessage(int cmdId) {
		MarsProtocol pushMessage = new MarsProtocol();
		pushMessage.setCmdId(cmdId);
		pushMessage.setHeaderLength(HEADER_LENGTH);
		pushMessage.setVersionId(VERSION_ID);
		pushMessage.setSeq(PUSH_SEQ);
		pushMessage.setBodyLength(0);
		return pushMessage;
	}

	public static MarsProtocol getHeartMessage() {
		return getEmptyPushMessage(CMD_HEART);
	}

	/**
	 * A null message yields a header-only frame; otherwise the protobuf serialized bytes become
	 * the body.
	 */
	public static MarsProtocol getPushMessage(int cmdId, Message message) {
		if (Objects.isNull(message)) {
			return getEmptyPushMessage(cmdId);
		}
		return getPushMessage(cmdId, message.toByteArray());
	}
	/**
	 * A null body leaves the frame empty rather than failing.
	 */
	public static MarsProtocol getPushMessage(int cmdId, byte[] body) {
		MarsProtocol pushMessage = getEmptyPushMessage(cmdId);
		if (Objects.nonNull(body)) {
			pushMessage.setBodyLength(body.length);
			pushMessage.setBody(body);
		}
		return pushMessage;
	}

	public IoBuffer encode() throws ProtocolException {
		try {
			// 包头 + 包体 长度
			int dataCapacity = getHeaderLength() + getBodyLength();
			// If the header length is set below 20 while a body is present, the writes overflow
			// the buffer and surface as ProtocolException.
			ByteBuffer byteBuffer = ByteBuffer.allocate(dataCapacity);
			byteBuffer.putInt(getHeaderLength());
			byteBuffer.putInt(getVersionId());
			byteBuffer.putInt(getCmdId());
			byteBuffer.putInt(getSeq());
			byteBuffer.putInt(getBodyLength());
			// A bodyLength greater than 0 with a null or shorter body array throws, and that is
			// also reported as ProtocolException.
			if (getBodyLength() > 0) {
				byteBuffer.put(body, 0, getBodyLength());
			}
			// Every byte of the buffer is filled (20 header + 5 body gives 25 bytes written,
			// positions 0–24), so resetting the position to 0 exposes the whole frame without
			// changing the limit.
			byteBuffer.position(0);
			return IoBuffer.wrap(byteBuffer);
		} catch (Exception e) {
			throw new ProtocolException();
		}
	}

	/**
	 * The length written is the actual body array length, not the response's bodyLength field, and
	 * a null body encodes as a 20-byte header with length 0.
	 */
	public static IoBuffer encode(MarsResponse response) throws ProtocolException {
		try {
			byte[] body = response.getBody();
			if (body == null) {
				body = new byte[0];
			}
			// 包头 + 包体 长度
			int dataCapacity = response.getHeaderLength() + body.length;
			ByteBuffer byteBuffer = ByteBuffer.allocate(dataCapacity);
			byteBuffer.putInt(response.getHeaderLength());
			byteBuffer.putInt(response.getVersionId());
			byteBuffer.putInt(response.getCmdId());
			byteBuffer.putInt(response.getSeq());
			byteBuffer.putInt(body.length);
            byteBuffer.put(body, 0, body.length);
            byteBuffer.position(0);
            return IoBuffer.wrap(byteBuffer);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ProtocolException();
		}
	}

	public static MarsProtocol decode(IoBuffer buffer) {
		try {
			if (buffer.remaining() < HEADER_LENGTH) {
				return null;
			}
			// The header length is stored as read, but the body is taken from the bytes right
			// after the five ints.
			int headerLength = buffer.getInt();
			int versionId = buffer.getInt();
			int cmdId = buffer.getInt();
			int seq = buffer.getInt();
			int bodyLength = buffer.getInt();
			// Rejects negative lengths and bodies not yet fully available; for example, with 8
			// bytes remaining, a body length of 10 returns null.
			if (bodyLength < 0 || bodyLength > buffer.remaining()) {
				return null;
			}
			byte[] body = new byte[bodyLength];
			buffer.get(body);
			MarsProtocol protocol = new MarsProtocol();
			protocol.setHeaderLength(headerLength);
			protocol.setVersionId(versionId);
			protocol.setCmdId(cmdId);
			protocol.setSeq(seq);
			protocol.setBodyLength(bodyLength);
			protocol.setBody(body);
			return protocol;
		} catch (Exception e) {
			System.out.println("异常：" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * readInt advances the reader index, but getBytes copies the body from absolute index
	 * headerLength without moving it.
	 */
	public static MarsProtocol decode(ByteBuf buffer) {
		int headerLength = buffer.readInt();
		int versionId = buffer.readInt();
		int cmdId = buffer.readInt();
		int seq = buffer.readInt();
		int bodyLength = buffer.readInt();
		// Guards the absolute read, so with capacity 30 and headerLength 20, a body length of 10
		// passes and 11 throws.
		if (headerLength < 0 || bodyLength < 0 || bodyLength > buffer.capacity() - headerLength) {
			throw new IndexOutOfBoundsException("body length " + bodyLength + " exceeds buffer capacity");
		}
		byte[] body = new byte[bodyLength];
		buffer.getBytes(headerLength, body);
		MarsProtocol protocol = new MarsProtocol();
		protocol.setHeaderLength(headerLength);
		protocol.setVersionId(versionId);
		protocol.setCmdId(cmdId);
		protocol.setSeq(seq);
		protocol.setBodyLength(bodyLength);
		protocol.setBody(body);
		return protocol;
	}

}
