package predictor.calendar.ui.lifetime_comprehensive.model

/**
 * 报告中的一段：标题与内容
 */
class ContentModel(var title: String?, var content: String?)
