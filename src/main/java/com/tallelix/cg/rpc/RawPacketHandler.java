/*
 * Callback for raw byte packets; process may throw IOException to its caller.
 */
package com.tallelix.cg.rpc;

import java.io.IOException;

public interface RawPacketHandler {
	public void process(byte[] packet) throws IOException;
}
