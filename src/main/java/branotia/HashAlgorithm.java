/*
 * Enumerates hash algorithms, each pairing a digest name such as "SHA-256" with a numeric code.
 * The static block fills two tables when the class loads, code to name and constant to code. As a
 * result, valueForCode(1) returns "SHA-256", and an unknown code returns null.
 */
package branotia;

import java.util.HashMap;
import java.util.Map;

public enum HashAlgorithm
{
  SHA_256("SHA-256", 1);
  
  public static final Map<Integer, String> map = new HashMap<>();
  public static final Map<HashAlgorithm, Integer> mapStr = new HashMap<>();
  public final String value;
  public final int code;
  
  static
  {
    HashAlgorithm[] algos = values();
    int len = algos.length;
    int i = 0;
    while (i < len)
    {
      HashAlgorithm algo = algos[i];
      map.put(Integer.valueOf(algo.code), algo.value);
      i++;
    }
    algos = values();
    len = algos.length;
    i = 0;
    while (i < len)
    {
      HashAlgorithm algo = algos[i];
      mapStr.put(algo, Integer.valueOf(algo.code));
      i++;
    }
  }
  
  private HashAlgorithm(String value, int code)
  {
    this.value = value;
    this.code = code;
  }
  
  public static String valueForCode(int code)
  {
    return map.get(Integer.valueOf(code));
  }
}
