package predictor.calendar.ui.pray;

import java.io.Serializable;

public class GoodsInfo implements Serializable {

    public String key = ""; // 标识
    public String SKU = ""; // SKU
    public String name; // 名称
    public String kind = ""; // 品种
    public String type; // 类型
    /**
     * Resource name that GfSharePre stores in slots and compares against. Defaults to empty, never
     * null.
     */
    public String image = ""; // 图片名称
    public String introduce; // 说明
    public boolean isRecycle; // 带不带回收分类标识
    public int icon; // 小图标

    private static final long serialVersionUID = 1L;
}
