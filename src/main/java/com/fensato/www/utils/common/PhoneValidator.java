/*
 * Returns true only for exactly 11 digits with a leading 1; a null argument makes matcher throw.
 */
package com.fensato.www.utils.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator {
    public static boolean isValidPhone(String phone) {

        Pattern p = Pattern.compile("^[1][0-9]{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }
}
