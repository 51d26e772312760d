/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served by the
 * registry here). Only the members the app calls: getInstance() and getReference(). Files are read
 * over HTTP from the app's storage bucket URL, which Constants.serverUrl points at the stand-in
 * server when the pellemex.server setting is given (stubs/data/files/firebasestorage.example/).
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    static final String BUCKET_URL = "https://firebasestorage.example/";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
