/*
 * Reports a certificate failure as an IOException that carries the offending certificate and a
 * byte reason code. The two-argument constructor passes a null message to the three-argument one,
 * and the getters return exactly what was stored.
 */
package javax.microedition.pki;

import java.io.IOException;

public class CertificateException extends IOException {
    /**
     * Each reason code has its own value, so getReason() tells one failure from another.
     */
    public static final byte BAD_EXTENSIONS = 1;
    public static final byte CERTIFICATE_CHAIN_TOO_LONG = 2;
    public static final byte EXPIRED = 3;
    public static final byte UNAUTHORIZED_INTERMEDIATE_CA = 4;
    public static final byte MISSING_SIGNATURE = 5;
    public static final byte NOT_YET_VALID = 6;
    public static final byte SITENAME_MISMATCH = 7;
    public static final byte UNRECOGNIZED_ISSUER = 8;
    public static final byte UNSUPPORTED_SIGALG = 9;
    public static final byte INAPPROPRIATE_KEY_USAGE = 10;
    public static final byte BROKEN_CHAIN = 11;
    public static final byte ROOT_CA_EXPIRED = 12;
    public static final byte UNSUPPORTED_PUBLIC_KEY_TYPE = 13;
    public static final byte VERIFICATION_FAILED = 14;

    /**
     * Both fields are final and set once in the constructor, so the getters always return the
     * values given at construction.
     */
    private final Certificate certificate;
    private final byte reason;

    /**
     * Both constructors keep the certificate and the reason; the message goes to IOException.
     */
    public CertificateException(Certificate cert, byte reason) { this(null, cert, reason); }
    public CertificateException(String message, Certificate cert, byte reason) {
        super(message);
        this.certificate = cert;
        this.reason = reason;
    }

    public Certificate getCertificate() { return certificate; }
    /**
     * No range check is made, so a byte outside 1 to 14 passed to a constructor comes back
     * unchanged here.
     */
    public byte getReason() { return reason; }
}
