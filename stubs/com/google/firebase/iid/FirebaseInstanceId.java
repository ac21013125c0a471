// Stand-in for Firebase Instance ID (stubs/): one random token per process.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstanceId {
    /**
     * Lost on restart, unlike Firebase.
     */
    private static final InstanceIdResult RESULT = new InstanceIdResult(UUID.randomUUID().toString());

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId();
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(RESULT);
    }
}
