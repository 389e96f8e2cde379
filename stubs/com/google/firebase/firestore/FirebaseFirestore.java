/* Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project: the Firestore server is
   not reachable here. Documents are read on each request from the JSON file named by the system property
   crossworld.firestore.data, shaped { "collection": { "documentId": { "field": value } } }. A snapshot listener
   is delivered again whenever the file it was registered with changes on disk. */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseFirestore {

    static final String DATA_PROPERTY = "crossworld.firestore.data";

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // The registered snapshot listeners, each with its data file, and the daemon thread that watches those files.
    private static final List<Watch> WATCHES = new ArrayList<>();
    private static Thread watcher;

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    // Reads the data file at path now and returns one collection's documents (id -> fields); a missing collection is empty.
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> readCollection(String path, String collection) throws FirebaseFirestoreException {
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

    /** Reads a snapshot from the data file at path. */
    interface SnapshotReader<T> {
        T read(String path) throws FirebaseFirestoreException;
    }

    // Delivers a snapshot listener its snapshot now, and again each time the data file it is registered with changes
    // on disk, until its registration is removed; a file that is gone delivers nothing.
    static <T> ListenerRegistration listen(final SnapshotReader<T> reader, final EventListener<T> listener) {
        final String path = System.getProperty(DATA_PROPERTY);
        final AtomicBoolean removed = new AtomicBoolean();
        final EventListener<T> registered = new EventListener<T>() {
            @Override
            public void onEvent(T value, FirebaseFirestoreException error) {
                if (!removed.get()) {
                    listener.onEvent(value, error);
                }
            }
        };
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                T snapshot = null;
                FirebaseFirestoreException error = null;
                try {
                    snapshot = reader.read(path);
                } catch (FirebaseFirestoreException e) {
                    error = e;
                }
                deliver(registered, snapshot, error);
            }
        };
        final Watch watch = path == null ? null : new Watch(new File(path), delivery);
        ListenerRegistration registration = new ListenerRegistration() {
            @Override
            public void remove() {
                removed.set(true);
                synchronized (WATCHES) {
                    WATCHES.remove(watch);
                }
            }
        };
        delivery.run();
        if (path == null) {
            return registration;
        }
        synchronized (WATCHES) {
            WATCHES.add(watch);
            if (watcher == null) {
                watcher = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        watch();
                    }
                }, "firestore-data-watcher");
                watcher.setDaemon(true);
                watcher.start();
            }
        }
        return registration;
    }

    // Looks at the watched files' last-modified times each second.
    private static void watch() {
        while (true) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (WATCHES) {
                for (Watch watch : WATCHES) {
                    long modified = watch.file.lastModified();
                    if (modified != 0 && modified != watch.modified) {
                        watch.modified = modified;
                        watch.delivery.run();
                    }
                }
            }
        }
    }

    private static final class Watch {
        final File file;
        final Runnable delivery;
        long modified;

        Watch(File file, Runnable delivery) {
            this.file = file;
            this.delivery = delivery;
            this.modified = file.lastModified();
        }
    }
}
