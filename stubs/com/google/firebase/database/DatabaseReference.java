// Stand-in for Firebase DatabaseReference (stubs/): a path into the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference extends Query {
    private static final AtomicLong counter = new AtomicLong();

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path.replaceAll("/+", "/").replaceAll("^/|/$", ""), null, null);
    }

    public DatabaseReference child(String sub) {
        return new DatabaseReference(db, path + "/" + sub);
    }

    public DatabaseReference push() {
        // Keys here are a dash and 19 digits, not the 20-character push ids of real Firebase.
        return child(String.format("-%013d%06d", System.currentTimeMillis(), counter.getAndIncrement()));
    }

    public String getKey() {
        return new DataSnapshot(path, null).getKey();
    }

    public Task<Void> setValue(Object value) {
        return updateChildren(Collections.singletonMap("", value));
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) writes.put(child(e.getKey()).path, e.getValue());
        db.write(writes);
        // The task is already complete, while real writes finish later.
        return Tasks.forResult(null);
    }
}
