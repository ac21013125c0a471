// Stand-in for Firebase Realtime Database (stubs/): a small in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.util.*;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private Object root;
    private final List<Object[]> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /**
     * The tree is seeded from the firebase-seed.json resource rather than synced with a server as
     * in real Firebase.
     */
    private FirebaseDatabase() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-seed.json")) {
            if (in != null) root = convert(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    static Object convert(Object v) {
        if (v == JSONObject.NULL) return null;
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Integer || v instanceof Long || v instanceof Short) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            v = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                ((Map<String, Object>) v).put(k, o.opt(k));
            }
        }
        TreeMap<String, Object> m = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
            Object c = convert(e.getValue());
            if (c != null) m.put(String.valueOf(e.getKey()), c);
        }
        return m.isEmpty() ? null : m;
    }

    static Object get(Object node, String path) {
        for (String s : path.split("/")) node = s.isEmpty() ? node : node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return convert(node);
    }

    synchronized void write(Map<String, Object> writes) {
        for (Map.Entry<String, Object> w : writes.entrySet()) root = put(root, w.getKey().split("/"), 0, convert(w.getValue()));
        for (Object[] l : new ArrayList<>(listeners)) {
            String p = ((Query) l[0]).path + "/";
            // Every listener on an overlapping path is called even when its data is unchanged,
            // while real Firebase skips value events for unchanged data.
            if (writes.keySet().stream().anyMatch(w -> p.equals("/") || w.isEmpty() || p.startsWith(w + "/") || (w + "/").startsWith(p))) {
                deliver((Query) l[0], (ValueEventListener) l[1]);
            }
        }
    }

    private static Object put(Object node, String[] segs, int i, Object value) {
        if (i == segs.length || segs[i].isEmpty()) return value;
        if (!(node instanceof TreeMap)) {
            if (value == null) return node;
            node = new TreeMap<String, Object>();
        }
        TreeMap<String, Object> m = (TreeMap<String, Object>) node;
        Object c = put(m.get(segs[i]), segs, i + 1, value);
        if (c == null) m.remove(segs[i]); else m.put(segs[i], c);
        return m.isEmpty() ? null : m;
    }

    synchronized void listen(Query q, ValueEventListener l, boolean keep) {
        if (keep) listeners.add(new Object[] {q, l});
        deliver(q, l);
    }

    // the listener gets the data as it stands when its callback runs, as the real client does
    private void deliver(Query q, ValueEventListener l) {
        new Handler(Looper.getMainLooper()).post(() -> l.onDataChange(read(q)));
    }

    private synchronized DataSnapshot read(Query q) {
        return q.snapshot(get(root, q.path));
    }
}
