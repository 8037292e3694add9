package javax.microedition.pki;

import java.io.IOException;

/**
 * Extends IOException, so any IOException handler also catches certificate failures.
 */
public class CertificateException extends IOException {
    /**
     * All reason codes share the value 0, so comparing getReason() against them cannot separate
     * one failure from another.
     */
    public static final byte BAD_EXTENSIONS = 0;
    public static final byte CERTIFICATE_CHAIN_TOO_LONG = 0;
    public static final byte EXPIRED = 0;
    public static final byte UNAUTHORIZED_INTERMEDIATE_CA = 0;
    public static final byte MISSING_SIGNATURE = 0;
    public static final byte NOT_YET_VALID = 0;
    public static final byte SITENAME_MISMATCH = 0;
    public static final byte UNRECOGNIZED_ISSUER = 0;
    public static final byte UNSUPPORTED_SIGALG = 0;
    public static final byte INAPPROPRIATE_KEY_USAGE = 0;
    public static final byte BROKEN_CHAIN = 0;
    public static final byte ROOT_CA_EXPIRED = 0;
    public static final byte UNSUPPORTED_PUBLIC_KEY_TYPE = 0;
    public static final byte VERIFICATION_FAILED = 0;

    /**
     * Both constructors drop their arguments: getCertificate() always returns null and getReason()
     * always 0.
     */
    public CertificateException(Certificate cert, byte reason) {}
    public CertificateException(String message, Certificate cert, byte reason) {}

    public Certificate getCertificate() { return null; }
    public byte getReason() { return 0; }
}
