// Stand-in for Firebase DataSnapshot (stubs/): an immutable copy of a node.
package com.google.firebase.database;

import java.util.*;

@SuppressWarnings("unchecked")
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String path, Object value) {
        this.key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) out.add(new DataSnapshot(e.getKey(), e.getValue()));
        }
        return out;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(path, FirebaseDatabase.get(value, path));
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        // Any stored value becomes its text here, while real Firebase throws DatabaseException for
        // a non-string value.
        if (type == String.class) return (T) String.valueOf(value);
        if (type == int.class || type == Integer.class) return (T) (Object) ((Number) value).intValue();
        if (type == long.class || type == Long.class) return (T) (Object) ((Number) value).longValue();
        if (type == boolean.class || type == Boolean.class) return (T) (Boolean) value;
        return (T) value;
    }
}
