/*
 * Socket adapter that passes only the first of its three classes to SocketClassAdapter.
 */
package ssl;

public final class ExtendedSocketClassAdapter extends SocketClassAdapter {
    public ExtendedSocketClassAdapter(Class cls, Class cls2, Class cls3) {
        super(cls);
    }
}
