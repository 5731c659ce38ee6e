/*
 * Asynchronous counterpart of PacketExchange: send returns void and takes a RawPacketHandler
 * callback.
 */
package com.tallelix.cg.rpc;

public interface PacketExchangeAsync {
	public void send(byte[] data, RawPacketHandler callback);
}
