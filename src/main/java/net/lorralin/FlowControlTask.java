/*
 * Recurring liveness check for a connection. Under the connection's lock it compares pongs
 * received with pings sent. It then either fails the connection and returns -1, or counts and
 * writes a new non-ack ping and returns the configured delay. For example, with 4 pings sent and 3
 * pongs received, the run fails the connection.
 */
package net.lorralin;

import tasks.QueuedTask;

public final class FlowControlTask extends QueuedTask {

    final long delay;
    final Connection connection;

    public FlowControlTask(String name, Connection connection, long delay) {
        super(name, true);
        this.connection = connection;
        this.delay = delay;
    }

    @Override
    public final long runOnce() {
        boolean cancel = false;
        Connection connection = this.connection;

        // an unanswered earlier ping fails the connection; otherwise another ping is counted and sent
        synchronized (connection) {
            if (Connection.accessPongsReceived(connection) < Connection.accessPingsSent(connection)) {
                cancel = true;
            } else {
                Connection.accessSetPingsSent(connection, Connection.accessPingsSent(connection) + 1L);
            }
        }

        // Failing and writing happen after the lock is released; only the counter check and
        // increment need it.
        if (cancel) {
            Connection.accessFailConnection(connection, null);
            return -1L;
        } else {
            connection.writePing(1, 0, false);
            return this.delay;
        }
    }
}
