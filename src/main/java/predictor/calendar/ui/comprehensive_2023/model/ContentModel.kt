package predictor.calendar.ui.comprehensive_2023.model

/**
 * 报告中的一段：标题与内容
 */
class ContentModel(var title: String?, var content: String?)
