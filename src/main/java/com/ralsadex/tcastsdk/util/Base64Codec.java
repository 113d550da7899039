/*
 * Converts between byte arrays and standard Base64 text, which uses A-Z, a-z, 0-9, '+' and '/'
 * with '=' padding. A static block fills both lookup tables once: ENCODE_TABLE maps 6-bit values
 * to characters, and DECODE_TABLE maps ASCII characters back, with every other character marked
 * invalid. encode handles full 3-byte groups first and then pads a tail of 1 or 2 bytes. decode
 * strips whitespace, checks the length and the characters, and allows padding only in the final
 * 4-character group.
 */
package com.ralsadex.tcastsdk.util;

public final class Base64Codec {

    // 编码转换表
    private static final char[] ENCODE_TABLE = new char[64];

    // 解码转换表
    private static final byte[] DECODE_TABLE = new byte[128];

    // 初始化编码解码转换表
    static {
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            // The byte 0xff is -1, which is the marker isValidBase64Char tests for; any character
            // not assigned below stays invalid.
            DECODE_TABLE[i] = (byte)0xff;
        }

        for (int j = 'Z'; j >= 'A'; j--) {
            // 65 is 'A', so 'A'..'Z' map to 0..25; the following loops map 'a'..'z' to 26..51 and
            // '0'..'9' to 52..61.
            DECODE_TABLE[j] = (byte)(j - 65);
        }

        for (int k = 'z'; k >= 'a'; k--) {
            DECODE_TABLE[k] = (byte)(k - 97 + 26);
        }

        for (int l = '9'; l >= '0'; l--) {
            DECODE_TABLE[l] = (byte)(l - 48 + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (char)('A' + i);

        for (int i = 0, j = 26; i <= 25; i++, j++)
            ENCODE_TABLE[j] = (char)('a' + i);

        for (int i = 0, j = 52; i <= 9; i++, j++)
            ENCODE_TABLE[j] = (char)('0' + i);

        ENCODE_TABLE[62] = '+';
        // '?' is character 63, so this fills entry 63 and completes the 64-entry table.
        ENCODE_TABLE['?'] = '/';
    }

    /**
     * 判断给定的字符是否能够用BASE64解码表解码
     *
     * @param base64Char 待判断的字符
     * @return true/false
     */
    private static boolean isValidBase64Char(char base64Char) {
        // The < 128 test runs first, so a non-ASCII char never indexes past the 128-entry table.
        return base64Char < 128 && DECODE_TABLE[base64Char] != -1;
    }


    /**
     * Base64 字节数组编码为字符串
     *
     * @param byteArray 字节数组
     * @return Base64字符串, 如果byteArray为null, 则返回null
     */
    public static String encode(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }

        // bytesCount holds bits, not bytes. For example, 4 bytes give 32 bits: one full 24-bit
        // group plus an 8-bit remainder, so the output is 2 groups of 4 characters.
        int bytesCount = byteArray.length << 3;
        if (bytesCount == 0) {
            return "";
        }

        int fragmentCount = bytesCount % 24;
        int groupCount = bytesCount / 24;
        int characters = fragmentCount != 0 ? groupCount + 1 : groupCount;
        char base64Chars[] = new char[characters << 2];

        for (int i = 0, j = 0; i < groupCount; i++) {
            byte byte1 = byteArray[j++];
            byte byte2 = byteArray[j++];
            byte byte3 = byteArray[j++];

            byte byte4 = (byte)(byte2 & 0x0f);
            byte byte5 = (byte)(byte1 & 0x3);
            // Java bytes are signed, and >> copies the sign bit. For negative input the XOR clears
            // the copied bits, and the byte cast keeps only the wanted high 6, 4 or 2 bits. For
            // example, -1 >> 2 is -1, and XOR 0xc0 followed by the byte cast gives 63.
            byte byte6 = (byte)((byte1 & 0xFFFFFF80) == 0 ? byte1 >> 2 : (byte1 >> 2) ^ 0xc0);
            byte byte7 = (byte)((byte2 & 0xFFFFFF80) == 0 ? byte2 >> 4 : (byte2 >> 4) ^ 0xf0);
            byte byte8 = (byte)((byte3 & 0xFFFFFF80) == 0 ? byte3 >> 6 : (byte3 >> 6) ^ 0xfc);

            // Example with the bytes 77, 97, 110: 77>>2 = 19 gives T; (77&3)<<4 | 97>>4 = 22 gives
            // W; (97&15)<<2 | 110>>6 = 5 gives F; 110&63 = 46 gives u.
            base64Chars[i << 2] = ENCODE_TABLE[byte6];
            base64Chars[(i << 2) + 1] = ENCODE_TABLE[byte7 | byte5 << 4];
            base64Chars[(i << 2) + 2] = ENCODE_TABLE[byte4 << 2 | byte8];
            base64Chars[(i << 2) + 3] = ENCODE_TABLE[byte3 & 0x3f];
        }

        int bcLen = bytesCount / 24;
        // A one-byte tail (8 leftover bits) yields two characters plus ==, and a two-byte tail (16
        // bits) yields three characters plus =; the shifts zero-fill the unused low bits.
        if (fragmentCount == 8) {
            byte byte1 = byteArray[bcLen * 3];
            byte byte2 = (byte)(byte1 & 0x3);
            byte byte3 = (byte)((byte1 & 0xFFFFFF80) == 0 ? byte1 >> 2 : (byte1 >> 2) ^ 0xc0);
            base64Chars[bcLen << 2] = ENCODE_TABLE[byte3];
            base64Chars[(bcLen << 2) + 1] = ENCODE_TABLE[byte2 << 4];
            base64Chars[(bcLen << 2) + 2] = '=';
            base64Chars[(bcLen << 2) + 3] = '=';
        } else if (fragmentCount == 16) {
            byte byte1 = byteArray[bcLen * 3];
            byte byte2 = byteArray[bcLen * 3 + 1];
            byte byte3 = (byte)(byte2 & 0x0f);
            byte byte4 = (byte)(byte1 & 0x3);
            byte byte5 = (byte)((byte1 & 0xFFFFFF80) == 0 ? byte1 >> 2 : (byte1 >> 2) ^ 0xc0);
            byte byte6 = (byte)((byte2 & 0xFFFFFF80) == 0 ? byte2 >> 4 : (byte2 >> 4) ^ 0xf0);
            base64Chars[bcLen << 2] = ENCODE_TABLE[byte5];
            base64Chars[(bcLen << 2) + 1] = ENCODE_TABLE[byte6 | byte4 << 4];
            base64Chars[(bcLen << 2) + 2] = ENCODE_TABLE[byte3 << 2];
            base64Chars[(bcLen << 2) + 3] = '=';
        }

        return new String(base64Chars);
    }

    /**
     * Base64字符串解码为字节数组
     *
     * @param base64Str Base64字符串
     * @return 字节数组, 如果base64Str为null, 返回null,
     * 如果base64Str格式不对, 返回null
     */
    public static byte[] decode(String base64Str) {
        if (base64Str == null) {
            return null;
        }

        // toCharArray returns a fresh array, so whitespace is removed by compacting in place, and
        // only the first validCharsCount chars are read afterwards.
        char[] base64Chars = base64Str.toCharArray();

        // remove white spaces.
        int validCharsCount = 0;
        if (base64Chars != null) {
            for (char base64Char : base64Chars) {
                boolean isWhiteSpace = (base64Char == ' ' || base64Char == '\r' || base64Char == '\n' ||
                        base64Char == '\t');

                if (!isWhiteSpace) {
                    base64Chars[validCharsCount++] = base64Char;
                }
            }
        }

        // The count is taken after whitespace removal, so "TW Fu" passes as 4 characters, while
        // "TWF" returns null.
        if (validCharsCount % 4 != 0) {
            return null;
        }

        int groupCount = validCharsCount / 4;
        if (groupCount == 0) {
            return new byte[0];
        }

        byte[] byteArray = new byte[groupCount * 3];

        int idx = 0, p = 0;
        // Every group except the last must hold four alphabet characters, so an '=' before the
        // final group makes the result null.
        for (; idx < groupCount - 1; idx++) {
            char c1 = base64Chars[p++];
            char c2 = base64Chars[p++];
            char c3 = base64Chars[p++];
            char c4 = base64Chars[p++];
            if (!isValidBase64Char(c1) || !isValidBase64Char(c2) || !isValidBase64Char(c3) || !isValidBase64Char(c4)) {
                return null;
            }

            byte byte1 = DECODE_TABLE[c1];
            byte byte2 = DECODE_TABLE[c2];
            byte byte3 = DECODE_TABLE[c3];
            byte byte4 = DECODE_TABLE[c4];
            // Four 6-bit values rebuild three bytes: the values 19, 22, 5, 46 give 19<<2|22>>4 =
            // 77, (22&15)<<4|5>>2 = 97, and (5<<6|46) cast to a byte = 110.
            byteArray[idx * 3] = (byte)(byte1 << 2 | byte2 >> 4);
            byteArray[idx * 3 + 1] = (byte)((byte2 & 0xf) << 4 | byte3 >> 2 & 0x0f);
            byteArray[idx * 3 + 2] = (byte)(byte3 << 6 | byte4);
        }

        {
            char c1 = base64Chars[p++];
            char c2 = base64Chars[p++];

            if (!isValidBase64Char(c1) || !isValidBase64Char(c2)) {
                return null;
            }

            byte byte1 = DECODE_TABLE[c1];
            byte byte2 = DECODE_TABLE[c2];
            char c3 = base64Chars[p++];
            char c4 = base64Chars[p];

            byteArray[idx * 3] = (byte)(byte1 << 2 | byte2 >> 4);
            if (isValidBase64Char(c3) && isValidBase64Char(c4)) {
                byte byte3 = DECODE_TABLE[c3];
                byte byte4 = DECODE_TABLE[c4];

                byteArray[idx * 3 + 1] = (byte)((byte2 & 0xf) << 4 | byte3 >> 2 & 0xf);
                byteArray[idx * 3 + 2] = (byte)(byte3 << 6 | byte4);
            } else if (isPadding(c3) && isPadding(c4)) {
                // With == only one byte is encoded, so the low four bits of c2 must be zero; the
                // result is then trimmed to idx*3+1 bytes.
                if ((byte2 & 0xf) != 0) {
                    return null;
                }

                byte[] tmp = new byte[idx * 3 + 1];
                System.arraycopy(byteArray, 0, tmp, 0, idx * 3);
                tmp[idx * 3] = (byte)(byte1 << 2 | byte2 >> 4);

                return tmp;
            } else if (!isPadding(c3) && isPadding(c4)) {
                byte byte3 = DECODE_TABLE[c3];

                // With a single = two bytes are encoded, so the low two bits of c3 must be zero;
                // the result is then trimmed to idx*3+2 bytes.
                if ((byte3 & 0x3) != 0) {
                    return null;
                }

                byte[] tmp = new byte[idx * 3 + 2];
                System.arraycopy(byteArray, 0, tmp, 0, idx * 3);

                tmp[idx * 3] = (byte)(byte1 << 2 | byte2 >> 4);
                tmp[idx * 3 + 1] = (byte)(((byte2 & 0xf) << 4) | (byte3 >> 2 & 0xf));
                return tmp;

            } else {
                // Any other pairing, such as = followed by a letter or an invalid c4, returns
                // null.
                return null;
            }
        }

        return byteArray;
    }

    /**
     * 判断给定字符是否是padding符
     *
     * @param c 待判断的字符
     * @return true/false
     */
    private static boolean isPadding(char c) {
        return c == '=';
    }

}
