// Stand-in for MMKV (the served AAR holds only native code): only what this app calls; one properties file per id.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A key-value store per id, kept in the file {@code <rootDir>/<id>.properties}; every write goes to the file at once,
 * so the values are there again for a later instance or process.
 */
public class MMKV {

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    /**
     * The store is a Java properties text file, read once when the instance is made. The real MMKV
     * keeps its data in its own memory-mapped native format instead, so this stub cannot read
     * files the library writes, and the library cannot read these.
     */
    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the folder the stores live in; returns it. */
    public static String initialize(String rootDir) {
        synchronized (instances) {
            new File(rootDir).mkdirs();
            MMKV.rootDir = rootDir;
            instances.clear();
        }
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID + ".properties"));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public synchronized String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public synchronized boolean putString(String key, String value) {
        if (value == null) values.remove(key);
        else values.setProperty(key, value);
        return save();
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public synchronized boolean putBoolean(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
        return save();
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    public synchronized int getInt(String key, int defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Integer.parseInt(value);
    }

    public synchronized boolean putInt(String key, int value) {
        values.setProperty(key, String.valueOf(value));
        return save();
    }

    public synchronized long getLong(String key, long defValue) {
        String value = values.getProperty(key);
        return value == null ? defValue : Long.parseLong(value);
    }

    public synchronized boolean putLong(String key, long value) {
        values.setProperty(key, String.valueOf(value));
        return save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /**
     * Each write stores the whole file again, through a temp file that is then renamed over it,
     * and returns whether that worked. The real MMKV writes a put into mapped memory.
     */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
