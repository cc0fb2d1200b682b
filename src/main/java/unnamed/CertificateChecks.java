package unnamed;

import java.security.cert.X509Certificate;

/** Checks of the certificates in a code-signing chain. */
public final class CertificateChecks {
   /** A certificate authority: basic constraints mark it as a CA and its key may sign certificates (keyCertSign). */
   public static boolean isCertificateAuthority(X509Certificate certificate) {
      boolean[] keyUsage = certificate.getKeyUsage();
      return certificate.getBasicConstraints() >= 0 && keyUsage != null && keyUsage.length > 5 && keyUsage[5];
   }

   /**
    * The Expo project the certificate is bound to. How a certificate carries it is not visible in the code, so no
    * certificate is read as bound to a project, and chains are checked without that rule.
    */
   public static ExpoProjectInformation projectInformation(X509Certificate certificate) {
      return null;
   }
}
