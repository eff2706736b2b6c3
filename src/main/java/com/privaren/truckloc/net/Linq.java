/*
 * Wraps a list so that mapping and joining fit in one chained expression. `of` keeps the caller's
 * list as it is and takes null as empty. `map` always builds a fresh list, leaving the wrapped one
 * untouched.
 */
package com.privaren.truckloc.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A list to map and join in one expression.
 */
public class Linq<T> {

    private final List<T> items;

    private Linq(List<T> items) {
        this.items = items;
    }

    public static <T> Linq<T> of(List<T> items) {
        return new Linq<>(items == null ? new ArrayList<>() : items);
    }

    public <R> Linq<R> map(Function<T, R> function) {
        List<R> result = new ArrayList<>();
        for (T item : items) {
            result.add(function.apply(item));
        }
        return new Linq<>(result);
    }

    /**
     * `TextUtils.join` calls `toString` on each item, so `map` usually turns items into strings
     * first.
     */
    public String join(String separator) {
        return TextUtils.join(separator, items);
    }
}
