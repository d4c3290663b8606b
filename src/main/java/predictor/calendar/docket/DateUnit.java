/*
 * Serializable period unit that maps a 1-based id to its name in units and back; an unknown name
 * leaves id at 1 but keeps the given name.
 */
package predictor.calendar.docket;

import java.io.Serializable;

public class DateUnit implements Serializable
{
  private static String[] units = { "年", "月", "周", "天", "时", "分", "秒" };
  public int id = 1;// 日期单位（默认为1：年）
  public String unitName;

  public DateUnit(int id)
  {
    this.id = id;
    this.unitName = units[id - 1];
  }

  public DateUnit(String unit)
  {
    for (int i = 0; i < units.length; i++)
    {
      if (units[i].equals(unit))
      {
        id = i + 1;
        break;
      }
    }
    unitName = unit;
  }
}
