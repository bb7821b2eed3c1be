/*
 * Watchdog for a single stream. When it fires, it schedules the stream to close with CANCEL and
 * tells the stream's connection about the timeout. It also creates and throws
 * SocketTimeoutException for callers that check it.
 */
package net.lorralin;

import java.io.IOException;
import java.net.SocketTimeoutException;

import timeout.Watchdog;

public final class StreamTimeout extends Watchdog {

    final Stream connection;

    public StreamTimeout(Stream stream) {
        this.connection = stream;
    }

    @Override
    protected final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");

        // A cause is attached only when one is given; throwIfTimedOut passes none.
        if (cause != null) {
            exception.initCause(cause);
        }

        return exception;
    }

    @Override
    protected final void timedOut() {
        ErrorCode errorCode = ErrorCode.CANCEL;
        Stream stream = this.connection;
        stream.closeLater(errorCode);
        stream.getConnection().handleStreamTimeout();
    }

    public final void throwIfTimedOut() {
        // When exit() returns true, the checked SocketTimeoutException is thrown without a throws
        // clause, through sneakyThrow.
        if (this.exit()) {
            throw sneakyThrow(this.newTimeoutException(null));
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
