/*
 * Asynchronous counterpart of ServerInterface, yielding a PacketExchangeAsync from
 * startPacketExchange.
 */
package com.tallelix.cg.rpc;

public interface ServerInterfaceAsync {
	public PacketExchangeAsync startPacketExchange();
}
