// Stand-in for Volley's DiskBasedCache (a shrunk library name): a file for each key, holding the key,
// the time until which the body is fresh, and the body.
package c.b.b.v;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class d_2 {

    private final File root;

    public d_2(File root) {
        this.root = root;
    }

    /** The body kept for key while it is fresh, else null. */
    public synchronized byte[] a(String key) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file(key)))) {
            if (!in.readUTF().equals(key) || in.readLong() < System.currentTimeMillis()) {
                return null;
            }
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void b(String key, Entry entry) {
        root.mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeUTF(key);
            out.writeLong(entry.ttl);
            out.write(entry.data);
        } catch (IOException e) {
            file(key).delete();
        }
    }

    private File file(String key) {
        return new File(root, Integer.toHexString(key.hashCode()));
    }

    public static class Entry {
        public final byte[] data;
        public final long ttl;

        public Entry(byte[] data, long ttl) {
            this.data = data;
            this.ttl = ttl;
        }
    }
}
