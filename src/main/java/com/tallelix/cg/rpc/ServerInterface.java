/*
 * Entry point whose startPacketExchange yields a synchronous PacketExchange.
 */
package com.tallelix.cg.rpc;

public interface ServerInterface {
	public PacketExchange startPacketExchange();
}
