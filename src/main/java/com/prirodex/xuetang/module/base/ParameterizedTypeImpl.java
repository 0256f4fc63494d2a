/*
 * Describes a generic type such as BaseEntity<User> from a raw class and its type arguments, with
 * no owner type. This lets it be passed wherever a java.lang.reflect.Type is needed. equals
 * accepts any ParameterizedType with the same raw type, a null owner and equal arguments.
 */
package com.prirodex.xuetang.module.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A parameterized type built at run time (such as BaseEntity&lt;User&gt;) for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        // A null argument array becomes an empty one, so later calls never meet null.
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot change the stored arguments.
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        return raw.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(args, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(args) ^ raw.hashCode();
    }
}
