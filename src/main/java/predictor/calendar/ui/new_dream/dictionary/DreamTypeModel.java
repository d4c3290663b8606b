/*
 * Plain value holder. Being Serializable lets a category travel as one object in an Intent or
 * Bundle extra.
 */
package predictor.calendar.ui.new_dream.dictionary;

import java.io.Serializable;

/**
 * 梦的分类：服务器的类型号、名称和图标。
 */
public class DreamTypeModel implements Serializable {
    public int id;
    public String name;
    public int res;

    public DreamTypeModel(int id, String name, int res) {
        this.id = id;
        this.name = name;
        this.res = res;
    }
}
