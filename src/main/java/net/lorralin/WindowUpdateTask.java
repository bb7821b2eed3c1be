/*
 * One-shot task that writes a window update for one stream id and increment through the
 * connection's writer. An IOException from the write fails the connection with that exception, and
 * the task returns -1 either way.
 */
package net.lorralin;

import java.io.IOException;

import tasks.QueuedTask;

public final class WindowUpdateTask extends QueuedTask {

    final long increment;
    final int streamId;
    final Connection connection;

    public WindowUpdateTask(String name, Connection connection, int streamId, long increment) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long runOnce() {
        Connection connection = this.connection;
        try {
            connection.getWriter().windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
            Connection.accessFailConnection(connection, e);
        }
        return -1L;
    }
}
