package branotia;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class ConvUtil {

  /**
   * Converts bytes to hexadecimal string.
   *
   * @param bytes the data to convert.
   * @return the hexadecimal representation of the bytes.
   */
  public static String toHex(byte[] bytes) {
    // Null input gives null rather than throwing. The output uses uppercase digits with no
    // separators.
    return bytes != null 
        ? bytesToHex(bytes)
        : null;
  }

  private static final String HEX_CHARS = "0123456789ABCDEF";
  private static String bytesToHex(byte[] data) {
    StringBuilder result = new StringBuilder(2 * data.length);
    for (byte b : data) {
      // Masking before the shift keeps negative bytes in the range 0..15. For example, (byte) 0xA3
      // gives hi 10 and lo 3, which append "A3".
      int hi = (b & 0xF0) >> 4;
      int lo = b & 0x0F;
      result.append(HEX_CHARS.charAt(hi));
      result.append(HEX_CHARS.charAt(lo));
    }
    return result.toString();
  }

  /**
   * Converts from a Base64 String to byte array.
   */
  public static byte[] decodeBase64(String text) {
    // DEFAULT decoding accepts the line breaks that encodeBase64 inserts.
    return Base64.decode(text, Base64.DEFAULT);
  }

  /**
   * Encodes a byte array to a Base64 String.
   *
   * @param value The bytes to encode.
   */
  public static String encodeBase64(byte[] value) {
    // DEFAULT wraps the output every 76 characters and ends it with a newline.
    return Base64.encodeToString(value, Base64.DEFAULT);
  }

  /**
   * Converts String to byte array.
   *
   * <p>It converts to UTF-8
   * 
   * @param text The String.
   * @return text bytes.
   */
  public static byte[] toBytes(String text) {
    try {
      return text.getBytes("UTF-8");
    } catch (UnsupportedEncodingException exc) {
      Log.e("ConvUtil", "ConvUtil.toBytes() — Exception: ", exc);
      // UTF-8 is always available, so this is unreachable in practice. It is rethrown unchecked so
      // callers need no checked handler.
      throw new RuntimeException(exc);
    }
  }
}
