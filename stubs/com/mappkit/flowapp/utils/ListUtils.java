package com.mappkit.flowapp.utils;

import java.util.List;

/**
 * Stand-in for the outside framework's list helpers.
 */
public class ListUtils {
    public static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
