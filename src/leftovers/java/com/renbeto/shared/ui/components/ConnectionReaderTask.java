/*
 * Wraps three kinds of deferred work behind one no-argument invoke, chosen by mode: modes 0 and 1
 * pass the stored input to the stored ValueCallback2, cast as a HistoryItem or an AiSite, and any
 * other mode runs an HTTP/2 frame-reading loop. The two-argument constructor fixes mode at 2 and
 * stores the reader in task and the connection in input, which is where the default branch looks
 * for them.
 */
package com.renbeto.shared.ui.components;

import java.io.IOException;

public final class ConnectionReaderTask implements functions.Action {
    public final int mode;
    public final Object task;
    public final Object input;

    public ConnectionReaderTask(int mode, functions.ValueCallback2 callback, Object input) {
        this.mode = mode;
        this.task = callback;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((functions.ValueCallback2) task).invoke((app.sites.HistoryItem) input);
                return core.Unit.INSTANCE;
            case 1:
                ((functions.ValueCallback2) task).invoke((app.sites.AiSite) input);
                return core.Unit.INSTANCE;
            default:
                // Reads frames until the stream ends, then closes the connection with the resulting error codes.
                http2.Http2Connection connection = (http2.Http2Connection) input;
                http2.FrameReader reader = (http2.FrameReader) task;
                // Both codes start as INTERNAL_ERROR, so if readPreface or nextFrame throws
                // something other than IOException, the finally block still receives
                // INTERNAL_ERROR and a null error.
                http2.ErrorCode connectionCode = http2.ErrorCode.INTERNAL_ERROR;
                http2.ErrorCode streamCode = http2.ErrorCode.INTERNAL_ERROR;
                IOException error = null;
                try {
                    reader.readPreface(this);
                    // The loop body is empty: nextFrame is given this task as its second argument
                    // and the loop stops once it returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                    // A normal end gives NO_ERROR for the connection and CANCEL for its streams.
                    connectionCode = http2.ErrorCode.NO_ERROR;
                    streamCode = http2.ErrorCode.CANCEL;
                } catch (IOException e) {
                    error = e;
                    connectionCode = http2.ErrorCode.PROTOCOL_ERROR;
                    streamCode = http2.ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // This runs on every exit path, so connection.a gets the chosen codes and any
                    // caught IOException before the reader is passed to util.Util.d.
                    connection.a(connectionCode, streamCode, error);
                    util.Util.d(reader);
                }
                return core.Unit.INSTANCE;
        }
    }

    public ConnectionReaderTask(http2.Http2Connection connection, http2.FrameReader reader) {
        this.mode = 2;
        this.input = connection;
        this.task = reader;
    }
}
