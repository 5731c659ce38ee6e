/*
 * Synchronous byte exchange: send takes raw bytes and returns a byte array.
 */
package com.tallelix.cg.rpc;

public interface PacketExchange {
	public byte[] send(byte[] data);
}
