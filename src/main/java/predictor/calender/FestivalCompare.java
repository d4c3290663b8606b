/*
 * Orders festivals by ascending distance. Equal distances compare as 0. If reading either distance
 * throws, the result defaults to 1.
 */
package predictor.calender;

import java.util.Comparator;

import predictor.calender.docket.MyFestival;

public class FestivalCompare implements Comparator<MyFestival>
{

    @Override
    public int compare(MyFestival fes1, MyFestival fes2)
    {
        int re = 1;
        try
        {
            long f1 = fes1.distance;
            long f2 = fes2.distance;
            // Compares the sign of the difference, so the int result stays in -1..1 whatever the
            // size of the long values.
            long x = f1 - f2;
            if (x > 0)
            {
                //fes1比fes2远
                re = 1;
            }
            else
            {
                if (x == 0)
                {
                    re = 0;
                }
                else
                {
                    re = -1;
                }
            }
        }
        catch(Exception e){

        }
        return re;
    }

}
