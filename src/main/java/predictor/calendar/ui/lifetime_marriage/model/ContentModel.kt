package predictor.calendar.ui.lifetime_marriage.model

/**
 * 报告中的一段：标题与内容
 */
class ContentModel(var title: String?, var content: String?)
