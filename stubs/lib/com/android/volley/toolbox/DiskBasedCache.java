// Stand-in for Volley's DiskBasedCache: one file a key, holding the expiry time and the body.
package com.android.volley.toolbox;

import com.android.volley.Cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskBasedCache implements Cache {
    private final CacheDirSupplier folder;

    public DiskBasedCache(CacheDirSupplier folder) {
        this.folder = folder;
    }

    private File file(String key) {
        // Named by the key's hex hash; Volley hashes both key halves and rechecks the stored key.
        return new File(folder.get(), Integer.toHexString(key.hashCode()));
    }

    @Override
    public synchronized Entry get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long expiresAt = in.readLong();
            return new Entry(in.readAllBytes(), expiresAt);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        File file = file(key);
        file.getParentFile().mkdirs();
        // No size limit or pruning, unlike Volley.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(entry.expiresAt);
            out.write(entry.data);
        } catch (IOException e) {
            file.delete();
        }
    }
}
