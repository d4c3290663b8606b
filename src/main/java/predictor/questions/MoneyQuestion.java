/*
 * Builds the money-fortune answers for one chart: the year outlook, the best of the next years,
 * this month's chance, today's advice, a coming poor month, and house and car purchase texts. The
 * year answers read the inherited yearInfo. They pick a text from the year's money level and a
 * lucky flag, which is set when both CAI_XING and PIAN_CAI reach Lucky_4 or Lucky_5 through
 * getLuckyLevel. The month and day answers instead compare the first character of d with each
 * character of the current month or day string through ReUtils.GetShiSheng. RichYearDes rebuilds
 * fate data for five successive years.
 */
package predictor.questions;

import android.content.Context;

import fate.power.LuckyLevelType;
import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.LZCalendar.Lunar;
import predictor.fate.CalUtils;
import predictor.fate.EightUtils;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearInfo;
import predictor.times.YearInfoUtils;

public class MoneyQuestion extends QuestionBase {

    public MoneyQuestion(
        Date birthDate,
        boolean isFemale,
        int fate_star_explain,
        int time_character,
        int time_money,
        int time_career,
        int time_position,
        int time_female_love,
        int time_male_love,
        int extra,
        Context c) {
        // Passes every argument unchanged to QuestionBase; this class adds no state of its own.
        super(birthDate, isFemale, fate_star_explain, time_character, time_money, time_career, time_position, time_female_love, time_male_love, extra, c);
    }

    /**
     * Finds shiShengType in yearInfo.eventList and maps the power at the same index of
     * eventPowerList to a level, so the two lists are read as parallel. Only the first occurrence
     * counts, and an absent type yields Lucky_1.
     */
    public LuckyLevelType getLuckyLevel(ShiShengType shiShengType) {
        LuckyLevelType luckyLevelType = LuckyLevelType.Lucky_1;
        int index = yearInfo.eventList.indexOf(shiShengType);
        if (index != -1) {
            luckyLevelType = YearInfoUtils.GetLuckyLevelType(yearInfo.eventPowerList.get(index));

        }
        return luckyLevelType;
    }

    @Override
    public String AboutThisYearDes() {
        LuckyLevelType caiXingType = getLuckyLevel(ShiShengType.CAI_XING);

        LuckyLevelType pianCaiType = getLuckyLevel(ShiShengType.PIAN_CAI);

        // Both types must reach Lucky_4 or Lucky_5: CAI_XING at Lucky_5 with PIAN_CAI at Lucky_3
        // gives false, and a type missing from eventList counts as Lucky_1 and so also gives
        // false.
        boolean lucky = ((caiXingType == LuckyLevelType.Lucky_4 || caiXingType == LuckyLevelType.Lucky_5) && (pianCaiType == LuckyLevelType.Lucky_4 || pianCaiType == LuckyLevelType.Lucky_5));

        String des = "";
        // The year's money level picks one of three bands (Lucky_4 or Lucky_5, Lucky_3, anything
        // else), and lucky picks the wording within the band.
        if (yearInfo.desInfo.money.level == LuckyLevelType.Lucky_4 || yearInfo.desInfo.money.level == LuckyLevelType.Lucky_5) {//财运很好
            if (lucky) {
                des = "今年总体上财运是比较不错的，所以把握好今年好财运的形势，争取大赚特赚。对于本职工作还是需要继续专注做好，在投资方面不妨可以大胆一些，因为今年偏财运非常不错";
            } else {
                des = "今年总体上财运是比较不错的，所以把握好今年好财运的形势，争取大赚特赚。对于本职工作还是需要继续专注做好，在投资方面还是谨慎一点，不建议进行大动作的投资";
            }
        } else if (yearInfo.desInfo.money.level == LuckyLevelType.Lucky_3) {//财运平稳

            if (lucky) {
                des = "今年总体上财运平稳，但是不宜进行比较冒险的投资，理财方面以稳妥为佳,工作方面需要花更多时间不能荒废，投资方面可以继续理性跟进，还是可以有比较不错的回报";
            } else {
                des = "今年总体上财运平稳，但是不宜进行比较冒险的投资，理财方面以稳妥为佳,工作方面需要花更多时间不能荒废，投资即使跟进收获也不大，不必花太多心思";
            }
        } else {//财运不佳
            if (lucky) {
                des = "今年总体上财运有走低的倾向，因此一方面需要努力工作，另一方面不要进行过于冒进的理财计划,本职工作还是很重要的，必须放在首位，投资方面可以跟进，也会一些小收获，但要放低期望";
            } else {
                des = "今年总体上财运有走低的倾向，因此一方面需要努力工作，另一方面不要进行过于冒进的理财计划,本职工作还是很重要的，必须放在首位，投资方面不要花太多心思，有时候要小心因投资造成财产的损耗";
            }
        }
        // The text is printed to standard output as well as returned.
        System.out.println(des);
        return des;
    }

    @Override
    public String RichYearDes() {
        List<String> chanceMonth = new ArrayList<>();
        LuckyLevelType luckyLevelType = LuckyLevelType.Lucky_1;

        // year stays -1 unless one of the five years has a money level whose ToValue exceeds that
        // of Lucky_1, because the search starts from Lucky_1.
        int year = -1;
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(yearStart);
        int num = 5;
        // Checks yearStart's year and the four after it; for each, a FateTimeInfo is built for
        // that year and its yearInfo array is scanned for the entry with a matching year.
        for (int i = 0; i < num; i++) {
            FateTimeInfo fateTimeInfo = TimeUtils.GetFateTimeInfo(
                lunar,
                isFemale,
                CalUtils.getYear(startTime.getTime()),
                fate_star_explain,
                time_character,
                time_money,
                time_career,
                time_position,
                time_female_love,
                time_male_love,
                c
            );
            YearInfo yearInfoTMP = null;
            for (int j = 0; j < fateTimeInfo.yearInfo.length; j++) {
                if (fateTimeInfo.yearInfo[j].year == CalUtils.getYear(startTime.getTime())) {
                    yearInfoTMP = fateTimeInfo.yearInfo[j];
                    break;
                }
            }
            // The strict comparison keeps the earliest year among ties. With ToValue results 3, 5,
            // 5, 2, 4 for the five years, the best level is first met in the second year, so year
            // is yearStart's year plus 1 and differ below is 1.
            if (luckyLevelType.ToValue() < yearInfoTMP.desInfo.money.level.ToValue()) {
                luckyLevelType = yearInfoTMP.desInfo.money.level;
                year = CalUtils.getYear(startTime.getTime());
            }
            // The calendar moves forward only after the lookup, so each pass checks the year the
            // loop counter stands for.
            startTime.add(Calendar.YEAR, 1);
        }
        String des = "";
        if (year == -1) {
            des = "未来这几年财运走势都比较稳健，情势基本上差异不会太大，财运方面走势并不太理想，因此理财方面请多加注意";
        } else {
            // differ counts years ahead of yearStart, from 0 to 4; 0 selects the this-year wording
            // instead of the numbered one.
            int differ = year - CalUtils.getYear(yearStart);
            if (differ == 0) {
                des = "今年财运是未来这几年最不错的时候，所以今年要把握好机会，努力赚钱";
            } else {
                des = "未来" + differ + "年是这几年最不错的时候，所以今年要把握好机会，努力赚钱";
            }
        }
        System.out.println(des);
        return des;
    }

    @Override
    public String ChanceMonthDes() {
        // Uses the current date, not yearStart, so the answer depends on when the method is
        // called.
        Lunar lunar = new Lunar(new Date());
        String month = EightUtils.getChineseMonth(lunar.getChineseCalendar(),c);
        // The month string's first character is tested before its second, so when both give
        // PIAN_CAI the first-half-of-month text wins.
        ShiShengType num_one = ReUtils.GetShiSheng(d.charAt(0), month.charAt(0));
        ShiShengType num_two = ReUtils.GetShiSheng(d.charAt(0), month.charAt(1));
        if (num_one == ShiShengType.PIAN_CAI) {
            return "这个月，尤其是上半月，赚钱的机会还是很多的，记得多加把握";
        } else if (num_two == ShiShengType.PIAN_CAI) {
            return "这个月，尤其是下半月，赚钱的机会还是很多的，记得多加把握";
        } else {
            return "这个月看起来赚钱的机会不是太多，还是多花一点心思在本职工作上";
        }
    }

    @Override
    public String TodayChange() {
        // Three pools of ten texts. PIAN_CAI on the day's first character selects strMorning, on
        // its second strAfternoon, and otherwise strNormal.
        String[] strMorning = {
            "今天偏财运较强的是在上午，因此可以在上午的时候进行一些投资理财，而下午就需要好好认真做好本职工作啦",
            "今天的财运整体还是不错的，可以考虑在上午进行理财或者投资活动，因为上午偏财运强，到了下午，就不要进行投资理财了，因为那时财运不强",
            "今天上午偏财运强劲，可以考虑进行一些投资理财，甚至买彩票也可以，但是下午就不行了，需要放下投资理财的想法，好好地上班工作",
            "上午可以进行一些个人的理财活动，因为上午偏财运强，一般都会有不错的回报，但是下午整体偏财运不理想，不应该进行投资理财",
            "整体偏财运较好的是在上午，因此如果想买彩票或者理财的话，那么建议在上午进行，下午的话比较适宜认真地做好本职工作",
            "今天财运较好，投资理财宜在上午进行，容易获利，下午还是认真做好本职工作为宜",
            "今天横财运比较强，但是只有上午进行投资理财才有机会获得丰厚回报，下午表现就一般了，宜做好本职工作不应进行投资理财",
            "今天财运上午强下午弱，所以做投资理财要赶着上午前完成，下午做好本职就可以",
            "上午做投资理财极佳，下午宜放下投资理财做好本职，买彩票宜在上午完成",
            "一天中上午易得横财，所以投资理财可在上午进行，下午就安心做好本职吧"
        };
        String[] strAfternoon = {
            "今天偏财运较强的是在下午，因此可以在下午的时候进行一些投资理财，而上午就需要好好认真做好本职工作啦",
            "今天的财运整体还是不错的，可以考虑在下午进行理财或者投资活动，因为下午偏财运强，上午，就不要进行投资理财了，因为那时财运不强",
            "今天下午偏财运强劲，可以考虑进行一些投资理财，甚至买彩票也可以，但是上午就不行了，需要放下投资理财的想法，好好地上班工作",
            "下午可以进行一些个人的理财活动，因为下午偏财运强，一般都会有不错的回报，但是上午整体偏财运不理想，不应该进行投资理财",
            "整体偏财运较好的是在下午，因此如果想买彩票或者理财的话，那么建议在下午进行，上午的话比较适宜认真地做好本职工作",
            "今天财运较好，投资理财宜在下午进行，容易获利，上午还是认真做好本职工作为宜",
            "今天横财运比较强，但是只有下午进行投资理财才有机会获得丰厚回报，上午表现就一般，宜做好本职工作不应进行投资理财",
            "今天财运下午强上午弱，所以投资理财可以在下午进行，上午做好本职工作即可",
            "下午做投资理财极佳，上午宜安心做好本职，买彩票宜在下午完成",
            "一天中下午易得横财，所以投资理财可在下午进行，上午就安心做好本职吧"
        };
        String[] strNormal = {
            "今天的财运一般，不过投资理财的事情可以暂放一边，多花点时间做好本职工作赚钱会更好",
            "今天的财运乏善可陈，因此不建议进行投资理财，或者做一些大的财政决定，多花一点时间做好本职工作更重要",
            "今天整体上看，偏财运势并不强旺，也就是说不建议进行理财投资活动，暂且将这些想法忘掉",
            "今天的运势整体并不合适于投资理财，与其将心思花在投资理财，但不如想想做好本职工作来得重要",
            "今天的财运走势一般，如果想要进行投资或者理财的话，那么建议在别的时间会更好一些",
            "今天财运见底，不宜做投资理财工作，安心做好本职吧",
            "今天财运不佳且不断下降，投资理财宜另选日子，今天就做好本职工作吧",
            "今天财运低迷做好本职工作才是最佳选择，投资理财不宜进行",
            "今天势头不好，进行投资理财的话易出现亏损，不宜进行",
            "今天整体财运没有什么劲头，投资理财宜暂放一边，安心做好本职工作",
        };
        Calendar end = Calendar.getInstance();
        end.setTime(new Date());
        Lunar lunar = new Lunar(new Date());
        String day = EightUtils.getChineseDay(lunar.getChineseCalendar());
        ShiShengType num_one = ReUtils.GetShiSheng(d.charAt(0), day.charAt(0));
        ShiShengType num_two = ReUtils.GetShiSheng(d.charAt(0), day.charAt(1));
        String des = "";
        // getDesByOrder receives the chosen pool and the current date and returns one text from
        // that pool.
        if (num_one == ShiShengType.PIAN_CAI) {
            des = getDesByOrder(strMorning, new Date());
        } else if (num_two == ShiShengType.PIAN_CAI) {
            des = getDesByOrder(strAfternoon, new Date());
        } else {
            des = getDesByOrder(strNormal, new Date());
        }
        System.out.println(des);
        return des;
    }

    @Override
    public String PoorMonth() {
        String des = "";
        Calendar end = Calendar.getInstance();
        end.setTime(new Date());
        int ret = -1;
        // Scans the current month and the next five, stopping at the first month whose two
        // characters both map to types in isPoorest. This call uses the String overload with a
        // true flag, unlike the char overload in ChanceMonthDes.
        for (int i = 0; i < 6; i++) {
            Lunar lunar = new Lunar(end.getTime());
            Date today = lunar.getChineseCalendar();
            String month = EightUtils.getChineseMonth(today,c);
            ShiShengType num_one = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(month.charAt(0)), true);
            ShiShengType num_two = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), String.valueOf(month.charAt(1)), true);
            if (isPoorest(num_one) && isPoorest(num_two)) {
                // ret is CalUtils.getMonth of the date returned by getChineseCalendar, so it is
                // read from that converted date and not from end.
                ret = CalUtils.getMonth(today);
                break;
            }
            end.add(Calendar.MONTH, 1);
        }
        // -1 means none of the six months checked matched.
        if (ret == -1) {
            des = "在未来的半年内，基本上财运稳定，不会出现财运特别差的情况，因此不必担心";
        } else {
            des = "在大概阳历" + ret + "月的时候，经济情况会出现相对困难一点的情况，所以未雨绸缪，需要先做好准备";
        }
        return des;
    }

    /**
     * True for four types only: YIN_XING, ZHENG_YIN, PIAN_YIN and JIE_CAI; both month characters
     * must fall in this set for a month to count as poor.
     */
    private boolean isPoorest(ShiShengType shiShengType) {
        if (shiShengType == ShiShengType.YIN_XING || shiShengType == ShiShengType.ZHENG_YIN || shiShengType == ShiShengType.PIAN_YIN || shiShengType == ShiShengType.JIE_CAI) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String BuyHouse() {
        // Uses the same lucky test and money-level bands as AboutThisYearDes, but in the weakest
        // band lucky is ignored and a single text is returned.
        LuckyLevelType caiXingType = getLuckyLevel(ShiShengType.CAI_XING);

        LuckyLevelType pianCaiType = getLuckyLevel(ShiShengType.PIAN_CAI);

        boolean lucky = ((caiXingType == LuckyLevelType.Lucky_4 || caiXingType == LuckyLevelType.Lucky_5) && (pianCaiType == LuckyLevelType.Lucky_4 || pianCaiType == LuckyLevelType.Lucky_5));

        String des = "";
        if (yearInfo.desInfo.money.level == LuckyLevelType.Lucky_4 || yearInfo.desInfo.money.level == LuckyLevelType.Lucky_5) {//财运很好
            if (lucky) {
                des = "今年买房的话还是很有希望，但是需要今年多努力赚钱，房子的面积将会比较理想状态，大约100平方左右";
            } else {
                des = "今年买房的话还是很有希望，但是需要今年多努力赚钱，过去的积蓄对于买房也很重要，房子的面积将会比较适中，大约80平方左右";
            }
        } else if (yearInfo.desInfo.money.level == LuckyLevelType.Lucky_3) {//财运平稳
            if (lucky) {
                des = "今年买房的话需要努力付出的更多，也会比较吃力，但是咬一咬牙坚持还是可以买到的，房子的面积也会比较适中";
            } else {
                des = "今年买房的话需要努力付出的更多，也会比较吃力，但是咬一咬牙坚持还是可以买到的，房子的面积也会比较小";
            }
        } else {//财运不佳
            des = "今年买房的话会困难重重，必要的时候还可能需要同别人借取，买到的房子也会偏小，因此建议不如缓一缓到明年再买";
        }
        System.out.println(des);
        return des;
    }


    @Override
    public String BuyCar() {
        // Same bands again, but here lucky only splits the top band; Lucky_3 and the lower levels
        // each have one fixed text.
        LuckyLevelType caiXingType = getLuckyLevel(ShiShengType.CAI_XING);

        LuckyLevelType pianCaiType = getLuckyLevel(ShiShengType.PIAN_CAI);

        boolean lucky = ((caiXingType == LuckyLevelType.Lucky_4 || caiXingType == LuckyLevelType.Lucky_5) && (pianCaiType == LuckyLevelType.Lucky_4 || pianCaiType == LuckyLevelType.Lucky_5));

        String des = "";
        if (yearInfo.desInfo.money.level == LuckyLevelType.Lucky_4 || yearInfo.desInfo.money.level == LuckyLevelType.Lucky_5) {//财运很好
            if (lucky) {
                des = "今年买车的话还是很有希望，车的档次也会相对不错，所以，今年要把握好机会好好赚钱";
            } else {
                des = "今年买车的话还是很有希望，车的档次也会比较适中，所以，今年要把握好机会好好赚钱";
            }
        } else if (yearInfo.desInfo.money.level == LuckyLevelType.Lucky_3) {//财运平稳
            des = "今年买车的话还是有希望的，不过需要平常多努力赚钱，这样购买的时候压力会小一些";
        } else {//财运不佳
            des = "今年买车的话还是困难的，不如待到明年购买会更加轻松一些";
        }
        System.out.println(des);
        return des;
    }

    @Override
    public String ChangeMoneyAdvice() {
        // Returns a fixed text that depends neither on the chart nor on the date.
        String des = "今年如果想提升财运，简单直接的方法可以佩戴貔貅等饰品增加财运，又或者使用偏财符或者招财进宝符都能有效的提升个人的财运，具体可以咨询示例淘宝店";
        return des;
    }

}
