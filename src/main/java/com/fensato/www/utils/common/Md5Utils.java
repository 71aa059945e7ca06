/*
 * Computes MD5 digests of strings as 32-character lowercase hex. md5 delegates to md5WithCharset
 * with UTF-8, while md5Hex encodes with the platform default charset and returns null on any
 * exception; md5WithCharset returns null only for a missing algorithm or unknown charset.
 */
package com.fensato.www.utils.common;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    private static String charsetName = "UTF-8";

    public static String md5(String s) {
        return md5WithCharset(s, charsetName);
    }

    public static String md5Hex(String s) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7'
                , '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Each byte gives two digits, high nibble first; for 0xAB (-85) the sign-extended
                // int shifted by 4 and masked gives 0xA, then 0xB.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static String md5WithCharset(String s, String charsetName) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes(charsetName));
            byte[] byteDigest = md.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < byteDigest.length; offset++) {
                i = byteDigest[offset];
                // Bytes are signed, so -1 becomes 255 ("ff"); values under 16 get a leading zero,
                // e.g. 10 becomes "0a", so every byte stays two digits.
                if (i < 0) i += 256;
                if (i < 16) buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

}
