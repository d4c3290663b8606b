/*
 * Plain holder for one repent type from the raw XML list; ParseRepentType fills it, with imgRes
 * and imgPreview as drawable ids that are 0 when the name was not found.
 */
package predictor.calendar.ui.repent_stone;

public class RepentTypeModel {
    public int     type;
    public String  name;
    public int     imgRes;
    public String  sku;
    public boolean isFree;
    public int     imgPreview;
    public String  explain;

    public RepentTypeModel() {
    }

    public RepentTypeModel(int type, String name, int imgRes, String sku, boolean isFree, int imgPreview, String explain) {
        this.type = type;
        this.name = name;
        this.imgRes = imgRes;
        this.sku = sku;
        this.isFree = isFree;
        this.imgPreview = imgPreview;
        this.explain = explain;
    }
}
