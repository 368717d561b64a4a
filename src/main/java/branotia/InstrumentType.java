/*
 * Maps payment instrument kinds to integer codes (credit 3, debit 2, net banking 1) and back. The
 * static block fills a code-to-constant map and a constant-to-code map in one pass. So fromType(2)
 * returns DEBIT, an unknown code returns null, and getType and getCode return the same value.
 */
package branotia;

import java.util.HashMap;
import java.util.Map;

public enum InstrumentType
{
  CREDIT(3),
  DEBIT(2),
  NET_BANKING(1);
  
  public static final Map<Integer, InstrumentType> map = new HashMap<>();
  public static final Map<InstrumentType, Integer> mapStr = new HashMap<>();
  public final int type;
  
  static
  {
    InstrumentType[] types = values();
    int len = types.length;
    int i = 0;
    while (i < len)
    {
      InstrumentType type = types[i];
      map.put(Integer.valueOf(type.getType()), type);
      mapStr.put(type, Integer.valueOf(type.getType()));
      i++;
    }
  }
  
  private InstrumentType(int type)
  {
    this.type = type;
  }
  
  public static InstrumentType fromType(int type)
  {
    return map.get(Integer.valueOf(type));
  }
  
  public int getType()
  {
    return this.type;
  }

  public int getCode()
  {
    return this.type;
  }
}
