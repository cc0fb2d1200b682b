package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Gives a JCE engine for an algorithm, from a given provider or the default ones.
 */
public interface EngineProvider {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
