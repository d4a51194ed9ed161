// Stand-in for the document store's instance handle.
package com.google.firebase.firestore;

public class FirebaseFirestore {
}
