/*
 * Generic callback whose process method receives a packet of type T.
 */
package com.tallelix.cg.rpc;

public interface PacketHandler<T> {
	public void process(T packet);
}
