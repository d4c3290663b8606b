/*
 * Collects the server endpoints as compile-time string constants, each built by concatenating
 * BaseUrl with a path, so changing BaseUrl moves every endpoint at once.
 */
package predictor.calendar.ui.lotus

/**
 * Constants ending in a query key expect the caller to append the raw value, e.g. getWish + 42
 * ends in /api/Wish/One?id=42; the others carry no query string, and being const, every value is
 * inlined at each use.
 */
object LotusAPI {

    //服务器
    const val BaseUrl = "https://api.seedgarden.example"

    //首页
    const val MyHome = BaseUrl + "/api/Home/MyHome"

    //获得某个心愿
    const val  getWish = BaseUrl + "/api/Wish/One?id="

    //删除心愿
    const val  Delete = BaseUrl + "/api/Home/Delete"

    //心愿列表
    const val  All = BaseUrl + "/api/LotusSeed/All"

    //初始化心愿
    const val PlantLotusSeed = BaseUrl + "/api/Home/PlantLotusSeed"

    //保存心愿
    const val SaveWish = BaseUrl + "/api/Wish/SaveWish"

    //编辑心愿
    const val  EditWish = BaseUrl + "/api/Wish/EditWish"

    //起床，偷水等
    const val Message = BaseUrl + "/api/Home/Message"

    //随机心愿
    const val RandomWish = BaseUrl + "/api/Wish/RandomWish"

    //排名
    const val GetRanking= BaseUrl + "/api/Ranking/GetRanking"

    //检测心愿是否存在
    const val HasWish = BaseUrl + "/api/Home/HasWish?userCode="

    //返回心愿
    const val Userlikes = BaseUrl + "/api/Like/Userlikes"

    //他人浇水
    const val SaveWater = BaseUrl + "/api/Ranking/SaveWater"

    //历史莲花礼物
    const val Historys = BaseUrl + "/api/Home/Historys"

    //获得繁荣币
    const val GetReward = BaseUrl + "/api/Home/GetReward"

    //购买水分
    const val BuyNutrient = BaseUrl + "/api/Home/BuyNutrient"

    //更改心愿排序
    const val ChangeOrder = BaseUrl + "/api/Home/ChangeOrder"

    //历史莲花礼物详情
    const val LotusSeedDetail = BaseUrl + "/api/LotusSeed/LotusSeedDetail?id="
}
