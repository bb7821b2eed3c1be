/*
 * One-shot task that hands a stream to the owning connection's listener. If onStream throws
 * IOException, the failure is logged at level 4 with the connection name, and the stream is closed
 * with PROTOCOL_ERROR. The task returns -1 after either path.
 */
package net.lorralin;

import java.io.IOException;

import platform.PlatformLog;
import tasks.QueuedTask;

public final class ListenerNotifyTask extends QueuedTask {

    final ReaderRunnable reader;
    final Stream connection;

    public ListenerNotifyTask(String name, Stream stream, ReaderRunnable readerRunnable) {
        super(name, true);
        this.connection = stream;
        this.reader = readerRunnable;
    }

    @Override
    public final long runOnce() {
        Stream stream = this.connection;
        ReaderRunnable readerRunnable = this.reader;

        try {
            // the callee declares no checked exception; this keeps the IOException handler legal
            if (false) {
                throw (IOException) null;
            }
            readerRunnable.connection.getListener().onStream(stream);
        } catch (IOException e) {
            PlatformLog.get();
            StringBuilder message = new StringBuilder("Http2Connection.Listener failure for ");
            message.append(readerRunnable.connection.getConnectionName());
            PlatformLog.log(message.toString(), 4, e);

            // Closing can throw too; that exception is dropped because the listener failure has
            // already been logged.
            try {
                if (false) {
                    throw (IOException) null;
                }
                stream.close(ErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException ignored) {
            }
        }

        return -1L;
    }
}
