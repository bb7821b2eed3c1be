/*
 * One-shot task that writes a ping with the ack flag set on the reader's connection. It carries
 * the two payload values the task was built with and returns -1.
 */
package net.lorralin;

import tasks.QueuedTask;

public final class PingReplyTask extends QueuedTask {

    final int payload1;
    final int payload2;
    final ReaderRunnable reader;

    public PingReplyTask(String name, ReaderRunnable readerRunnable, int payload1, int payload2) {
        super(name, true);
        this.reader = readerRunnable;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final long runOnce() {
        Connection connection = this.reader.connection;
        int payload1 = this.payload1;
        int payload2 = this.payload2;

        connection.writePing(payload1, payload2, true);

        return -1L;
    }
}
