/*
 * Stand-in for the Telink BLE mesh library (not served): keeps a serialized object in a file of the app's private
 * files directory (the mesh network between starts).
 */
package com.telink.ble.mesh.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class FileSystem {
    private FileSystem() {
    }

    /** The object stored under the name, or null if there is none or it cannot be read. */
    public static Object readAsObject(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.isFile()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Used by the app's MeshInfo.saveOrUpdate. Returns whether the object was written. */
    public static boolean writeAsObject(Context context, String name, Serializable object) {
        File file = new File(context.getFilesDir(), name);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
