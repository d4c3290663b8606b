/*
 * Finds the zodiac animals that combine with a day's earthly branch, taken as the second character
 * of the day pillar string. Both methods scan ConstantData.DI_ZI and ask TDReUtils for the
 * relation type. A matching index is then read from the parallel ConstantData.ANIMALS array.
 */
package predictor.calendar;

import fate.power.TDReUtils;
import fate.power.TDRelationType;

import predictor.utilies.ConstantData;

/**
 * 查找与当天地支构成三合局和六合的生肖
 * 三合：与日子地支合成同一五行局的两个地支（例如寅、午、戌合火局；申、子、辰合水局；亥、卯、未合木局；巳、酉、丑合金局）。
 * 六合：与日子地支六合的地支（子丑合、寅亥合、卯戌合、辰酉合、巳申合、午未合）。
 */
public class LuckyAnimal
{
	/**
	 * 配对的三个生肖属于三合
	 * @param chineseDay
	 * @return
	 */
	public static String[] getLuckyAnimal3(String chineseDay)
	{
		String[] result = new String[2];
		String begin = String.valueOf(chineseDay.charAt(1));
		// Every ordered pair (i, k) is tested and each match overwrites result, so the last
		// matching pair in scan order wins. If nothing matches, both entries stay null.
		for(int i=0;i<ConstantData.DI_ZI.length;i++)
		{
			for(int k=0;k<ConstantData.DI_ZI.length;k++)
			{
				TDRelationType t3 = TDReUtils.GetDiziType(begin, ConstantData.DI_ZI[i],ConstantData.DI_ZI[k]);
				//三合局
				if(	t3 == TDRelationType.ZShanhe_Earth||
					t3 == TDRelationType.ZShanhe_Fire ||
					t3 == TDRelationType.ZShanhe_Golden  ||
					t3 == TDRelationType.ZShanhe_Water  ||
					t3 == TDRelationType.ZShanhe_Wood  )
				{
					result[0]=ConstantData.ANIMALS[i];
					result[1]=ConstantData.ANIMALS[k];
				}
			}
		}
		return result;
	}
	
	/**
	 * 当天配对的六合
	 * @param chineseDay
	 * @return
	 */
	public static String getLuckyAnimal6(String chineseDay)
	{
		String result = "";
		String begin = String.valueOf(chineseDay.charAt(1));
		// A later match replaces an earlier one, as above; with no match the empty string is
		// returned.
		for(int i=0;i<ConstantData.DI_ZI.length;i++)
		{
			TDRelationType t6 = TDReUtils.GetDiziType(begin, ConstantData.DI_ZI[i]);
			if(	t6 == TDRelationType.ZLiuhe_Earth||
				t6 == TDRelationType.ZLiuhe_Fire ||
				t6 == TDRelationType.ZLiuhe_Golden ||
				t6 == TDRelationType.ZLiuhe_Water ||
				t6 == TDRelationType.ZLiuhe_Wood		)
			{
				result=ConstantData.ANIMALS[i];
			}
		}
		return result;
	}
}
