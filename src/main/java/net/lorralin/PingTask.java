/*
 * One-shot task that writes a non-ack ping with payloads 2 and 0 on the connection and returns -1.
 */
package net.lorralin;

import tasks.QueuedTask;

public final class PingTask extends QueuedTask {

    final Connection connection;

    public PingTask(String name, Connection connection) {
        super(name, true);
        this.connection = connection;
    }

    @Override
    public final long runOnce() {
        this.connection.writePing(2, 0, false);
        return -1L;
    }
}
