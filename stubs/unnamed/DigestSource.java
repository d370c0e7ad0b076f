package unnamed;

import java.security.MessageDigest;

/** Stand-in for the apk signer's DataSource: bytes fed into message digests by window. */
public interface DigestSource {
    long getCapacity();

    void updateDigests(MessageDigest[] digests, long offset, int length);
}
