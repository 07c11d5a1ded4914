// Stand-in for Volley's Cache.
package com.android.volley;

public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    /**
     * Volley's Entry also keeps headers and soft TTL.
     */
    final class Entry {
        public final byte[] data;
        public final long expiresAt;

        public Entry(byte[] data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }

        public boolean isFresh() {
            return System.currentTimeMillis() < expiresAt;
        }
    }
}
