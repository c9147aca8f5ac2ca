/*
 * Holds two settings fixed at construction: the read timeout and the DataEncoder.
 */
package app.cct;

import app.encoders.DataEncoder;

/** Sends log batches to the log backend over HTTP (see TaggedCallback kind 2). */
public final class CctTransportBackend {
    /** The read timeout of a request in milliseconds. */
    public final int readTimeout;
    public final DataEncoder dataEncoder;

    public CctTransportBackend(int readTimeout, DataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }
}
