/*
 * Sink for one extracted track. It receives DRM init data, the track's Format, sample bytes read
 * straight from an ExtractorInput, and per-sample metadata. CryptoInfo is a value class that gives
 * the encryption mode, key and block pattern for a sample.
 */
package app.media.player;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput {

    /**
     * The constructor stores the caller's key array itself, so later writes to that array change
     * this object's equality and hash.
     */
    final class CryptoInfo {
        public final int clearBlocks;
        public final int encryptedBlocks;
        public final byte[] key;
        public final int mode;

        public CryptoInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
            this.mode = mode;
            this.key = key;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || CryptoInfo.class != obj.getClass()) {
                return false;
            }
            CryptoInfo other = (CryptoInfo) obj;
            // The key is compared by contents through Arrays.equals, so two separate arrays
            // holding the same bytes count as equal.
            return this.mode == other.mode && this.clearBlocks == other.clearBlocks && this.encryptedBlocks == other.encryptedBlocks && Arrays.equals(this.key, other.key);
        }

        public int hashCode() {
            // Built from the same four fields as equals, with Arrays.hashCode on the key, so equal
            // objects always hash alike.
            return ((((Arrays.hashCode(this.key) + (this.mode * 31)) * 31) + this.encryptedBlocks) * 31) + this.clearBlocks;
        }
    }

    void drmInit(DrmInitData drmInitData);

    void format(Format format, int length);

    int read(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo);
}
