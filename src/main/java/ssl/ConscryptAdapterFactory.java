/*
 * Accepts a socket only when Conscrypt support is reported available and Conscrypt recognizes the
 * socket as its own.
 */
package ssl;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapterFactory implements AdapterFactory {
    @Override // ssl.AdapterFactory
    public final boolean isSupported(SSLSocket socket) {
        int i = util.ConscryptHolder.loadMarker;
        return util.ConscryptSupport.isAvailable() && Conscrypt.isConscrypt(socket);
    }

    @Override // ssl.AdapterFactory
    public final TlsSocketAdapter createAdapter(SSLSocket socket) {
        // Returns a new adapter on each call, whatever socket is passed.
        return new ConscryptAdapter();
    }
}
