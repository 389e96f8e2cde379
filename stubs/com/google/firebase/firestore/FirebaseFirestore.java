/* Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project: the Firestore server is
   not reachable here. Documents are read on each request from the JSON file named by the system property
   crossworld.firestore.data, shaped { "collection": { "documentId": { "field": value } } }. */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {

    static final String DATA_PROPERTY = "crossworld.firestore.data";

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    // Reads the data file now and returns one collection's documents (id -> fields); a missing collection is empty.
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> readCollection(String collection) throws FirebaseFirestoreException {
        String path = System.getProperty(DATA_PROPERTY);
        if (path == null) {
            throw new FirebaseFirestoreException("System property " + DATA_PROPERTY + " is not set", null);
        }
        Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            JsonObject root = new Gson().fromJson(reader, JsonObject.class);
            JsonElement documentsJson = root.get(collection);
            if (documentsJson != null) {
                for (Map.Entry<String, JsonElement> document : documentsJson.getAsJsonObject().entrySet()) {
                    documents.put(document.getKey(), (Map<String, Object>) DocumentMapper.fromJson(document.getValue()));
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new FirebaseFirestoreException("Cannot read Firestore data file " + path, e);
        }
        return documents;
    }

    // Hands a snapshot (or the read error) to a listener later on the main thread, as a real listener is called.
    static <T> void deliver(final EventListener<T> listener, final T snapshot, final FirebaseFirestoreException error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(snapshot, error);
            }
        });
    }
}
