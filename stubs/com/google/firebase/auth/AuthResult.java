// Stand-in for Firebase AuthResult (stubs/).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
