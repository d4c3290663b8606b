package predictor.calendar.ui.east_ad.service.view;

/**
 * MVP模式 -- 展示页面
 * 功能描述：页面展示
 */

public interface View {
}
