/*
 * Accepts a socket only when Bouncy Castle support is reported available and the socket is a
 * BCSSLSocket.
 */
package ssl;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAdapterFactory implements AdapterFactory {
    @Override // ssl.AdapterFactory
    public final boolean isSupported(SSLSocket socket) {
        int i = util.BouncyCastleHolder.loadMarker;
        return util.CoroutineResultUtils.isBouncyCastleAvailable() && (socket instanceof BCSSLSocket);
    }

    @Override // ssl.AdapterFactory
    public final TlsSocketAdapter createAdapter(SSLSocket socket) {
        // Returns a new adapter on each call, and the socket argument plays no part in it.
        return new BouncyCastleAdapter();
    }
}
