// Stand-in for part of the location SDK (com.tallano.location), missing here: reads an object back from Java serialization bytes.
package com.tallano.location.toolkit.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public final class SerializableUtils {
    private SerializableUtils() {
    }

    /** The object serialized in bytes if it is of type, else null (also for null or unreadable bytes). */
    public static <T> T getFromSerializableBytes(byte[] bytes, Class<T> type) {
        if (bytes == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            Object value = in.readObject();
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
