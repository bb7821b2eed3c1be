/*
 * Drives frame reading for a connection. It reads the preface, then reads frames until the reader
 * reports none remain, passing this object to every reader call. It then closes the connection
 * with codes that reflect how reading ended and closes the reader quietly.
 */
package net.lorralin;

import java.io.IOException;

import common.Unit;
import functions.NoArgFunction;
import util.Closeables;

public final class ReaderRunnable implements NoArgFunction {

    final Connection connection;
    private final FrameReader reader;

    public ReaderRunnable(Connection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        Connection connection = this.connection;
        FrameReader reader = this.reader;
        // Both codes start as INTERNAL_ERROR, so an unchecked exception leaves them there when the
        // finally block closes the connection.
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode connectionErrorCode = streamErrorCode;
        IOException errorException = null;

        try {
            try {
                reader.readPreface(this);

                // All work happens inside nextFrame; the loop stops at the first false.
                do {
                } while (reader.nextFrame(false, this));

                // A clean end closes the connection with NO_ERROR and streams with CANCEL. An
                // IOException sets PROTOCOL_ERROR for both and passes the exception to close.
                connectionErrorCode = ErrorCode.NO_ERROR;
                streamErrorCode = ErrorCode.CANCEL;
            } catch (IOException e) {
                errorException = e;
                connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                streamErrorCode = ErrorCode.PROTOCOL_ERROR;
            }
        } finally {
            // Runs on every path; the connection is closed before the reader.
            connection.close(connectionErrorCode, streamErrorCode, errorException);
            Closeables.closeQuietly(reader);
        }

        return Unit.INSTANCE;
    }
}
