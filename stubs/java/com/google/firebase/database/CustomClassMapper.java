// Part of the stand-in for Firebase Realtime Database (not served here): converts written values
// to the stored form and stored values back to Java types and objects, the way the SDK maps them
// (objects through their public getters and fields when written, and through a no-arg
// constructor plus setters or fields when read).
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class CustomClassMapper {

    private CustomClassMapper() {
    }

    // ---- Java value -> stored form -------------------------------------------------------

    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // The SDK refuses Character values and asks for Strings; here one becomes a one-letter
        // String.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Number) {
            return normalize((Number) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // The SDK lets the server fill in ServerValue.TIMESTAMP; this stub puts in the device
            // clock's time at the moment of conversion.
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return System.currentTimeMillis();
            }
            TreeMap<String, Object> node = new TreeMap<>(Repo.KEY_ORDER);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Any key is turned into text with String.valueOf, whereas the SDK throws for maps
                // with non-string keys.
                put(node, String.valueOf(entry.getKey()), entry.getValue());
            }
            return node.isEmpty() ? null : node;
        }
        // Arrays are stored like lists here; the SDK throws and asks for a List instead.
        if (value instanceof Collection || value.getClass().isArray()) {
            Collection<?> items = value instanceof Collection ? (Collection<?>) value : arrayToList(value);
            TreeMap<String, Object> node = new TreeMap<>(Repo.KEY_ORDER);
            int index = 0;
            for (Object item : items) {
                put(node, String.valueOf(index++), item);
            }
            return node.isEmpty() ? null : node;
        }
        return beanToPlain(value);
    }

    private static List<Object> arrayToList(Object array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }

    private static void put(TreeMap<String, Object> node, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) {
            node.put(key, plain);
        }
    }

    /** Whole numbers are stored as Long, others as Double. */
    private static Object normalize(Number number) {
        // Short and Byte are accepted here; the SDK writes only int, long, float and double and
        // throws for other Number types.
        if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return number.longValue();
        }
        double d = number.doubleValue();
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
            return (long) d;
        }
        return d;
    }

    private static Object beanToPlain(Object bean) {
        TreeMap<String, Object> node = new TreeMap<>(Repo.KEY_ORDER);
        Class<?> type = bean.getClass();
        try {
            for (Method method : type.getMethods()) {
                String name = getterProperty(method);
                if (name != null) {
                    put(node, name, method.invoke(bean));
                }
            }
            for (Field field : type.getFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !node.containsKey(field.getName())) {
                    put(node, field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize object of type " + type.getName(), e);
        }
        return node.isEmpty() ? null : node;
    }

    private static String getterProperty(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class || method.getReturnType() == void.class) {
            return null;
        }
        String name = method.getName();
        if (name.startsWith("get") && name.length() > 3) {
            return propertyName(name.substring(3));
        }
        boolean bool = method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class;
        if (bool && name.startsWith("is") && name.length() > 2) {
            return propertyName(name.substring(2));
        }
        return null;
    }

    /** "Foo" -> "foo", "URL" -> "url": the leading capitals become lower case. */
    private static String propertyName(String suffix) {
        char[] chars = suffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    // ---- stored form -> Java ---------------------------------------------------------------

    /** Maps become HashMaps, or ArrayLists when their keys are mostly the indexes 0..n-1. */
    static Object toJava(Object plain) {
        if (!(plain instanceof Map)) {
            return plain;
        }
        Map<?, ?> map = (Map<?, ?>) plain;
        int maxIndex = -1;
        boolean allIndexes = true;
        for (Object key : map.keySet()) {
            Integer index = Repo.asInt((String) key);
            if (index == null || index < 0) {
                allIndexes = false;
                break;
            }
            maxIndex = Math.max(maxIndex, index);
        }
        if (allIndexes && maxIndex + 1 <= 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= maxIndex; i++) {
                list.add(toJava(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            result.put((String) entry.getKey(), toJava(entry.getValue()));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromPlain(Object plain, Class<T> type) {
        return (T) convert(plain, type);
    }

    private static Object convert(Object plain, Type type) {
        if (plain == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw) && plain instanceof Map) {
                Map<String, Object> result = new HashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) plain).entrySet()) {
                    result.put((String) entry.getKey(), convert(entry.getValue(), args[1]));
                }
                return result;
            }
            if (Collection.class.isAssignableFrom(raw) && plain instanceof Map) {
                List<Object> result = new ArrayList<>();
                Object java = toJava(plain);
                Collection<?> items = java instanceof List ? (List<?>) java : ((Map<?, ?>) java).values();
                for (Object item : items) {
                    result.add(convert(toPlain(item), args[0]));
                }
                return result;
            }
            return convert(plain, raw);
        }
        if (!(type instanceof Class)) {
            return toJava(plain);
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class || c == Map.class || c == List.class || c == Collection.class) {
            return toJava(plain);
        }
        if (c == String.class) {
            if (plain instanceof String) {
                return plain;
            }
            throw mismatch(plain, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (plain instanceof Boolean) {
                return plain;
            }
            throw mismatch(plain, c);
        }
        if (Number.class.isAssignableFrom(c) || c.isPrimitive()) {
            if (!(plain instanceof Number)) {
                throw mismatch(plain, c);
            }
            Number n = (Number) plain;
            if (c == Long.class || c == long.class) {
                return n.longValue();
            }
            if (c == Integer.class || c == int.class) {
                // intValue silently wraps values outside the 32-bit range, while the SDK throws,
                // naming the value and suggesting long or double.
                return n.intValue();
            }
            if (c == Double.class || c == double.class) {
                return n.doubleValue();
            }
            if (c == Float.class || c == float.class) {
                return n.floatValue();
            }
            // The SDK refuses to read into short or byte; this stub narrows the number.
            if (c == Short.class || c == short.class) {
                return n.shortValue();
            }
            if (c == Byte.class || c == byte.class) {
                return n.byteValue();
            }
            throw mismatch(plain, c);
        }
        if (c.isEnum()) {
            if (plain instanceof String) {
                for (Object constant : c.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(plain)) {
                        return constant;
                    }
                }
            }
            throw mismatch(plain, c);
        }
        if (plain instanceof Map) {
            return toBean((Map<?, ?>) plain, c);
        }
        throw mismatch(plain, c);
    }

    private static DatabaseException mismatch(Object plain, Class<?> c) {
        return new DatabaseException("Failed to convert value of type " + plain.getClass().getName()
                + " to " + c.getName());
    }

    private static Object toBean(Map<?, ?> map, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            setProperty(bean, (String) entry.getKey(), entry.getValue());
        }
        return bean;
    }

    /** Through a setter of that property if one takes the value, otherwise the field. */
    private static void setProperty(Object bean, String name, Object plain) {
        DatabaseException failure = null;
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1
                        || !method.getName().startsWith("set") || method.getName().length() <= 3
                        || !propertyName(method.getName().substring(3)).equals(name)) {
                    continue;
                }
                try {
                    Object value = convert(plain, method.getGenericParameterTypes()[0]);
                    if (value == null && method.getParameterTypes()[0].isPrimitive()) {
                        return;
                    }
                    method.setAccessible(true);
                    method.invoke(bean, value);
                    return;
                } catch (DatabaseException e) {
                    failure = e;
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not set property " + name, e);
                }
            }
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!field.getName().equals(name) || Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                Object value = convert(plain, field.getGenericType());
                if (value == null && field.getType().isPrimitive()) {
                    return;
                }
                try {
                    field.setAccessible(true);
                    field.set(bean, value);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not set field " + name, e);
                }
            }
        }
        // A name with no setter or field is dropped without a word, whereas the SDK logs a warning
        // unless the class is marked @IgnoreExtraProperties.
        if (failure != null) {
            throw failure;
        }
    }
}
