// Stand-in for Firebase Query (stubs/): a path plus an optional orderByChild/equalTo filter.
package com.google.firebase.database;

import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final String path;
    private final String orderKey;
    private final String equalValue;

    Query(FirebaseDatabase db, String path, String orderKey, String equalValue) {
        this.db = db;
        this.path = path;
        this.orderKey = orderKey;
        this.equalValue = equalValue;
    }

    /**
     * Calling this again just replaces the key, while Firebase throws when a query already has an
     * orderBy.
     */
    public Query orderByChild(String key) {
        return new Query(db, path, key, equalValue);
    }

    public Query equalTo(String value) {
        return new Query(db, path, orderKey, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.listen(this, listener, false);
    }

    DataSnapshot snapshot(Object v) {
        if (equalValue != null && v instanceof Map) {
            ((Map<?, ?>) v).values().removeIf(c -> orderKey == null || !(c instanceof Map)
                    || !equalValue.equals(((Map<?, ?>) c).get(orderKey)));
        }
        return new DataSnapshot(path, equalValue == null || v instanceof Map && !((Map<?, ?>) v).isEmpty() ? v : null);
    }
}
