package com.prirodex.xuetang.common.utils;

import java.util.Collection;
import java.util.Objects;

/**
 * Static null and empty checks that throw or answer in place, so callers can validate and assign
 * in one expression.
 */
public final class Preconditions {

    /**
     * 使用指定的对象引用判断实例是否存在
     *
     * @param reference 需判断的对象
     * @param <T>       对象类型
     *
     * @return 传入的对象
     *
     * @throws NullPointerException 如果对象为null
     */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    /**
     * 使用指定的对象引用判断实例是否存在
     *
     * @param reference    需判断的对象
     * @param errorMessage 错误消息体
     * @param <T>          对象类型
     *
     * @return 传入的对象
     *
     * @throws NullPointerException 如果对象为null
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" rather than failing again,
            // and the message is only converted when the check fails.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static boolean isNullOrEmpty(Collection collection) {
        // A null collection and an empty one give the same answer.
        return collection == null || collection.isEmpty();
    }

}
