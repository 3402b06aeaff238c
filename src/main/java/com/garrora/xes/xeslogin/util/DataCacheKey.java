/*
 * Combines a source key and a signature into one Glide cache key. Equality, hash and disk digest
 * all use both parts, so two instances match only when both parts do. GlideDownload builds one to
 * work out the file name it looks up in the disk cache.
 */
package com.garrora.xes.xeslogin.util;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    Key getSourceKey() {
        return sourceKey;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey that = (DataCacheKey) o;
            // Both keys must be non-null, or equals, hashCode and updateDiskCacheKey throw
            // NullPointerException.
            return sourceKey.equals(that.sourceKey)
                    && signature.equals(that.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" +
                "sourceKey=" + sourceKey +
                ", signature=" + signature +
                '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest);
        // The source key goes first, then the signature. Swapping the order changes the digest and
        // so the derived file name.
        signature.updateDiskCacheKey(messageDigest);
    }
}
