/*
 * Both classes are Serializable, so a detail serializes together with its item list; every field
 * is nullable.
 */
package predictor.calendar.ui.lilith.model

import java.io.Serializable

class DetailModel : Serializable {
    //横幅图片
    var bannerUrl: String? = null

    //标题
    var title: String? = null

    //标题背景
    var titleBgColor: Int? = null

    var list: ArrayList<ItemModel>? = null

    class ItemModel(var title: String?, var content: String?) : Serializable
}
