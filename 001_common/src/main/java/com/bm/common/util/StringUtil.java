/*
 * Adds null-to-empty and phone country-code helpers to Spring's StringUtils.
 */
package com.bm.common.util;

import java.util.Objects;

import org.springframework.util.StringUtils;

public class StringUtil extends StringUtils {
	public static String get(String string) {
		return Objects.isNull(string) ? "" : string;
	}

	/**
	 * Strips one leading "+" and turns empty input into "86": "+44" gives "44" and "+" gives "86".
	 * A null argument throws.
	 */
	public static String countryCodeRegulate(String countryCode) {
		countryCode = countryCode.indexOf("+") == 0 ? countryCode.substring(1) : countryCode;
		return countryCode.isEmpty() ? "86" : countryCode;
	}
}
