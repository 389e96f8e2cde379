/* Part of the Cloud Firestore stand-in written for this project (the Firestore server is not reachable here).
   Turns the data file's JSON into document values, and maps document values onto the project's classes:
   public setters and public fields by name, renamed by @PropertyName, skipped by @Exclude; extra fields ignored. */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {

    private DocumentMapper() {
    }

    // JSON -> Map / List / String / Boolean / Long / Double / Timestamp ({"seconds": s, "nanoseconds": n}).
    static Object fromJson(JsonElement json) {
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(fromJson(item));
            }
            return list;
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.size() == 2 && isNumber(object.get("seconds")) && isNumber(object.get("nanoseconds"))) {
                // Seconds 10 with nanoseconds 2500000 gives 10000 + 2 = 10002 ms, so the part
                // below a millisecond is dropped, whereas a Firestore Timestamp keeps nanoseconds.
                long millis = object.get("seconds").getAsLong() * 1000L + object.get("nanoseconds").getAsInt() / 1000000;
                return new Timestamp(new Date(millis));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        String number = primitive.getAsString();
        if (number.contains(".") || number.contains("e") || number.contains("E")) {
            return primitive.getAsDouble();
        }
        return primitive.getAsLong();
    }

    private static boolean isNumber(JsonElement json) {
        return json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber();
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            Map<String, AnnotatedElement> properties = properties(type);
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                AnnotatedElement property = properties.get(entry.getKey());
                if (property instanceof Method) {
                    Method setter = (Method) property;
                    setter.invoke(object, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (property instanceof Field) {
                    Field field = (Field) property;
                    field.set(object, convert(entry.getValue(), field.getGenericType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map a document onto " + type.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Type type) throws ReflectiveOperationException {
        if (value == null) {
            return null;
        }
        // Every parameterized type is read as a list of its first type argument, so a Map<String,
        // T> property is cast to List and fails, whereas Firestore maps such maps.
        if (type instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(convert(item, itemType));
            }
            return list;
        }
        // intValue wraps a value out of range (3000000000 becomes -1294967296), where Firestore
        // throws for a number outside 32 bits.
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            return toObject((Map<String, Object>) value, (Class<?>) type);
        }
        // Anything else passes through unchanged, so a value of the wrong type, such as a
        // Timestamp for a Date property, fails in set or invoke with IllegalArgumentException,
        // whereas Firestore converts a Timestamp to a Date and reports other mismatches itself.
        return value;
    }

    // Document field name -> the public setter or public field that receives it (subclass first, setters first).
    private static Map<String, AnnotatedElement> properties(Class<?> type) {
        Map<String, AnnotatedElement> properties = new HashMap<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String name = method.getName();
                if (Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())
                        && name.startsWith("set") && name.length() > 3 && method.getParameterTypes().length == 1) {
                    addProperty(properties, c, method, Character.toLowerCase(name.charAt(3)) + name.substring(4));
                }
            }
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    addProperty(properties, c, field, field.getName());
                }
            }
        }
        return properties;
    }

    // The annotations of a Java property may sit on its setter, its getter or its field of the same name.
    private static void addProperty(Map<String, AnnotatedElement> properties, Class<?> c,
                                    AnnotatedElement member, String javaName) {
        List<AnnotatedElement> members = new ArrayList<>();
        members.add(member);
        String capitalized = Character.toUpperCase(javaName.charAt(0)) + javaName.substring(1);
        for (String getter : new String[] {"get" + capitalized, "is" + capitalized}) {
            try {
                members.add(c.getDeclaredMethod(getter));
            } catch (NoSuchMethodException ignored) {
                // no such getter
            }
        }
        try {
            members.add(c.getDeclaredField(javaName));
        } catch (NoSuchFieldException ignored) {
            // no field of that name
        }
        String name = javaName;
        for (AnnotatedElement element : members) {
            if (element.isAnnotationPresent(Exclude.class)) {
                return;
            }
            PropertyName propertyName = element.getAnnotation(PropertyName.class);
            if (propertyName != null) {
                name = propertyName.value();
            }
        }
        if (!properties.containsKey(name)) {
            properties.put(name, member);
        }
    }
}
