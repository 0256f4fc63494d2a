/*
 * Serializable holder pairing a list of items with an integer count.
 */
package com.prirodex.xuetang.common.network.task;

import java.io.Serializable;
import java.util.List;

public class Page<T> implements Serializable {
    public List<T> list;
    public int count;
}
