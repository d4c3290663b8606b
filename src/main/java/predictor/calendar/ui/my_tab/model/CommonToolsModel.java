package predictor.calendar.ui.my_tab.model;

/**
 * Holds one tool entry for CommonToolsAdapter: icon resource, label, activity class launched on
 * tap, and analytics event key.
 */
public class CommonToolsModel {

    public int icon;
    public String name;
    public Class<?> cls;
    public String umeng;

    public CommonToolsModel(int icon, String name, Class<?> cls, String umeng) {
        this.icon = icon;
        this.name = name;
        this.cls = cls;
        this.umeng = umeng;
    }
}
