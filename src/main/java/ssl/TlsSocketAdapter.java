/*
 * Contract for TLS socket helpers that match sockets, set protocols and report the protocol that
 * was selected.
 */
package ssl;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    String getSelectedProtocol(SSLSocket socket);

    boolean isAvailable();

    boolean matchesSocket(SSLSocket socket);

    void setProtocols(SSLSocket socket, String str, List list);
}
