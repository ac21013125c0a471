// Stand-in for Firebase Authentication (stubs/): any non-empty email/password signs in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.*;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    public final List<String> sentResetEmails = new ArrayList<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * Any non-empty pair signs in without a password check, while real Firebase verifies the
     * credentials against the project's accounts.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        String uid = UUID.nameUUIDFromBytes(email.trim().toLowerCase().getBytes()).toString().replace("-", "");
        FirebaseUser user = currentUser = new FirebaseUser(uid.substring(0, 28), email.trim());
        return Tasks.forResult(() -> user);
    }

    /**
     * The address is only recorded, and no email is sent.
     */
    public Task<Void> sendPasswordResetEmail(String email) {
        sentResetEmails.add(email);
        return Tasks.forResult(null);
    }
}
