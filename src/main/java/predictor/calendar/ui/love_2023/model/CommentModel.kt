/*
 * Four nullable fields, null until filled: name, province, city, text.
 */
package predictor.calendar.ui.love_2023.model

/**
 * 用户评价（raw 文件中的一条）
 */
class CommentModel {
    var name: String? = null
    var province: String? = null
    var city: String? = null
    var content: String? = null
}
