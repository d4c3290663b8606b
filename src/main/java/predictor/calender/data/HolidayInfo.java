/*
 * Holiday or swapped-workday record; toString joins the fields with # and writes the flags as 1 or
 * 0.
 */
package predictor.calender.data;

/**
 * 放假调休实体类
 * 
 */
public class HolidayInfo {
	public String solar;//公历日期
	public String lunal;//农历日期
	public String area;//名称
	public boolean isHoliday;//是否为假期
	public boolean isLeapMonth;//是否是闰月
	@Override
	public String toString() {
		return solar+"#"+lunal+"#"+area+"#"+(isHoliday?1:0)+"#"+(isLeapMonth?1:0);
	}
}
