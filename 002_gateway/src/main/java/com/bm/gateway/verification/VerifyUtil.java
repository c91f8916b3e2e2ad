/*
 * Static checks for the verify services in this package; each one returns true when the value
 * breaks its rule, so callers add an error on true.
 */
package com.bm.gateway.verification;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Objects;

public class VerifyUtil {
    static boolean isEmpty(String data) {
        // trim makes a whitespace-only string count as empty, so "  " fails just like null or "".
        return Objects.isNull(data) || data.trim().isEmpty();
    }

    static boolean isNull(Object data) {
        return Objects.isNull(data);
    }

    static boolean lessThan(int data, int min) {
        return data < min;
    }

    static boolean moreThan(int data, int max) {
        return data > max;
    }

    static boolean lessThan(long data, long min) {
        return data < min;
    }

    static boolean moreThan(long data, long max) {
        return data > max;
    }

    static boolean lengthMoreThan(String data, int max) {
        return data.length() > max;
    }

    // length measured in GBK bytes, falling back to char count
    static boolean byteLengthMoreThan(String data, int max) {
        // Under GBK an ASCII letter counts as one byte and a Chinese character as two, so "abc"
        // measures 3 while two Chinese characters measure 4.
        try {
            return data.getBytes("GBK").length > max;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return data.length() > max;
        }
    }

    static boolean notIn(int data, List<Integer> integerList) {
        return !integerList.contains(data);
    }
}
