package unnamed;

import java.util.List;

/**
 * The PEM texts of a code-signing certificate chain, leaf first and root last (ResultSupplier 12).
 */
public final class CertificateChain {
    public final Object payload;

    public CertificateChain(List<String> pems) {
        this.payload = pems;
    }
}
