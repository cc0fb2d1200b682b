package com.google.firebase.firestore;

import unnamed.AppInstance;
import unnamed.DatabaseId;

/**
 * Stand-in for a Firestore instance (Firebase is not served here), with the R8-named fields that
 * the app reads: c its database id, g its app, h its user-data reader.
 */
public class FirebaseFirestore {
    public final DatabaseId c;
    public final AppInstance g;
    public final Object h = new Object();

    public FirebaseFirestore(DatabaseId databaseId, AppInstance app) {
        this.c = databaseId;
        this.g = app;
    }
}
