/*
 * Wraps single Android framework calls behind static helpers, mostly to create and size Keystore
 * key-generation builders whose purpose allows both encryption and decryption. Each helper acts
 * only on its arguments and keeps no state.
 */
package app.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class KeyGenSpecs {

    public static KeyGenParameterSpec.Builder masterKeyBuilder() {
        // The alias is fixed, so every builder from here names the same keystore entry.
        return new KeyGenParameterSpec.Builder("_androidx_security_master_key_",
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT);
    }

    public static KeyGenParameterSpec.Builder withKeySize256(KeyGenParameterSpec.Builder builder) {
        // The size is in bits; the passed builder is changed and that same builder is returned, so
        // calls can chain.
        return builder.setKeySize(256);
    }

    /**
     * Same as masterKeyBuilder but with an alias the caller chooses.
     */
    public static KeyGenParameterSpec.Builder builderFor(String str) {
        return new KeyGenParameterSpec.Builder(str, KeyProperties.PURPOSE_DECRYPT |
                KeyProperties.PURPOSE_ENCRYPT);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    /**
     * A null argument passes the cast without error.
     */
    public static void asKeySpec(Object obj) {
        // Only the cast matters: it fails if obj is not a KeyGenParameterSpec.
        KeyGenParameterSpec keySpec = (KeyGenParameterSpec) obj;
    }
}
